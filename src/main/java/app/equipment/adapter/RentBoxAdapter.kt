/*
 * Renders each rent box record as a card. Text fields fall back to "-" when null and the two stock
 * counts fall back to "0", while Glide loads the product image. A copy icon puts the device ID on
 * the clipboard. Every bind also colours the online badge and gives the nested tag list its own
 * LabelAdapter.
 */
package app.equipment.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter

class RentBoxAdapter : BaseQuickAdapter<RentBoxListBean, BaseViewHolder>(R.layout.adapter_cabinet) {


    private fun onCopyClick(item: RentBoxListBean, view: View) {
        // A null deviceId puts an empty string on the clipboard instead of failing.
        copyToClipboard(context, item.deviceId ?: "")
    }

    override fun convert(holder: BaseViewHolder, item: RentBoxListBean) {
        holder.setText(R.id.tvCabinetId, item.deviceId ?: "-")
        holder.setText(R.id.tvCabinetName, item.siteName ?: "-")
        holder.setText(R.id.tvCabinetStatus, item.bindStatus ?: "-")
        holder.setText(R.id.tvCabinetTime, item.bindSiteTime ?: "-")
        holder.setText(R.id.tvCabinetDayNum, item.bindDaysText ?: "-")
        // Only the numbers fall back to "0"; the "可借" and "可还" prefixes always show, so the row
        // never goes blank.
        holder.setText(R.id.tvDepotBorrow, "可借：" + (item.depotBorrow ?: "0"))
        holder.setText(R.id.tvDepotEmpty, "可还：" + (item.depotEmpty ?: "0"))
        com.bumptech.glide.Glide.with(context).load(item.productImg).into(holder.getView<ImageView>(R.id.rivCabinetPic))

        holder.getView<ImageView>(R.id.ivCabinetCopy).setOnClickListener { onCopyClick(item, it) }

        // Only the exact string "0" counts as offline. Null or any other value shows the green
        // online badge.
        if (item.isOnline == "0") {
            holder.setText(R.id.stvOnline, "离线")
            holder.getView<ShapeTextView>(R.id.stvOnline)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#BCD5E8"))
                .intoBackground()
        } else {
            holder.setText(R.id.stvOnline, "在线")
            holder.getView<ShapeTextView>(R.id.stvOnline)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582"))
                .intoBackground()
        }

        // 标签
        val adapter: BaseQuickAdapter<String, BaseViewHolder> = LabelAdapter()
        // A fresh LabelAdapter is attached on every bind, so a recycled row's nested list never
        // shows the previous item's tags.
        holder.getView<RecyclerView>(R.id.rvItem).adapter = adapter
        adapter.setList(item.tags)
    }

}
