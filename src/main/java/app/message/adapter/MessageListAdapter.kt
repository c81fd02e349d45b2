/*
 * Binds each MessageListBean to a row of adapter_message_content. It takes the icon URL from
 * typeIcon, fills four text views with "-" for null fields and toggles svMessageRead from status.
 */
package app.message.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.message.model.MessageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.date.ImageLoader

class MessageListAdapter : BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.adapter_message_content) {

    init {
        // Registering the id routes taps on rlMessageDetail to the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.rlMessageDetail)
    }

    override fun convert(helper: BaseViewHolder, item: MessageListBean) {
        val typeIcon = item.typeIcon
        var iconUrl = ""
        // Only the third comma-separated part of typeIcon is used as the icon; with fewer than
        // three parts, or a null typeIcon, iconUrl stays empty.
        typeIcon?.split(",")?.let {
            it.getOrNull(2)?.run {
                iconUrl = this
            }
        }
        ImageLoader.loadImage(context, iconUrl, helper.getView(R.id.ivMessageIcon))
        helper.setText(R.id.tvMessageType, item.typeName ?: "-")
        helper.setText(R.id.tvMessageTime, item.createTime ?: "-")
        helper.setText(R.id.tvMessageContent, item.content ?: "-")
        helper.setText(R.id.tvMessageTitle, item.title ?: "-")
        // Both branches set visibility because rows are reused. Any status but "1", null included,
        // leaves svMessageRead shown.
        if (item.status == "1") {//0未读，1已读
            helper.setGone(R.id.svMessageRead, true)
        } else {
            helper.setGone(R.id.svMessageRead, false)
        }
    }

}
