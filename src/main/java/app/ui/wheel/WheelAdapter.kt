package app.ui.wheel

import android.content.Context

import com.quarolin.agent.common.view.wheel.WheelViewAdapter
import com.quarolin.agent.tabfirst.allocation.model.SelectRecipientBean

/**
 * Wheel rows for the allocation recipients, each shown as name and phone like the recipient list;
 * a null list shows no rows.
 */
class WheelAdapter(context: Context, private val recipients: List<SelectRecipientBean>?) : WheelViewAdapter {

    override fun getItemsCount(): Int = recipients?.size ?: 0

    override fun getItemText(index: Int): CharSequence {
        val item = recipients!![index]
        return "${item.userName ?: ""} ${item.tel ?: ""}"
    }
}
