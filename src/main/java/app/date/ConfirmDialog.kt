/*
 * One ConfirmDialog instance backs either of two forms. Each show call inflates a fresh layout,
 * replaces the content view, applies fitWidth and rebinds the buttons before showing. The short
 * show passes cancelable true and no cancel callback to the full one. The agreement form reports
 * through Listener and is never cancelable. fitWidth, the window-sizing extension at the end, is
 * used by PromptDialog as well.
 */
package app.date

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.quarolin.agent.R

import app.ui.binding.ConfirmDialogBinding
import app.ui.binding.DialogLoginMsgBinding

/**
 * Centered title/message dialog with a confirm (right) and a cancel (left) button. The confirm
 * button runs the listener and then dismisses; cancel only dismisses. A null title hides the
 * title, a null cancel text leaves only the confirm button.
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.dialog) {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    fun interface OnCancelListener {
        fun onCancel()
    }

    /**
     * Answers of the service/privacy agreement form: the two buttons and the two links in it.
     */
    interface Listener {
        fun onAgree()
        fun onDisagree()
        fun onServiceAgreementClick()
        fun onPrivacyPolicyClick()
    }

    fun show(title: String?, content: String, rightTxt: String, leftTxt: String?, onConfirm: OnConfirmListener) {
        show(title, content, rightTxt, leftTxt, true, onConfirm, null)
    }

    /**
     * As above; cancelable false keeps the dialog up on back and outside taps, and onCancel is
     * told when the cancel button closes it.
     */
    fun show(
        title: String?,
        content: String,
        rightTxt: String,
        leftTxt: String?,
        cancelable: Boolean,
        onConfirm: OnConfirmListener,
        onCancel: OnCancelListener?
    ) {
        val binding = ConfirmDialogBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_title_equipment, null)
        )
        setContentView(binding.root)
        setCancelable(cancelable)
        // Back and outside taps follow the same flag. Closing that way does not call onCancel;
        // only the cancel button does.
        setCanceledOnTouchOutside(cancelable)
        fitWidth()

        // A null title hides the view; an empty string still shows it, blank.
        if (title == null) {
            binding.tvDialogTitle.visibility = View.GONE
        } else {
            binding.tvDialogTitle.text = title
        }
        binding.tvDialogMsg.text = content
        binding.btnOk.text = rightTxt
        if (leftTxt == null) {
            binding.btnCancel.visibility = View.GONE
            // The divider is hidden with it, so nothing is left beside the confirm button.
            binding.line.visibility = View.GONE
        } else {
            binding.btnCancel.text = leftTxt
        }

        binding.btnOk.setOnClickListener {
            // onConfirm runs before dismiss, so the dialog is still showing while it runs.
            onConfirm.onConfirm()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            onCancel?.onCancel()
            dismiss()
        }
        // Calling a show overload again on the same instance reuses the dialog with the new
        // layout.
        show()
    }

    /**
     * The agreement form: the message comes with links to the service agreement and the privacy
     * policy. It cannot be dismissed without answering.
     */
    fun show(title: String, content: String, rightTxt: String, leftTxt: String, listener: Listener) {
        val binding = DialogLoginMsgBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_login_msg, null)
        )
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        fitWidth()

        binding.tvDialogTitle.text = title
        binding.tvDialogMsg.text = content
        binding.btnOk.text = rightTxt
        binding.btnCancel.text = leftTxt

        // The links keep the dialog open: the pages open above it.
        binding.registerUrl.setOnClickListener { listener.onServiceAgreementClick() }
        binding.privacyUrl.setOnClickListener { listener.onPrivacyPolicyClick() }
        binding.btnOk.setOnClickListener {
            // Here dismiss comes first, so the listener runs with the dialog already closed.
            dismiss()
            listener.onAgree()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            listener.onDisagree()
        }
        show()
    }
}

/** Centres the dialog at 80 % of the screen's width, its height fitting the content. */
fun Dialog.fitWidth() {
    // With no window, nothing is sized.
    window?.apply {
        setGravity(Gravity.CENTER)
        // On a 1080-pixel-wide display the dialog becomes 1080 * 0.8 = 864 pixels wide, truncated
        // by toInt.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // 设置宽度为屏幕宽度的80%，高度自适应
        setLayout((displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
