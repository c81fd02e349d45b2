/*
 * Shows a centered dialog at 90% of screen width with one text field prefilled with name. Sure
 * passes the field text to listener and closes; cancel only closes. There is no input filter or
 * hint here, so any text is returned.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarolin.agent.R
import app.ui.binding.DialogTerminalEditBinding

class TerminalEditDialog(
    context: Context,
    name: String,
    val listener: (String) -> Unit,
) : Dialog(context, R.style.dialog) {

    private val binding = DialogTerminalEditBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_terminal_edit, null)
    )

    init {
        setContentView(binding.root)
        // The setCanceledOnTouchOutside(true) that follows makes the dialog cancelable again, so
        // back and outside touches both close it.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
        window?.run {
            val display = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(display)
            setLayout((display.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.setTerminalCode.setText(name)
        binding.apply {
            stvSure.setOnClickListener { onSureClick(this@TerminalEditDialog, it) }
            stvCancel.setOnClickListener { onCancelClick(this@TerminalEditDialog, it) }
        }
    }

    /**
     * Reads the field at click time, so any edits made since the prefill are included, and an
     * empty field gives an empty string.
     */
    private fun onSureClick(dialog: TerminalEditDialog, view: View) {
        dialog.listener(dialog.binding.setTerminalCode.text.toString())
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: TerminalEditDialog, view: View) {
        dialog.dismiss()

    }
}
