/*
 * Centered dialog, 90% of the screen width, that collects an account and an SMS code and passes
 * both to onSubmit. Tapping the code button checks that the account field is non-empty and
 * requests an SMS. On success, a 60-second countdown starts on that button, which is disabled and
 * greyed until the timer's onFinish restores its color. The confirm button requires both fields to
 * be non-empty before it calls onSubmit and dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient

import app.date.SmsCountDownTimer
import app.ui.binding.DialogBindWxBinding
import app.lib.android.utils.ToastUtils

class BindWxDialog(
    context: Context,
    val onSubmit: (phone: String, code: String) -> Unit
) : Dialog(context, R.style.dialog) {

    private val binding: DialogBindWxBinding = DialogBindWxBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_bind_wx, null)
    )

    /**
     * Created once in init and reused, so each successful request restarts the same 60000 ms
     * countdown, which ticks every 1000 ms.
     */
    private var timer: SmsCountDownTimer? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        window?.apply {
            setGravity(Gravity.CENTER)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // 设置宽度为屏幕宽度的90%，高度自适应
            setLayout((displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // 初始化验证码倒计时
        timer = SmsCountDownTimer(60 * 1000L, 1000L, binding.getPhoneCodeBtn,
            object : SmsCountDownTimer.PhoneCodeTimerListener {
                override fun onFinish() {
                    // Undoes the grey text color that sendSmsCode applies when the countdown
                    // starts.
                    binding.getPhoneCodeBtn.setTextColor(context.resources.getColor(R.color.text_ys_green))
                }
            }
        )

        // 设置点击事件
        binding.getPhoneCodeBtn.setOnClickListener {
            if (TextUtils.isEmpty(binding.setBindWxPhone.text.toString())) {
                ToastUtils.show("请输入支付宝账号")
                return@setOnClickListener
            }
            sendSmsCode()
        }

        binding.stvSure.setOnClickListener {
            if (TextUtils.isEmpty(binding.setBindWxPhone.text.toString())) {
                ToastUtils.show("请输入支付宝账号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etBindWxCode.text.toString())) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            onSubmit(
                binding.setBindWxPhone.text.toString(),
                binding.etBindWxCode.text.toString()
            )
            dismiss()
        }
    }

    private fun sendSmsCode() {
        // Sends the number typed at the moment of the tap. The UI changes below run only if onNext
        // is delivered, so without a result the button stays active and the timer stays stopped.
        val observable = RequestClient.getInstance().sendSMS(binding.setBindWxPhone.text.toString())
        observable.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(t: Any) {
                // Clears any earlier code and moves focus into the code field so the user can type
                // the new one straight away.
                binding.etBindWxCode.setText("")
                ToastUtils.show("获取验证码成功")
                binding.etBindWxCode.run {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                timer?.start()
                binding.getPhoneCodeBtn.setTextColor(this@BindWxDialog.context.resources.getColor(R.color.text_ys_99))
                binding.getPhoneCodeBtn.setClickable(false)
            }
        })
    }
}
