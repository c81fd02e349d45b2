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
import p.f.a.c.b
import p.f.a.e.g
import p.f.a.g.c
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
     * Assigned in setupViews, called from init, so it is ready before the dialog can be shown.
     */
    private lateinit var pvTime: c


    private fun setupViews() {
        binding.run {
            tvInvoiceCancel.setOnClickListener { onCancelClick(this@InvoiceDateDialog, it) }
            tvInvoiceConfirm.setOnClickListener { onConfirmClick(this@InvoiceDateDialog, it) }
        }

        pvTime =
            b(context, PrintTimeListener()).apply {
                E { date -> onDateSelected(this@InvoiceDateDialog, date) }				// 选中事件回调
                s(R.layout.pickerview_custom_time_order) {
                    onPickerLayoutClick(it)
                }
                J(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                r("年", "月", "日", "时", "分", "秒")
                k(16)
                C(Color.parseColor("#83888F"))
                q(5)
                t(3.toFloat())
                m(binding.fragmenFragment)
                v(false)
            }.b()
        pvTime.I(Calendar.getInstance())
        pvTime.A(false)
    }

    private fun onCancelClick(dialog: InvoiceDateDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Declared below init, but setupViews only sets click listeners that read it later, so its
     * initial empty value is already in place by then.
     */
    private var date = ""

    private fun onConfirmClick(dialog: InvoiceDateDialog, view: View) {
        // Empty means no date was ever selected; today's date in the same text form is sent
        // instead.
        if (TextUtils.isEmpty(date)) {
            listener(DateUtils.getCurrentDateChinese())
        } else listener(dialog.date)
        dialog.dismiss()
    }

    class PrintTimeListener : g {
        override fun a(date: Date?, view: View?) {
            // Prints the selection to standard output only; the value used on confirm comes from
            // onDateSelected.
            System.out.println(DateUtils.formatDate(date))
        }
    }

    private fun onPickerLayoutClick(view: View) {
    }

    private fun onDateSelected(dialog: InvoiceDateDialog, date: Date) {
        // Uses the text format so the stored value matches the fallback sent on confirm.
        dialog.date = DateUtils.formatChineseDate(date)
    }
}
