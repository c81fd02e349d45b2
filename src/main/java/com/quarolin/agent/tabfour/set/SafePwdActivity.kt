/*
 * Verifies the user with an SMS code sent to the session's stored phone number, then opens
 * SetSafePwdActivity. The send dialog appears when the screen starts and again on each code-button
 * tap. Confirming calls onSendSmsConfirmed, which on success starts the 60-second countdown and
 * disables the button. The timer's onFinish callback restores the button colour. Codes reported by
 * the split input go to verifyCode for server validation.
 */
package com.quarolin.agent.tabfour.set

import android.text.TextUtils
import android.view.View
import app.core.UserSession
import app.ui.binding.SafePwdActivityBinding
import app.date.ConfirmDialog
import app.date.SmsCountDownTimer
import app.date.StringUtils
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodySendSms
import com.quarolin.agent.common.model.BodyValididCardNo
import com.quarolin.agent.common.view.SplitEditText

class SafePwdActivity : MyBaseVBActivity<SafePwdActivityBinding>(), SmsCountDownTimer.PhoneCodeTimerListener {
    private lateinit var phoneCodeTimer: SmsCountDownTimer

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("安全密码")
        // The timer must be created before showSendSmsDialog, because a confirmed send calls
        // phoneCodeTimer.start() and the lateinit field has to be set by then.
        phoneCodeTimer = SmsCountDownTimer(60000, 1000, binding.getPhoneCodeBtn, this)

        showSendSmsDialog()

        // The prompt masks the number, while the confirmation dialog shows it in full.
        binding.tvPhoneDesc.text =
            "输入发送至+86 ${StringUtils.maskPhone(UserSession.getInstance().user.tel)}的6位验证码，有效期10分钟"


        //验证码监听
        binding.setText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            // Every non-empty value reported here sends a verification request; an empty value
            // only shows a toast.
            override fun onTextChanged(inputText: String?) {
                if (TextUtils.isEmpty(inputText)) {
                    showToast("请输入验证码")
                    return
                }
                verifyCode(inputText)

            }

            override fun onLengthChanged(text: String?, count: Int) {
            }
        }
        )

        binding.getPhoneCodeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The number comes from the session, not from an input field, so an empty stored
                // number blocks sending.
                if (UserSession.getInstance().user.tel.isEmpty()) {
                    showToast("请输入正确手机号")
                    return
                } else {
                    showSendSmsDialog()
                }
            }
        })
    }

    private fun verifyCode(inputStr: String?) {
        // Uses the same validation call as the ID card check but with a different verifyType; a
        // null input is sent as an empty string.
        val callVerify =
            RequestClient.getInstance().validIdCardNo(BodyValididCardNo(verifyType = "3", phoneCode = inputStr ?: ""))
        val subscriberVerify = object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(data: Any) {
                openActivity(SetSafePwdActivity::class.java)
            }
        }
        callVerify.subscribe(subscriberVerify)
    }

    private fun showSendSmsDialog() {
        ConfirmDialog(this).show(
            "温馨提示",
            "确认给手机号${UserSession.getInstance().user.tel}发送短信吗？", "确认",
            "取消", ::onSendSmsConfirmed
        )
    }


    private fun onSendSmsConfirmed() {
        val call = RequestClient.getInstance()
            .sendPhoneSms(BodySendSms(phone = UserSession.getInstance().user.tel, sendType = "8"))
        val subscriber = object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(data: Any) {
                showToast("获取验证码成功")
                // The countdown and the disabled button apply only after the server accepts the
                // send.
                phoneCodeTimer.start()
                binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_99))
                binding.getPhoneCodeBtn.isClickable = false
            }
        }
        call.subscribe(subscriber)
    }

    override fun onFinish() {
        binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_green))
    }


    override fun createBinding(): SafePwdActivityBinding {
        return SafePwdActivityBinding.inflate(layoutInflater)
    }

}
