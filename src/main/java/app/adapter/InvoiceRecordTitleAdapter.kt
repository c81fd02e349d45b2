/*
 * Binds BrandBean items as selectable invoice-state tabs, showing the name and switching the
 * background and text colour by the isSelect flag.
 */
package app.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *@description 发票状态适配器
 */
class InvoiceRecordTitleAdapter :
    BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.adapter_invoice_record_title) {
    override fun convert(holder: BaseViewHolder, item: BrandBean) {
        holder.setText(R.id.tvItemTitle, item.brandName)
        // Both branches set the background and the colour, so a recycled row never keeps a
        // previous item's selected look. A change to isSelect only shows once the row is rebound.
        if (item.isSelect) {
            holder.getView<LinearLayout>(R.id.llBg).setBackgroundResource(R.drawable.shape_item_select_90)
            holder.setTextColor(R.id.tvItemTitle, Color.parseColor("#ffffff"))
        } else {
            holder.getView<LinearLayout>(R.id.llBg).setBackgroundResource(R.drawable.shape_item_normal_90)
            holder.setTextColor(R.id.tvItemTitle, Color.parseColor("#999999"))
        }
    }
}
