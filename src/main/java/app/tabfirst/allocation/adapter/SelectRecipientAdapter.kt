/*
 * Fills a dialog list with each recipient's name and phone, separated by a single space.
 */
package app.tabfirst.allocation.adapter

import android.graphics.Color
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.allocation.model.SelectRecipientBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:弹窗列表
 *
 */
class SelectRecipientAdapter : BaseQuickAdapter<SelectRecipientBean, BaseViewHolder>(R.layout.adapter_select_recipient_dialog) {


    override fun convert(holder: BaseViewHolder, item: SelectRecipientBean) {
        holder.setText(R.id.tvRecipient, "${item.userName} ${item.tel}")
        // The selected recipient is drawn dark and the others grey. Both colours are set
        // explicitly so a recycled row does not keep the wrong one.
        if (item.isSelect) {
            holder.setTextColor(R.id.tvRecipient,Color.parseColor("#333333"))
        }else{
            holder.setTextColor(R.id.tvRecipient,Color.parseColor("#999999"))
        }
    }
}
