/*
 * Bottom sheet that shows the recipients in a wheel picker. selected follows the wheel's current
 * row, and the confirm button passes it to listener and closes the sheet, or shows a toast when
 * nothing is selected.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lib.android.utils.ToastUtils
import app.ui.binding.DialogSelectRecipientBinding
import app.ui.wheel.WheelAdapter
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.allocation.model.SelectRecipientBean

class RecipientPickerDialog(
    context: Context,
    val recipients: List<SelectRecipientBean>?,
    val listener: (SelectRecipientBean) -> Unit
) : Dialog(context, R.style.dialog) {

    /**
     * Stays null when recipients is null; otherwise it holds the recipient under the wheel.
     */
    private var selected: SelectRecipientBean? = null

    private val binding = DialogSelectRecipientBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.dialog_select_recipient,
            null
        )
    )

    init {
        setContentView(binding.root)
        setCancelable(false)
        // The back key is ignored, but a tap outside the sheet or on the cancel icon closes it.
        setCanceledOnTouchOutside(true)

        window?.setGravity(Gravity.BOTTOM)
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.wheelPicker.setViewAdapter(WheelAdapter(context, recipients))
        // Seeds the selection from the wheel's starting row, so confirming without scrolling still
        // returns a recipient.
        selected = recipients?.get(binding.wheelPicker.getCurrentItem())

        // The third argument is the new row index; each change replaces the selection.
        binding.wheelPicker.addChangingListener { _, _, i ->
            selected = recipients?.get(i)
        }

        binding.ivCancel.setOnClickListener { dismiss() }

        binding.stvSure.setOnClickListener {
            val selectedRecipient = selected
            if (selectedRecipient == null) {
                ToastUtils.show("请选择接收人")
                return@setOnClickListener
            }
            listener(selectedRecipient)
            dismiss()
        }
    }
}
