/*
 * Binds each RentBoxListBean to a device row. It shows product name, device id, bind time and
 * place with "-" fallbacks, a Glide product image, a copy button for the device id and an online
 * badge. Taps on ivOutletUpdateEdit go to the item-child click listener, while ivSnCopy handles
 * its own click.
 */
package app.outlet.adapter

import android.graphics.Color
import android.widget.ImageView
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import app.ui.click.copyToClipboard

class OutletDetailAdapter : BaseQuickAdapter<RentBoxListBean, BaseViewHolder>(R.layout.adapter_outlet_manage_detail) {
    init {
        addChildClickViewIds(R.id.ivOutletUpdateEdit)
    }
    override fun convert(helper: BaseViewHolder, item: RentBoxListBean) {
        helper.setText(R.id.tvItemOutletDetailId, item.productName ?: "-")
        helper.setText(R.id.tvItemOutletDetailSnCode, item.deviceId ?: "-")
        helper.setText(R.id.tvItemOutletDetailBindTime, item.bindSiteTime?:"-")
        helper.setText(R.id.tvItemOutletDetailPlace, item.place?:"-")

        Glide.with(context).load(item.productImg).into(helper.getView(R.id.rivCabinetPic))

        // The listener is replaced on every bind and captures this item, so a reused row copies
        // the id it now shows. A null deviceId copies "".
        helper.getView<ImageView>(R.id.ivSnCopy).setOnClickListener {
            copyToClipboard(context,item.deviceId?:"")
        }
        // Only "0" gives the grey 离线 badge; any other value, null included, gives the green 在线
        // one.
        if (item.isOnline == "0") {
            helper.setText(R.id.stvOnline, "离线")
            // setSolidColor sets the background fill color and intoBackground applies it, so the color
            // shows only after intoBackground is called.
            helper.getView<ShapeTextView>(R.id.stvOnline).shapeDrawableBuilder.setSolidColor(Color.parseColor("#C0C0C0")).intoBackground()
        } else {
            helper.setText(R.id.stvOnline, "在线")
            helper.getView<ShapeTextView>(R.id.stvOnline).shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582")).intoBackground()
        }
    }
}
