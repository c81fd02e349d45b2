/*
 * Runs the first step of changing the phone number. The user requests an SMS code to the number
 * stored in UserSession, confirms it in a dialog, types the code, and the server checks it.
 * Sending the code starts a 60-second SmsCountDownTimer and locks the code button. This activity
 * is the timer's listener, so onFinish re-colours the button when the countdown ends. Submitting
 * is accepted only while that countdown runs, and a verified code opens
 * UpdatePhoneStepResultActivity for the new number.
 */
package com.quarolin.agent.tabfour.set

import android.view.View
import app.core.UserSession
import app.ui.binding.UpdatePhoneStepBinding
import app.date.ConfirmDialog
import app.date.StringUtils
import app.date.SmsCountDownTimer
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodySendSms
import com.quarolin.agent.common.model.BodyVerify

class UpdatePhoneStepActivity : MyBaseVBActivity<UpdatePhoneStepBinding>(),
    SmsCountDownTimer.PhoneCodeTimerListener{

    /**
     * Shared by sendPhoneSms, which starts it, and onSubmitClick, which takes a running countdown
     * as the sign that a code was sent.
     */
    private lateinit var codeTimer : SmsCountDownTimer

    override fun createBinding(): UpdatePhoneStepBinding {
        return UpdatePhoneStepBinding.inflate(layoutInflater)
    }

    override fun onExtraInit() {

    }

    private fun verifyPhoneCode(){
        RequestClient.getInstance().verifyCode(
            BodyVerify(getText(getBinding().etPhoneCode))
        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(obj: Any) {
                // Passes an empty string as the voucher extra, and this activity is not finished,
                // so it stays below the next step.
                UpdatePhoneStepResultActivity.start(this@UpdatePhoneStepActivity,"")
            }
        })
    }


    private fun showSendSmsConfirm(view: View) {
        ConfirmDialog(this).show(
            "温馨提示",
            "确认给手机号${UserSession.getInstance().user.tel}发送短信吗？",
            "确认",
            "取消"
        ) {
            sendSmsAfterConfirm()
        }
    }

    private fun sendSmsAfterConfirm() {
        sendPhoneSms()
    }


    private fun onSubmitClick(binding: UpdatePhoneStepBinding,view:View){
        when{
            // Once the 60 seconds run out, an entered code is refused here too, and the user must
            // request a new one.
            !codeTimer.isCounting() -> showToast("请先获取验证码")
            isTextEmpty(binding.etPhoneCode) -> showToast("请输入验证码")
            else -> {
                verifyPhoneCode()
            }
        }
    }

    private fun sendPhoneSms(){
        RequestClient.getInstance().sendPhoneSms(BodySendSms(UserSession.getInstance().user.tel, "9"))
            .subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(any: Any) {
                    getBinding().etPhoneCode.setText("")
                    showToast("获取验证码成功")
                    getBinding().etPhoneCode.isFocusableInTouchMode = true
                    getBinding().etPhoneCode.requestFocus()
                    codeTimer.start()
                    getBinding().getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_99))
                    // The button stays unclickable until the countdown ends; onFinish
                    // restores only its colour.
                    getBinding().getPhoneCodeBtn.isClickable = false
                }
            })
    }

    override fun initData() {
        setTitleText("更换手机号")
        // 60000 ms in total with a 1000 ms tick gives 60 one-second steps on getPhoneCodeBtn;
        // passing this registers the onFinish callback below.
        codeTimer = SmsCountDownTimer(60000,1000,getBinding().getPhoneCodeBtn,this)
        binding.tvPhone.text = StringUtils.maskPhone(UserSession.getInstance().user.tel ?: "")
        binding.getPhoneCodeBtn.setOnClickListener { showSendSmsConfirm(it) }
        binding.btSubmit.setOnClickListener { onSubmitClick(binding,it) }

    }

    override fun onFinish() {
        getBinding().getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_green))
    }
}
