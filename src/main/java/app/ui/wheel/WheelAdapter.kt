package app.ui.wheel

import android.content.Context

import com.quarolin.agent.tabfirst.allocation.model.SelectRecipientBean

/**
 * Wheel rows for the allocation recipients, each shown as name and phone like the recipient list;
 * a null list shows no rows.
 */
class WheelAdapter(context: Context, recipients: List<SelectRecipientBean>?) :
    ListWheelAdapter(context, recipients.orEmpty().map { "${it.userName ?: ""} ${it.tel ?: ""}" })
