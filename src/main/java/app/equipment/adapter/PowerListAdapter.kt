/*
 * Binds one power-bank record per row of the power list, showing its id, model, activation time
 * and product image, and lets the user copy the id. convert fills the text fields with "-"
 * fallbacks, loads the image with Glide, wires the copy icon and then styles the buy-out badge
 * from isBuy. copyDeviceId is the only route from a row to the clipboard helper.
 */
package app.equipment.adapter

import android.graphics.Color
import android.widget.ImageView
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import app.ui.click.copyToClipboard

class PowerListAdapter : BaseQuickAdapter<PowerListBean, BaseViewHolder>(R.layout.adapter_power) {
    override fun convert(holder: BaseViewHolder, item: PowerListBean) {
        // A null id, model or activation time shows as "-".
        holder.setText(R.id.tvPowerCode, item.deviceId ?: "-")
        holder.setText(R.id.tvPowerModel, item.productModel ?: "-")
        holder.setText(R.id.tvPowerTime, item.firstActivateTime ?: "-")
        val rivGoods = holder.getView<ImageView>(R.id.rivCabinetPic)
        Glide.with(context).load(item.productImg)
            .into(rivGoods)
        // The listener is replaced on every bind, so a recycled row always copies the id of the
        // item it currently shows.
        holder.getView<ImageView>(R.id.ivCopy).setOnClickListener {
            copyDeviceId(item.deviceId)
        }
        // Only the exact string "0" gives the "未买断" badge with the green background. Any other
        // value falls to "已买断" with the grey-blue background.
        if (item.isBuy == "0"){
            holder.setText(R.id.tvBuy, "未买断")
            holder.getView<ImageView>(R.id.ivBuy).setImageResource(R.mipmap.icon_power_pic)
            holder.getView<ShapeLinearLayout>(R.id.sllBg).shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582")).intoBackground()
        }else{
            holder.setText(R.id.tvBuy, "已买断")
            holder.getView<ImageView>(R.id.ivBuy).setImageResource(R.mipmap.icon_power_un_pic)
            holder.getView<ShapeLinearLayout>(R.id.sllBg).shapeDrawableBuilder.setSolidColor(Color.parseColor("#ACC4D7")).intoBackground()
        }
    }

    /**
     * 复制设备ID
     */
    private fun copyDeviceId(deviceId: String?) {
        // A null id is passed on as an empty string instead of skipping the copy.
        copyToClipboard(context, deviceId ?: "")
    }
}
