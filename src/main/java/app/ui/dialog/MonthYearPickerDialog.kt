/*
 * Shows a bottom dialog with only year and month wheels and returns the chosen month as "yyyy年MM月"
 * text. date is set to the current month in the second init block, once timePicker has been built.
 * Each wheel change replaces it, and confirm passes it to listener and dismisses. Because
 * initialization follows declaration order, the first init block only wires buttons; the picker
 * setup and show come after the timePicker initializer.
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

class MonthYearPickerDialog(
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
     * Runs before both init blocks, so the current-month value set later in the second block is
     * not overwritten.
     */
    private var date = ""

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setupListeners()
    }

    /**
     * Built after the first init block, which is why setupListeners there touches only binding and
     * not the picker.
     */
    private val timePicker: TimePickerView = TimePickerBuilder(context, MonthYearListener()).apply {
        setTimeSelectChangeListener { date -> onDateSelected(this@MonthYearPickerDialog, date) }
        setLayoutRes(R.layout.pickerview_custom_time) { onPickerLayoutClick(it) }
        setType(booleanArrayOf(true, true, false, false, false, false))  // 只显示年和月
        setLabel("年", "月", "日", "时", "分", "秒")
        setContentTextSize(16)
        setDividerColor(Color.parseColor("#999999"))
        setItemVisibleCount(5)
        setLineSpacingMultiplier(3f)
        setDecorView(binding.fragmenFragment)
        setOutSideCancelable(false)
    }.build()


    private fun onDateSelected(dialog: MonthYearPickerDialog, date: Date) {
        // MM pads the month to two digits, so the third month appears as 03 after the year and 年.
        val formattedDate = DateUtils.formatWithPattern(date, "yyyy年MM月")
        dialog.date = formattedDate
    }

    init {
        // Gives confirm a value even if the wheels are never touched; it matches the starting
        // wheel position set next.
        date = DateUtils.getCurrentMonthChinese()
        timePicker.setDate(Calendar.getInstance())
        timePicker.show(false)
    }

    /**
     * Intentionally empty; selection is captured through the change listener instead.
     */
    class MonthYearListener : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, view: View?) {
        }
    }

    private fun setupListeners() {
        binding.tvConfirmType.setOnClickListener { onConfirmClick(this, it) }
        binding.tvTimeCancel.setOnClickListener { onCancelClick(this, it) }
    }

    /**
     * Sends whatever month text is current, either the initial current month or the last wheel
     * position.
     */
    private fun onConfirmClick(dialog: MonthYearPickerDialog, view: View) {
        dialog.listener(dialog.date)
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: MonthYearPickerDialog, view: View) {
        dialog.dismiss()
    }

    private fun onPickerLayoutClick(view: View) {}
}
