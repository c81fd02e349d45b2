/*
 * Binds each power-bank slot into the same equipment-detail row layout that the cabinet-slot
 * adapter uses, deriving colours, icons and button labels from the slot's power, message, locked
 * and snAsString fields. convert makes two passes. First the power value picks one of four colour
 * bands for the frame, the dot, the progress bar and the percentage text. Then the message string
 * picks the empty, occupied or abnormal look, and inside that look the locked flag picks the lock
 * button's label and drawable. Taps on the lock and eject buttons are exposed through the
 * adapter's child-click registration, keyed by row position, for the owning screen to handle.
 */
package app.equipment.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerBanksBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeView

/**
 * The adapter keeps no fields of its own, so each row is driven only by the bound PowerBanksBean
 * and its layout position.
 */
class PowerBankAdapter :
    BaseQuickAdapter<PowerBanksBean, BaseViewHolder>(R.layout.adapter_equipment_detail) {
    /**
     * Both ids feed the library's item-child click dispatch, so locking or ejecting is decided by
     * whoever sets that listener on the adapter.
     */
    init {
        addChildClickViewIds(R.id.stvLock)
        addChildClickViewIds(R.id.stvJump)
    }


    override fun convert(holder: BaseViewHolder, item: PowerBanksBean) {
        val powerPanel: ConstraintLayout = holder.getView(R.id.clPower)
        // Slot numbers are 1-based, taken from the row's layout position plus one.
        holder.setText(R.id.tvPosition, (holder.layoutPosition + 1).toString())
        val level = item.power
        // Percentage text and bar are updated only for a non-null power value. The bar receives
        // the value truncated by toInt().
        if (level != null) {
            val progress = level.toInt()
            holder.setText(R.id.tvPower, item.power.toString() + "%")
            holder.getView<ProgressBar>(R.id.pb).progress = progress
        }
        // Band checks after the first compare power after toInt(). Because the thresholds are
        // whole numbers, this gives the same band as the raw value for values of zero or more:
        // 14.9 becomes 14 and is red, 15.0 is orange, 79.5 becomes 79 and is green. Values of 80
        // and above take the last green branch. Every band sets the frame stroke, dot fill,
        // progress drawable and text colour together.
        if (item.power != null && !TextUtils.isEmpty(item.power.toString())) {
            if (item.power!!.toFloat() >= 0.0F && item.power!!.toInt() < 15.0F) {
                holder.getView<ShapeLinearLayout>(R.id.sll)
                    .shapeDrawableBuilder.setStrokeColor((Color.parseColor("#FE4033"))).intoBackground()
                holder.getView<ShapeView>(R.id.sv)
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#FE4033")).intoBackground()
                val drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_red)
                holder.getView<ProgressBar>(R.id.pb).progressDrawable = drawable
                holder.setTextColor(R.id.tvPower, Color.parseColor("#FE4033"))
            } else if (item.power!!.toInt() >= 15.0F && item.power!!.toInt() < 50.0F) {
                holder.getView<ShapeLinearLayout>(R.id.sll)
                    .shapeDrawableBuilder.setStrokeColor(Color.parseColor("#FF8B06")).intoBackground()
                holder.getView<ShapeView>(R.id.sv)
                    .shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF8B06")).intoBackground()
                val drawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_orange)
                holder.getView<ProgressBar>(R.id.pb).progressDrawable = drawable
                holder.setTextColor(R.id.tvPower, Color.parseColor("#FF8B06"))
            } else if (item.power!!.toInt() >= 50.0F && item.power!!.toInt() < 80.0F) {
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
            // Message "NONE" marks an empty slot: the row is blue, shows "空仓" in grey and hides
            // the power panel. The locked flag still chooses between "解锁" on select_blue and "锁仓"
            // on normal_blue.
            item.message == "NONE"-> {
                powerPanel.visibility = View.GONE
                holder.setImageResource(R.id.ivDetailPic, R.mipmap.icon_cds_blue)
                holder.setImageResource(R.id.ivBg, R.drawable.shape_equipment_blue)
                holder.setBackgroundResource(R.id.stvJump, R.drawable.shape_item_normal_blue_6)
                holder.setTextColor(R.id.stvLock, Color.parseColor("#3377FF"))
                holder.setTextColor(R.id.stvJump, Color.parseColor("#3377FF"))
                holder.setText(R.id.tvDeviceIdStatus, "空仓")
                holder.setTextColor(R.id.tvDeviceIdStatus, Color.parseColor("#999999"))

                if (item.locked) {
                    holder.setText(R.id.stvLock, "解锁")
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_select_blue_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#FFFFFF"))
                } else {
                    holder.setText(R.id.stvLock, "锁仓")
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_normal_blue_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#3377FF"))
                }
                holder.setText(R.id.stvJump, "弹出")
            }
            // "OK" is the only message that shows the power panel and the bank's serial from
            // snAsString. The row, the eject button and the lock button all use the green
            // drawables and colours.
            item.message == "OK" -> {
                holder.setImageResource(R.id.ivDetailPic, R.mipmap.icon_cds_green)
                holder.setImageResource(R.id.ivBg, R.drawable.shape_equipment_green)
                holder.setBackgroundResource(R.id.stvJump, R.drawable.shape_item_normal_6)
                holder.setTextColor(R.id.stvJump, Color.parseColor("#00C582"))
                holder.setText(R.id.tvDeviceIdStatus, item.snAsString)
                holder.setTextColor(R.id.tvDeviceIdStatus, Color.parseColor("#333333"))

                if (item.locked) {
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
            else -> {
                // Any message other than "NONE" or "OK" is treated as abnormal. The row gets red
                // styling, the power panel is hidden and "仓位异常" replaces the serial.
                powerPanel.visibility = View.GONE
                holder.setImageResource(R.id.ivDetailPic, R.mipmap.icon_cds_red)
                holder.setImageResource(R.id.ivBg, R.drawable.shape_equipment_red)
                holder.setBackgroundResource(R.id.stvJump, R.drawable.shape_item_normal_red_6)
                holder.setTextColor(R.id.stvJump, Color.parseColor("#FE4033"))

                // Lock state here comes from the Boolean locked field rather than a string flag.
                // true shows "解锁" with white text on select_red, and false shows "锁仓" in red on
                // normal_red.
                if (item.locked) {
                    holder.setText(R.id.stvLock, "解锁")
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_select_red_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#FFFFFF"))
                } else {
                    holder.setText(R.id.stvLock, "锁仓")
                    holder.setBackgroundResource(R.id.stvLock, R.drawable.shape_item_normal_red_6)
                    holder.setTextColor(R.id.stvLock, Color.parseColor("#FE4033"))
                }
                // The eject label is "弹出" in every look; only its colours differ.
                holder.setText(R.id.stvJump, "弹出")
                holder.setText(R.id.tvDeviceIdStatus, "仓位异常")
                holder.setTextColor(R.id.tvDeviceIdStatus, Color.parseColor("#333333"))
            }
        }
    }
}
