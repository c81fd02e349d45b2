/*
 * Shows a bottom-anchored dialog with year, month and day wheels embedded in its own layout, and
 * returns the chosen day as a string when the user confirms. The date field starts as today's
 * string, written by setupListeners during the first init block. The picker's change callback
 * overwrites it with DateUtils.formatDate on every wheel move, and confirm hands it to listener
 * before dismissing. Kotlin runs initializers and init blocks in declaration order, so timePicker
 * only exists after the first init block; that is why showing it happens in the second.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.date.DateUtils
import app.ui.binding.DialogDatePickerTransationFlowBinding
import com.quarolin.agent.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

class DatePickerDialog2(
    context: Context,
    val listener: (String) -> Unit,
) : Dialog(context, R.style.bottom_dialog) {

    //拿到布局
    private val binding =
        DialogDatePickerTransationFlowBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.dialog_bottomm_date_picker_transation_flow,
                null
            )
        )

    /**
     * Declared above the first init block, so this initializer runs first and does not wipe the
     * today string that setupListeners writes there.
     */
    private var date = ""

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM) //底部弹出
        // Spans the full screen width and takes only the height its content needs.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setupListeners()
    }

    //时间选择器
    private val timePicker: TimePickerView = TimePickerBuilder(context, DateSelectListener()).apply {
        // Wheel changes are tracked here rather than through DateSelectListener, which does
        // nothing, so the field always mirrors the current wheel position.
        setTimeSelectChangeListener { date -> // 选中事件回调
            onTimeSelected(
                this@DatePickerDialog2,
                date
            )
        }
        setLayoutRes(R.layout.pickerview_custom_time) { onPickerLayoutClick(it) }
        // The flags follow the label order below (year, month, day, hour, minute, second); only
        // the first three are true, so only the date wheels appear.
        setType(booleanArrayOf(true, true, true, false, false, false))
        setLabel("年", "月", "日", "时", "分", "秒")
        setContentTextSize(16)
        setDividerColor(Color.parseColor("#999999"))
        setItemVisibleCount(5)
        setLineSpacingMultiplier(3f)
        // Places the picker inside this dialog's own container instead of on top of the activity.
        setDecorView(binding.fragmenFragment)
        setOutSideCancelable(false)

    }.build()


    private fun onTimeSelected(dialog: DatePickerDialog2, date: Date) {
        val formatDate = DateUtils.formatDate(date)
        dialog.date = formatDate
    }

    init {
        // The wheels start at the current moment, matching the today string that date already
        // holds.
        timePicker.setDate(Calendar.getInstance())
        timePicker.show(false)
    }

    class DateSelectListener : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, view: View?) {
        }
    }

    private fun setupListeners() {
        date = DateUtils.getTodayDateString()
        binding.tvConfirmType.setOnClickListener { onConfirmClick(this, it) }
        binding.tvTimeCancel.setOnClickListener { onCancelClick(this, it) }
    }

    /**
     * If the wheels were never moved, this still sends today's string set in setupListeners, never
     * an empty one.
     */
    private fun onConfirmClick(dialog: DatePickerDialog2, view: View) {
        dialog.listener(dialog.date)
        dialog.dismiss()
    }


    private fun onCancelClick(dialog: DatePickerDialog2, view: View) {
        dialog.dismiss()
    }

    private fun onPickerLayoutClick(view: View) {}

}
