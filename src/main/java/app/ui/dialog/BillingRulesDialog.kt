/*
 * Shows a full-width sheet anchored to the bottom, with a wheel of the given strings, and reports
 * the chosen string through onSelect. The wheel's change listener keeps selectedItem in step with
 * the scrolled position, and the confirm button hands that value back before closing.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.quarolin.agent.R

import app.ui.binding.BillingRulesDialogBinding
import app.ui.wheel.ListWheelAdapter
import app.lib.android.utils.ToastUtils

class BillingRulesDialog(
    context: Context,
    private val title: String?,
    val items: List<String>,
    val onSelect: (String) -> Unit
) : Dialog(context, R.style.dialog) {

    private val binding: BillingRulesDialogBinding = BillingRulesDialogBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_billing_rules, null)
    )

    /**
     * Holds the string under the wheel. It is seeded in init from the wheel's current position, so
     * it is empty only if that item itself is an empty string.
     */
    private var selectedItem: String = ""

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // 设置标题
        binding.tvDialogTitle.text = title ?: ""

        // 初始化wheel
        binding.wheelPicker.apply {
            setViewAdapter(ListWheelAdapter(context, items))
            // items must be non-empty, because indexing with currentItem here throws on an empty
            // list while the dialog is still being built.
            selectedItem = items[currentItem]
            addChangingListener { _, _, newValue ->
                selectedItem = items[newValue]
            }
        }

        binding.ivCancel.setOnClickListener { dismiss() }

        binding.stvSure.setOnClickListener {
            if (TextUtils.isEmpty(selectedItem)) {
                ToastUtils.show("请选择$title")
                return@setOnClickListener
            }
            onSelect(selectedItem)
            dismiss()
        }
    }
}
