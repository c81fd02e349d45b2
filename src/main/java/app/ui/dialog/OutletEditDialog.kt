/*
 * Centered dialog, 90% of the screen width, with a text field prefilled from name. Confirming
 * passes the field's current text to onConfirm and closes; cancelling just closes.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.quarolin.agent.R

import app.ui.binding.DialogOutletEditBinding

class OutletEditDialog(
    context: Context,
    name: String,
    val onConfirm: (String) -> Unit
) : Dialog(context, R.style.dialog) {

    private val binding: DialogOutletEditBinding = DialogOutletEditBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_outlet_edit, null)
    )

    init {
        setContentView(binding.root)

        // 设置弹窗属性
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        window?.apply {
            setGravity(Gravity.CENTER)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // 设置宽度为屏幕宽度的90%，高度自适应
            setLayout((displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Prefills the editable field with the given name so the user edits it rather than
        // retyping it.
        binding.setTerminalCode.setText(name)

        binding.stvSure.setOnClickListener {
            onSureClick()
        }

        binding.stvCancel.setOnClickListener {
            onCancelClick()
        }
    }

    private fun onSureClick() {
        // The text is passed without checks, so an emptied field reaches onConfirm as an empty
        // string; dismiss runs after the callback returns.
        onConfirm(binding.setTerminalCode.text.toString())
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }
}
