/*
 * Shows a bottom sheet with a wheel picker over items and passes the chosen index to onSelected
 * when confirmed. The wheel's changing listener keeps selectedIndex in step with the wheel.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.InvoiceTypeDialogBinding
import app.ui.wheel.ListWheelAdapter
import com.quarolin.agent.R

/**
 *选择完发票类型后的回调
 */
class InvoiceTypeDialog(context: Context,val items: List<String>,val onSelected: (type:Int) -> Unit) : Dialog(context, R.style.dialog) {

    private val binding = InvoiceTypeDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_invoice_type, null))
    private var selectedItem = ""
    private var selectedIndex = 0

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.BOTTOM)
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        //滚轮设置
        binding.run {
            wheelPicker.setViewAdapter(ListWheelAdapter(context, items))
            // items must be non-empty, since the wheel's current position indexes straight into
            // the list.
            selectedItem = items[wheelPicker.currentItem]
            selectedIndex = wheelPicker.currentItem
            // Each scroll step updates the selection, so confirming sends the wheel's latest
            // position.
            wheelPicker.addChangingListener { wheel, oldValue, newValue ->
                selectedItem = items[newValue]
                selectedIndex = newValue
            }
            //确认 取消按钮
            ivCancel.setOnClickListener{
                dismiss()
            }
            stvSure.setOnClickListener {
                // The index is passed, not the text; selectedItem is tracked but never sent.
                onSelected(selectedIndex)
                dismiss()
            }
        }

    }
}
