/*
 * Builds the dialog once, at construction. The binding is inflated, set as content and sized by
 * fitWidth. Both buttons then share one listener that forwards to whatever button listener is
 * current. The setters change the bound views directly.
 */
package app.agent.core.util.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat

import com.quarolin.agent.R

import app.date.fitWidth
import app.ui.binding.DialogTitleMsgBinding

/**
 * Centered title/message dialog with OK and cancel buttons. Both buttons go to the one click
 * listener, which tells them apart by id (R.id.btn_ok, R.id.btn_cancel) and dismisses; without a
 * listener a button only dismisses.
 */
class PromptDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding: DialogTitleMsgBinding = DialogTitleMsgBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_title_msg, null)
    )

    private var listener: View.OnClickListener? = null

    init {
        setContentView(binding.root)

        fitWidth()

        // listener is read at click time, so setOnButtonClickListener takes effect even though it
        // is called after the buttons are wired.
        val clickListener = View.OnClickListener { v ->
            listener?.onClick(v) ?: dismiss()
        }
        binding.btnOk.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    fun setContent(content: String) {
        binding.tvDialogMsg.text = content
    }

    fun setConfirmText(text: String) {
        binding.btnOk.text = text
    }

    /** color is a colour resource id. */
    fun setConfirmTextColor(color: Int) {
        binding.btnOk.setTextColor(ContextCompat.getColor(context, color))
    }

    fun hideTitle() {
        binding.tvDialogTitle.visibility = View.GONE
    }

    fun hideCancel() {
        binding.btnCancel.visibility = View.GONE
        // The divider is hidden too, so no line is left beside the lone OK button.
        binding.line.visibility = View.GONE
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }
}
