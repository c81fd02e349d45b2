/*
 * Lists the devices of one allocation record, showing each device id with a copy button. The type
 * passed at construction sets the same layout for every row: with "2" the recipient name and view2
 * are shown, and otherwise both are hidden and view1 is shown.
 */
package app.tabfirst.allocation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.allocation.model.DevicesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:分配详情列表适配器
 *
 */
class DeviceDetailAdapter(
    val type: String,
) : BaseQuickAdapter<DevicesBean, BaseViewHolder>(R.layout.adapter_allocate_detail) {


    override fun convert(holder: BaseViewHolder, item: DevicesBean) {
        holder.setText(R.id.tvItemSn, item.id)
        holder.setText(R.id.tvDetailName,item.directUserName ?: "")
        holder.getView<ImageView>(R.id.tvDetailCopy).setOnClickListener {
            copyToClipboard(context, item.id ?: "")
        }
        // Every branch sets all three views, because a recycled row would otherwise keep the
        // visibility left by its last bind.
        if (type == "2") {
            holder.getView<TextView>(R.id.tvDetailName).visibility = View.VISIBLE
            holder.getView<View>(R.id.view1).visibility = View.GONE
            holder.getView<View>(R.id.view2).visibility = View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.tvDetailName).visibility = View.GONE
            holder.getView<View>(R.id.view2).visibility = View.GONE
            holder.getView<View>(R.id.view1).visibility = View.VISIBLE
        }
    }
}
