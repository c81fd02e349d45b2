/*
 * Collects an ID card number, a settlement card number, a phone number and an SMS code, then
 * submits them together to change the account's phone number. The code button first asks for
 * confirmation in a dialog. requestSmsCode then sends the SMS, and on success it starts a
 * 60-second countdown and greys out and disables the button. The timer's onFinish callback turns
 * the button green again. Submission runs only when all four fields are filled, and a successful
 * update closes the screen.
 */
package com.quarolin.agent.tabfour.set

import app.ui.binding.ActivityChangePhoneStep1Binding
import app.date.ConfirmDialog
import app.date.LoadingUtil
import app.date.SmsCountDownTimer
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodySendSms
import com.quarolin.agent.common.model.BodyUpdateByAuth

class ChangePhoneStep1Activity : MyBaseVBActivity<ActivityChangePhoneStep1Binding>(),
    SmsCountDownTimer.PhoneCodeTimerListener {
    private lateinit var phoneCodeTimer: SmsCountDownTimer
    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("更换手机号")
        // The timer is built with the code button and this activity as its listener, and runs
        // 60000 ms in 1000 ms steps.
        phoneCodeTimer = SmsCountDownTimer(60000, 1000, binding.getPhoneCodeBtn, this)

        binding.getPhoneCodeBtn.setOnClickListener {
            // Only the phone field is needed to send a code; the SMS goes to whatever number is
            // typed, and the dialog repeats that number back for confirmation.
            if (isTextEmpty(binding.etPhone)) {
                showToast("请先输入手机号码")
                return@setOnClickListener
            }
            ConfirmDialog(this).show("温馨提示", "确认给手机号${getText(binding.etPhone)}发送短信吗？", "确认", "取消") {
                requestSmsCode()
            }
        }
        binding.btSubmit.setOnClickListener {
            // Checks run in field order and stop at the first empty field, so a single tap shows
            // at most one toast.
            if (isTextEmpty(binding.etIDCard)) {
                showToast("请输入身份证号")
                return@setOnClickListener
            }

            if (isTextEmpty(binding.etBankCard)) {
                showToast("请输入结算卡号")
                return@setOnClickListener
            }

            if (isTextEmpty(binding.etPhone)) {
                showToast("请输入手机号码")
                return@setOnClickListener
            }
            if (isTextEmpty(binding.etPhoneCode)) {
                showToast("请输入验证码")
                return@setOnClickListener

            }
            submitChangePhone()
        }
    }

    private fun submitChangePhone() {
        val phone = getText(binding.etPhone)
        val newPhoneCode = getText(binding.etPhoneCode)
        val idCard = getText(binding.etIDCard)
        val bankNo = getText(binding.etBankCard)
        // All four values are read when the user submits and are sent in one request body.
        val call = RequestClient.getInstance().updatePhoneByAuth(BodyUpdateByAuth(phone, newPhoneCode, idCard, bankNo))
        val subscriber = object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(data: Any) {
                // On success the loading overlay is dismissed before the screen finishes.
                LoadingUtil.dismiss()
                finish()
            }
        }
        call.subscribe(subscriber)
    }

    private fun requestSmsCode() {
        val phone = getText(binding.etPhone)
        val call = RequestClient.getInstance().sendPhoneSms(BodySendSms(phone, "9"))
        val subscriber = object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(data: Any) {
                // Clears any earlier code and makes the code field focusable and focused, ready
                // for the new code.
                binding.etPhoneCode.setText("")
                showToast("获取验证码成功")
                binding.etPhoneCode.isFocusableInTouchMode = true
                binding.etPhoneCode.requestFocus()
                // The countdown starts and the button is disabled only after the server accepts
                // the send, so a failed request leaves the button clickable for another try.
                phoneCodeTimer.start()
                binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_99))
                binding.getPhoneCodeBtn.isClickable = false
            }
        }
        call.subscribe(subscriber)
    }

    /**
     * The timer calls this when the countdown ends; it restores the button's green text colour.
     */
    override fun onFinish() {
        binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_green))
    }

    override fun createBinding(): ActivityChangePhoneStep1Binding {
        return ActivityChangePhoneStep1Binding.inflate(layoutInflater)
    }
}
