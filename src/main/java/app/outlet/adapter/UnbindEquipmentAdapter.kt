/*
 * Binds each RentBoxListBean to a row of adapter_unbind_equipment. It shows device and binding
 * text with "-" fallbacks, the borrow and return counts, the product image through ImageLoader, a
 * copy button, an online badge and a nested tag list. Taps on stvUnbind reach the item-child click
 * listener, while ivCopy handles its own click.
 */
package app.outlet.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import app.equipment.adapter.LabelAdapter
import app.ui.click.copyToClipboard
import app.date.ImageLoader

class UnbindEquipmentAdapter : BaseQuickAdapter<RentBoxListBean, BaseViewHolder>(R.layout.adapter_unbind_equipment) {
    init {
        addChildClickViewIds(R.id.stvUnbind)
    }

    override fun convert(helper: BaseViewHolder, item: RentBoxListBean) {
        helper.setText(R.id.tvUnbindEquipmentCode, item.deviceId ?: "-")
        helper.setText(R.id.tvUnbindEquipmentName, item.siteName ?: "-")
        helper.setText(R.id.tvUnbindEquipmentStatus, item.bindStatus ?: "-")
        helper.setText(R.id.tvUnbindEquipmentData, item.bindSiteTime ?: "-")
        helper.setText(R.id.tvUnbindEquipmentTime, item.bindDaysText ?: "-")
        helper.setText(R.id.tvUnbindEquipmentSource, item.source ?: "-")
        //可借设备
        helper.setText(R.id.tvOutletBorrowNum,"可借:"+item.depotBorrow)
        //可还设备
        helper.setText(R.id.tvOutletStillNum,"可还:"+item.depotEmpty)

        // A null productImg is passed to ImageLoader as "" rather than null.
        ImageLoader.loadImage(context,item.productImg ?: "",helper.getView(R.id.rivCabinetPic))

        // The listener is set on each bind, so it captures the item now shown. A null deviceId
        // copies "".
        helper.getView<ImageView>(R.id.ivCopy).setOnClickListener {
            copyToClipboard(context,item.deviceId?:"")
        }

        val view = helper.getView<ShapeTextView>(R.id.stvOnline)
        // Only "0" gives the 离线 badge with the #BCD5E8 fill; any other value, null included, gives
        // the green 在线 one.
        if (item.isOnline == "0") {
            view.text = "离线"
            view.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#BCD5E8"))
                    .intoBackground()
        } else {
            view.text = "在线"
            view.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#00C582"))
                    .intoBackground()
        }

        // A fresh LabelAdapter on each bind keeps a reused row from showing another item's tags.
        val labelAdapter = LabelAdapter()
        helper.getView<RecyclerView>(R.id.rvLabel).adapter = labelAdapter
        labelAdapter.setList(item.tags)
    }
}
