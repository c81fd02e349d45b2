/*
 * Works like the allocation adapter but lists devices being called back, and also shows each
 * device's direct user name. Selection state lives in each item's isSelect flag, which is changed
 * outside this class, so a row must be rebound before its icon updates.
 */
package app.tabfirst.allocation.adapter

import android.widget.ImageView
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.allocation.model.EquipmentAllocateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:设备回拨Adapter
 *
 */
class EquipmentCallbackAdapter : BaseQuickAdapter<EquipmentAllocateBean, BaseViewHolder>(R.layout.adapter_equipment_callback) {


    override fun convert(holder: BaseViewHolder, item: EquipmentAllocateBean) {
        holder.setText(R.id.tvItemSn, item.deviceId)
        holder.setText(R.id.tvName, item.directUserName)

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
     * Returns how many loaded items have isSelect set, scanning the whole list, and returns 0 when
     * there are no items.
     */
    fun getSelectedCount(): Int = this.data.count { it.isSelect }
}
