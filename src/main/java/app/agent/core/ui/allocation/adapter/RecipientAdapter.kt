/*
 * Lists device serial strings in adapter_select_recipient rows. Each row's copy icon puts that
 * row's string on the clipboard through copyToClipboard.
 */
package app.agent.core.ui.allocation.adapter

import android.widget.ImageView
import app.ui.click.copyToClipboard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolin.agent.R

/**
 * describe:选择接收人页面的设备SN列表Adapter
 *
 */
class RecipientAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_recipient) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvItemSn, item)

        // A new listener is set on every bind, so a recycled row copies its current item.
        holder.getView<ImageView>(R.id.ivCopy).setOnClickListener {
            copyToClipboard(context, item)
        }
    }
}
