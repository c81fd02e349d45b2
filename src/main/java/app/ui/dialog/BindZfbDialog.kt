/*
 * Centered dialog, 90% of the screen width, that takes a phone number and an SMS code and returns
 * them through onSubmit. The code button checks that the phone field is non-empty and requests an
 * SMS. On success it clears and focuses the code field, starts a 60-second countdown, and greys
 * and disables the button. Confirm passes both field texts to onSubmit as they stand, then
 * dismisses.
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
import app.ui.binding.BindZfbBinding
import app.lib.android.utils.ToastUtils

class BindZfbDialog(
    context: Context,
    val onSubmit: (phone: String, code: String) -> Unit
) : Dialog(context, R.style.dialog) {

    private val binding: BindZfbBinding = BindZfbBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_bind_zfb, null)
    )

    /**
     * One countdown instance, built in init with a 60000 ms total and a 1000 ms step, shared by
     * every successful request.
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
                // Left empty, so the grey color set when the countdown started is not changed when
                // it ends.
                override fun onFinish() {
                }
            }
        )

        binding.getPhoneCodeBtn.setOnClickListener {
            if (TextUtils.isEmpty(binding.setBindWxPhone.text.toString())) {
                ToastUtils.show("请输入手机号码")
                return@setOnClickListener
            }
            sendSmsCode()
        }

        binding.stvSure.setOnClickListener {
            // Unlike the code button, this path does no field checks, so either value may reach
            // onSubmit as an empty string.
            onSubmit(
                binding.setBindWxPhone.text.toString(),
                binding.etPhoneCode.text.toString()
            )
            dismiss()
        }
    }

    private fun sendSmsCode() {
        // The follow-up UI changes live in onNext, so they happen only after the request emits a
        // result.
        val observable = RequestClient.getInstance().sendSMS(binding.setBindWxPhone.text.toString())
        observable.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(t: Any) {
                binding.etPhoneCode.setText("")
                ToastUtils.show("获取验证码成功")
                binding.etPhoneCode.run {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                timer?.start()
                binding.getPhoneCodeBtn.setTextColor(this@BindZfbDialog.context.resources.getColor(R.color.text_ys_99))
                binding.getPhoneCodeBtn.setClickable(false)
            }
        })
    }
}
