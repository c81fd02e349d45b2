/*
 * Shows a QR code decoded from a Base64 string along with a member's benefits and site name, and
 * can save the code card as an image. Only the cancel button closes it, because touches outside
 * are ignored.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import app.date.ImageLoader
import app.date.saveViewAsImage
import app.ui.binding.DialogManageCodeBinding
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.outlet.model.MemberListBean
import app.lib.android.utils.ToastUtils

/**
 * baseString 二维码图片数据
 */
class MemberCodeDialog(context: Context,val baseString: String,bean:MemberListBean) : Dialog(context, R.style.dialog) {

    private val binding: DialogManageCodeBinding = DialogManageCodeBinding
        .bind(LayoutInflater.from(context).inflate(R.layout.dialog_manage_code, null))

    init {
        val rootView = binding.root
        setContentView(rootView)
        setCanceledOnTouchOutside(false)
        window?.apply {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The dialog is 90% of the screen width.
            setLayout((displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // baseString holds the QR image as Base64 data, not a URL.
        ImageLoader.loadBase64Image(binding.ivCode,baseString)

        // Null fields appear as the text "null" in this template, unlike siteName below, which
        // falls back to "-".
        binding.tvDesc.text = "会员权益：${bean.freeNum}次/天|${bean.freeTime}h/次|免费${bean.freeTerm}个月"
        binding.tvDialogName.text = bean.siteName ?: "-"

        //设置关闭事件
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.llDialogSave.setOnClickListener {
            // Saves the binding.cl view, and the boolean result picks which toast is shown.
            if (saveViewAsImage(context, binding.cl)){
                ToastUtils.show("保存成功")
            }else{
                ToastUtils.show("保存失败")
            }
        }
    }

}
