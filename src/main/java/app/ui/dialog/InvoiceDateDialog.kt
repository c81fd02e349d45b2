/*
 * Shows a bottom dialog with year, month and day wheels for picking an invoice date, and returns
 * the result in DateUtils.formatChineseDate form. setupViews runs from init: it builds pvTime,
 * starts it at now and shows it inside the dialog's layout. Each wheel change stores a formatted
 * value in date. Confirm sends that value, or today's date from DateUtils.getCurrentDateChinese()
 * if none was stored, then dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.date.DateUtils
import app.ui.binding.InvoiceDatePickerBinding
import com.quarolin.agent.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

class InvoiceDateDialog(
    context: Context,
    val listener: (String) -> Unit,
) : Dialog(context, R.style.bottom_dialog) {


    //拿到布局
    private val binding = InvoiceDatePickerBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_bottomm_invoice_date_picker, null)
    )

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setupViews()
    }

    /**
     * lateinit has no initializer, so the value assigned by setupViews during init is not reset
     * when declaration-order initialization reaches this line.
     */
    private lateinit var pvTime: TimePickerView


    private fun setupViews() {
        binding.run {
            tvInvoiceCancel.setOnClickListener { onCancelClick(this@InvoiceDateDialog, it) }
            tvInvoiceConfirm.setOnClickListener { onConfirmClick(this@InvoiceDateDialog, it) }
        }

        pvTime =
            TimePickerBuilder(context, PrintTimeListener()).apply {
                // Keeps date in step with the wheels as they move, without waiting for the
                // library's own confirm callback.
                setTimeSelectChangeListener { date -> onDateSelected(this@InvoiceDateDialog, date) }				// 选中事件回调
                setLayoutRes(R.layout.pickerview_custom_time_order) {
                    onPickerLayoutClick(it)
                }
                // Flags follow the label order year, month, day, hour, minute, second; only the
                // date wheels are shown.
                setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                setLabel("年", "月", "日", "时", "分", "秒")
                setContentTextSize(16)
                setDividerColor(Color.parseColor("#83888F"))
                setItemVisibleCount(5)
                setLineSpacingMultiplier(3f)
                setDecorView(binding.fragmenFragment)
                setOutSideCancelable(false)
            }.build()
        // Starts the wheels at the current moment.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show(false)
    }

    private fun onCancelClick(dialog: InvoiceDateDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Its initializer runs after the init block above, so anything stored in date during
     * construction would be reset to empty here.
     */
    private var date = ""

    private fun onConfirmClick(dialog: InvoiceDateDialog, view: View) {
        // An empty date means the wheels have not changed since the dialog opened, so the current
        // date in Chinese format is sent instead.
        if (TextUtils.isEmpty(date)) {
            listener(DateUtils.getCurrentDateChinese())
        } else listener(dialog.date)
        dialog.dismiss()
    }

    /**
     * Only prints the formatted date to standard output when the library's select callback fires;
     * nothing reaches listener from here.
     */
    class PrintTimeListener : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, view: View?) {
            System.out.println(DateUtils.formatDate(date))
        }
    }

    private fun onPickerLayoutClick(view: View) {
    }

    /**
     * Stores the Chinese-format text that confirm will later pass to listener.
     */
    private fun onDateSelected(dialog: InvoiceDateDialog, date: Date) {
        dialog.date = DateUtils.formatChineseDate(date)
    }
}
