/*
 * Builds a banner dialog pinned to the top of the screen, and setContent fills in its title and
 * message. Neither back nor a touch outside closes it, so the owner has to call dismiss.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.quarolin.agent.R

import app.ui.binding.PermissionMsgDialogBinding

/**
 * Top-anchored banner telling why a permission is asked for; shown while the system permission
 * prompt is up and dismissed by the caller when the request ends.
 */
class PermissionDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding: PermissionMsgDialogBinding = PermissionMsgDialogBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_permission_msg, null)
    )

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.apply {
            setGravity(Gravity.TOP)
            val displayMetrics = DisplayMetrics()
            // The display metrics give the full screen width, so on a 1080 px wide screen the
            // banner is 972 px wide.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // 宽度为屏幕宽度的90%，背景不变暗
            setLayout((displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setDimAmount(0f)
        }
    }

    fun setContent(title: String, content: String) {
        binding.tvDialogTitle.text = title
        binding.tvDialogMsg.text = content
    }
}
