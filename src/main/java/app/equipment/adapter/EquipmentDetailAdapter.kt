/*
 * Binds each cabinet slot record into one row of the equipment-detail layout, turning its charge
 * level, lock flag, status and serial into colours, icons and button labels. Binding happens in
 * two independent passes inside convert. First the charge level picks one of four colour bands for
 * the frame, the dot, the progress bar and the percentage text. Then the lock and status fields
 * pick one of three row looks: empty, occupied or abnormal. The lock and eject buttons are
 * registered as child-click views, so taps on them go to whatever item-child click listener the
 * owning screen attaches.
 */
package app.equipment.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.equipmentmanagement.model.BattBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeView

/**
 * The adapter holds no fields of its own, so everything a row shows comes from the bound BattBean
 * and the row's layout position.
 */
class EquipmentDetailAdapter :
    BaseQuickAdapter<BattBean, BaseViewHolder>(R.layout.adapter_equipment_detail) {
    /**
     * Registering both ids makes BaseQuickAdapter hand taps on the lock and eject buttons to its
     * item-child click listener, so the screen, not this adapter, decides what happens.
     */
    init {
        addChildClickViewIds(R.id.stvLock)
        addChildClickViewIds(R.id.stvJump)
    }


    /**
     * Called for each row as it is bound, and the holder's views may come from a recycled row. Any
     * view whose look varies between slots must therefore be set again on every call.
     */
    override fun convert(holder: BaseViewHolder, item: BattBean) {
        val powerPanel: ConstraintLayout = holder.getView(R.id.clPower)
        // Slot numbers are shown 1-based: layoutPosition 0 displays "1" and layoutPosition 4
        // displays "5".
        holder.setText(R.id.tvPosition, (holder.layoutPosition + 1).toString())
        // Percentage text and bar are written only when bteq is non-null. The bar gets the value
        // after toInt(), which drops any fraction, while the label uses the value's own toString()
        // followed by "%".
        val level = item.bteq
        if (level != null) {
            val progress = level.toInt()
            holder.setText(R.id.tvPower, item.bteq.toString() + "%")
            holder.getView<ProgressBar>(R.id.pb).progress = progress
        }
        // Colour bands compare the raw level: [0, 15) is red, [15, 50) orange, [50, 80) green, and
        // every other value takes the final green branch. For example, 14.9 is red, 15 is orange
        // and 80 is green through the last branch. Each band sets the same four things (frame
        // stroke, dot fill, progress drawable and percentage text colour), so with a level present
        // no earlier band's colours survive.
        if (item.bteq != null && !TextUtils.isEmpty(item.bteq.toString())) {
            if (item.bteq!!.toFloat() >= 0.0F && item.bteq!! < 15.0F) {
                holder.getView<ShapeLinearLayout>(R.id.sll)
                    .shapeDrawableBuilder.setStrokeColor((Color.parseColor("#FE4033"))).intoBackground()
                holder.getView<ShapeView>(R.id.sv)
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#FE4033")).intoBackground()
                val drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_red)
                holder.getView<ProgressBar>(R.id.pb).progressDrawable = drawable
                holder.setTextColor(R.id.tvPower, Color.parseColor("#FE4033"))
            } else if (item.bteq!! >= 15.0F && item.bteq!! < 50.0F) {
                holder.getView<ShapeLinearLayout>(R.id.sll)
                    .shapeDrawableBuilder.setStrokeColor(Color.parseColor("#FF8B06")).intoBackground()
                holder.getView<ShapeView>(R.id.sv)
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF8B06")).intoBackground()
                val drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_orange)
                holder.getView<ProgressBar>(R.id.pb).progressDrawable = drawable
                holder.setTextColor(R.id.tvPower, Color.parseColor("#FF8B06"))
            } else if (item.bteq!! >= 50.0F && item.bteq!! < 80.0F) {
                holder.getView<ShapeLinearLayout>(R.id.sll)
                    .shapeDrawableBuilder.setStrokeColor(Color.parseColor("#00C582")).intoBackground()
                holder.getView<ShapeView>(R.id.sv)
                    .shapeDrawableBuilder.setSolidColor((Color.parseColor("#00C582"))).intoBackground()
                val drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar)
                holder.getView<ProgressBar>(R.id.pb).progressDrawable = drawable
                holder.setTextColor(R.id.tvPower, Color.parseColor("#00C582"))
            } else {
                holder.getView<ShapeLinearLayout>(R.id.sll)
                    .shapeDrawableBuilder.setStrokeColor(Color.parseColor("#00C582")).intoBackground()
                holder.getView<ShapeView>(R.id.sv)
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582")).intoBackground()
                val drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar)
                holder.getView<ProgressBar>(R.id.pb).progressDrawable = drawable
                holder.setTextColor(R.id.tvPower, Color.parseColor("#00C582"))
            }
        }
        when {
            // Rows not flagged lock "1" and not in status "2" count as usable slots; anything else
            // falls to the red abnormal look.
            item.lock != "1" && (TextUtils.isEmpty(item.btStat) || item.btStat != "2") -> {
                // An empty or null serial (TextUtils.isEmpty covers both) means no unit is in the
                // slot. The row turns blue, shows "空仓" in grey and hides the power panel.
                if (TextUtils.isEmpty(item.btSn)) {
                    powerPanel.visibility = View.GONE
                    holder.setImageResource(R.id.ivDetailPic, R.mipmap.icon_cds_blue)
                    holder.setImageResource(R.id.ivBg, R.drawable.shape_equipment_blue)
                    holder.setBackgroundResource(R.id.stvJump, R.drawable.shape_item_normal_blue_6)
                    holder.setTextColor(R.id.stvJump, Color.parseColor("#3377FF"))
                    holder.setText(R.id.tvDeviceIdStatus, "空仓")
                    holder.setTextColor(R.id.tvDeviceIdStatus, Color.parseColor("#999999"))

                    if (item.lock == "1") {
                        holder.setText(R.id.stvLock, "解锁")
                        holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_select_blue_6)
                        holder.setTextColor(R.id.stvLock, Color.parseColor("#FFFFFF"))
                    } else {
                        holder.setText(R.id.stvLock, "锁仓")
                        holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_normal_blue_6)
                        holder.setTextColor(R.id.stvLock, Color.parseColor("#3377FF"))
                    }
                    holder.setText(R.id.stvJump, "弹出")
                } else {
                    // A serial is present, so the row turns green and shows the serial in dark
                    // text. This is the only look that makes the power panel visible, and that is
                    // set at the end of the block.
                    holder.setImageResource(R.id.ivDetailPic, R.mipmap.icon_cds_green)
                    holder.setImageResource(R.id.ivBg, R.drawable.shape_equipment_green)
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_normal_6)
                    holder.setBackgroundResource(R.id.stvJump, R.drawable.shape_item_normal_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#00C582"))
                    holder.setTextColor(R.id.stvJump, Color.parseColor("#00C582"))
                    holder.setText(R.id.tvDeviceIdStatus, item.btSn)
                    holder.setTextColor(R.id.tvDeviceIdStatus, Color.parseColor("#333333"))

                    if (item.lock == "1") {
                        holder.setText(R.id.stvLock, "解锁")
                        holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_select_6)
                        holder.setTextColor(R.id.stvLock, Color.parseColor("#FFFFFF"))
                    } else {
                        holder.setText(R.id.stvLock, "锁仓")
                        holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_normal_6)
                        holder.setTextColor(R.id.stvLock, Color.parseColor("#00C582"))
                    }
                    holder.setText(R.id.stvJump, "弹出")
                    powerPanel.visibility = View.VISIBLE
                }
            }
            else -> {
                // Reached when lock is "1" or btStat is "2", whatever the serial holds. The row
                // gets the red look, the power panel is hidden and "仓位异常" replaces the serial
                // text.
                powerPanel.visibility = View.GONE
                holder.setImageResource(R.id.ivDetailPic, R.mipmap.icon_cds_red)
                holder.setImageResource(R.id.ivBg, R.drawable.shape_equipment_red)
                holder.setBackgroundResource(R.id.stvJump, R.drawable.shape_item_normal_red_6)
                holder.setTextColor(R.id.stvJump, Color.parseColor("#FE4033"))

                // Lock flag "1" gives "解锁" on the select_red drawable with white text. Any other
                // value gives "锁仓" on the normal_red drawable with red text.
                if (item.lock == "1") {
                    holder.setText(R.id.stvLock, "解锁")
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_select_red_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#FFFFFF"))
                } else {
                    holder.setText(R.id.stvLock, "锁仓")
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_normal_red_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#FE4033"))
                }
                // In all three looks the eject button reads "弹出"; only its background and text
                // colour change between them.
                holder.setText(R.id.stvJump, "弹出")
                holder.setText(R.id.tvDeviceIdStatus, "仓位异常")
                holder.setTextColor(R.id.tvDeviceIdStatus, Color.parseColor("#333333"))
            }
        }
    }
}
