/*
 * Shows selectable devices for allocation and draws a checked or unchecked icon from each item's
 * isSelect flag. This adapter never changes isSelect itself, so whoever toggles it must rebind the
 * row before the icon changes.
 */
package app.tabfirst.allocation.adapter

import android.widget.ImageView
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.allocation.model.EquipmentAllocateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:设备分配Adapter
 *
 */
class EquipmentAllocateAdapter : BaseQuickAdapter<EquipmentAllocateBean, BaseViewHolder>(R.layout.adapter_equipment_allocate) {


    override fun convert(holder: BaseViewHolder, item: EquipmentAllocateBean) {
        holder.setText(R.id.tvItemSn, item.deviceId)

        holder.getView<ImageView>(R.id.ivCopy).setOnClickListener {
            copyToClipboard(context, item.deviceId ?: "")
        }
        if (item.isSelect) {
            holder.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.icon_cb_select)
        }else{
            holder.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.icon_cb_normal)
        }
    }

    /**
     * Counts selected items across the whole data list. For example, three selected out of ten
     * gives 3, and an empty list gives 0.
     */
    fun getSelectedCount(): Int = this.data.count { it.isSelect }
}
