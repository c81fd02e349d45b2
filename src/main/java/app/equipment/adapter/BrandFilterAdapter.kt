/*
 * Binds each BrandBean to a single text label in adapter_offline_cabinet, showing brandName and
 * styling the label from isSelect. This adapter only reads isSelect; the code that changes it must
 * refresh the item for the new style to appear.
 */
package app.equipment.adapter

import android.widget.TextView
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class BrandFilterAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.adapter_offline_cabinet) {
    override fun convert(holder: BaseViewHolder, item: BrandBean) {
        holder.setText(R.id.tvOffline, item.brandName)
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // previous item's selected or normal style.
        if (item.isSelect) {
            holder.getView<TextView>(R.id.tvOffline).setTextColor(context.getColor(R.color.white))
            holder.getView<TextView>(R.id.tvOffline).setBackgroundResource(R.drawable.shape_item_select_90)
        } else {
            holder.getView<TextView>(R.id.tvOffline).setBackgroundResource(R.drawable.shape_item_normal_90)
            holder.getView<TextView>(R.id.tvOffline).setTextColor(context.getColor(R.color.text_color_33))
        }
    }
}
