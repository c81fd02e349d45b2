package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.quarolin.agent.R

import app.ui.binding.DialogUpdateApkBinding

/**
 * The new-version dialog: version name, description, an update button and a cancel button that a
 * forced update hides. Both buttons go to the one click listener, which tells them apart by id
 * (R.id.btn_ok is update) and dismisses; without a listener a button only dismisses.
 */
class CacheClearDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding: DialogUpdateApkBinding = DialogUpdateApkBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_update_apk_new, null)
    )

    private var listener: View.OnClickListener? = null

    init {
        setContentView(binding.root)

        window?.apply {
            setGravity(Gravity.CENTER)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // 设置宽度为屏幕宽度的80%，高度自适应
            setLayout((displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        val clickListener = View.OnClickListener { v ->
            listener?.onClick(v) ?: dismiss()
        }
        binding.btnOk.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    fun setVersionName(versionName: String?) {
        binding.tvVersionCode.text = versionName ?: ""
    }

    fun setDescription(description: String?) {
        binding.tvDialogMsg.text = description ?: ""
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    fun hideCancel() {
        binding.btnCancel.visibility = View.GONE
    }
}
