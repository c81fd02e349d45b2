/*
 * Bottom sheet for choosing a date range. Two text fields hold the start and end dates, and an
 * embedded wheel picker edits whichever one is active. Tapping a field sets isStartSelected and
 * recolors the labels, and each scroll of the wheel writes the new date, formatted as yyyy-MM-dd,
 * into the active field. Confirm checks the order of the two strings and passes them to onConfirm.
 * The picker is built and shown during init, inside the dialog's own layout.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quarolin.agent.R

import java.util.Calendar
import java.util.Date

import app.date.DateUtils
import app.ui.binding.DatePickerDialogBinding

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.utils.ToastUtils

class DatePickerDialog(
    context: Context,
    val onConfirm: (startTime: String, endTime: String) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    /**
     * Decides which field the wheel writes to. It starts true, so early scrolling fills the start
     * date, but the label colors are not updated until a field is tapped.
     */
    private var isStartSelected = true

    private val binding: DatePickerDialogBinding = DatePickerDialogBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_bottomm_date_picker, null)
    )

    private lateinit var pickerView: TimePickerView

    companion object {
        const val DATE_PATTERN = "yyyy-MM-dd"
    }

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)

        setupPicker()

        // 设置默认日期
        binding.tvStartTime.text = DateUtils.formatWithPattern(Date(), DATE_PATTERN)
    }

    private fun setupPicker() {

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirmClick()
        }

        binding.tvStartTime.setOnClickListener {
            onStartTimeClick()
        }

        binding.tvEndTime.setOnClickListener {
            onEndTimeClick()
        }

        pickerView = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            val formatDate = DateUtils.formatDate(date)
            println(formatDate)
        })
            .setTimeSelectChangeListener { date -> onTimeSelected(date) }
            .setLayoutRes(R.layout.pickerview_custom_time_order) { view -> onPickerLayoutCreated(view) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(16)
            .setDividerColor(Color.parseColor("#83888F"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(3f)
            .setDecorView(binding.fragmenFragment)
            .setOutSideCancelable(false)
            .build()

        // Starts the wheel at the current day, matching the default start text set in init.
        pickerView.setDate(Calendar.getInstance())
        pickerView.show(false)
    }

    private fun onPickerLayoutCreated(view: View) {
        // 自定义布局无需额外初始化
    }

    private fun onConfirmClick() {
        val startTime = binding.tvStartTime.text.toString().trim()
        // An empty end date falls back to the start date, so confirming with only a start gives a
        // one-day range where both values are equal.
        val endTime = binding.tvEndTime.text.toString().trim().takeIf { it.isNotEmpty() } ?: startTime

        // Compares the dates as strings, which matches date order because the yyyy-MM-dd fields
        // are fixed-width and zero-padded: month 09 sorts before 10 character by character. Equal
        // dates pass.
        if (startTime > endTime) {
            ToastUtils.showToast(context, "时间选择错误!!")
        } else {
            onConfirm(startTime, endTime)
            dismiss()
        }
    }

    private fun onStartTimeClick() {
        isStartSelected = true
        updateTextColors(isStartSelected)
    }

    private fun onEndTimeClick() {
        isStartSelected = false
        updateTextColors(isStartSelected)
    }

    private fun onTimeSelected(date: Date) {
        if (isStartSelected) {
            binding.tvStartTime.text = DateUtils.formatWithPattern(date, DATE_PATTERN)
        } else {
            binding.tvEndTime.text = DateUtils.formatWithPattern(date, DATE_PATTERN)
        }
    }

    private fun updateTextColors(isStartSelected: Boolean) {
        if (isStartSelected) {
            binding.tvStartTime.setTextColor(context.resources.getColor(R.color.text_color_22))
            binding.tvStart.setTextColor(context.resources.getColor(R.color.text_color_22))
            binding.tvEndTime.setTextColor(context.resources.getColor(R.color.text_gray_22))
            binding.tvEnd.setTextColor(context.resources.getColor(R.color.text_gray_22))
        } else {
            binding.tvStartTime.setTextColor(context.resources.getColor(R.color.text_gray_22))
            binding.tvStart.setTextColor(context.resources.getColor(R.color.text_gray_22))
            binding.tvEndTime.setTextColor(context.resources.getColor(R.color.text_color_22))
            binding.tvEnd.setTextColor(context.resources.getColor(R.color.text_color_22))
        }
    }
}
