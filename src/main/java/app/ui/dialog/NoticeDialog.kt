/*
 * Shows a notice dialog with a title, content and start time that only its close button can
 * dismiss. A null bean or null fields leave the text views empty.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HomeNoticeDialogBinding
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.model.PopupsBean

class NoticeDialog(context: Context, bean: PopupsBean?) : Dialog(context, R.style.dialog) {

    private val binding: HomeNoticeDialogBinding = HomeNoticeDialogBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.dialog_home_notice, null))
    
    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.apply {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The dialog is 90% of the screen width; its height wraps the content.
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 绑定数据
        binding.tvDialogTitle.text = bean?.title ?: ""
        binding.tvDialogContent.text = bean?.content ?: ""
        binding.tvDialogTime.text = bean?.beginTime ?: ""

        // 设置关闭事件
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
    }
}
