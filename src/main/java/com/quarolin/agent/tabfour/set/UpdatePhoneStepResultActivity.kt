/*
 * Runs the second step of changing the phone number. The user enters the new number, requests an
 * SMS code to it after a confirm dialog, and submits the number and code together to
 * updatePhoneByPhone. All clicks go through one throttled handler that dispatches on view id. Each
 * action checks its inputs in a fixed order before any request is made. A 60-second
 * SmsCountDownTimer, started when the SMS is sent, gates submission and restores the code button's
 * colour through onFinish. A successful update closes the activity.
 */
package com.quarolin.agent.tabfour.set

import android.content.Context
import android.content.Intent
import app.ui.binding.UpdatePhoneStepResultBinding
import app.date.ConfirmDialog
import app.date.LoadingUtil
import app.date.SmsCountDownTimer
import app.ui.click.setBatchThrottledClick
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyNewPhone
import com.quarolin.agent.common.model.BodySendSms

class UpdatePhoneStepResultActivity : MyBaseVBActivity<UpdatePhoneStepResultBinding>(),
    SmsCountDownTimer.PhoneCodeTimerListener{

    /**
     * Started only in the success callback of sendPhoneSms; btSubmit reads isCounting to know that
     * a code was requested within the last 60 seconds.
     */
    private lateinit var codeTimer : SmsCountDownTimer

    override fun createBinding(): UpdatePhoneStepResultBinding {
        return UpdatePhoneStepResultBinding.inflate(layoutInflater)
    }

    override fun onExtraInit() {

    }

    private fun submitNewPhone(){
        RequestClient.getInstance().updatePhoneByPhone(
            BodyNewPhone(getText(getBinding().etPhone),
                getText(getBinding().etPhoneCode))
        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(obj: Any) {
                // Dismisses the loading indicator before finish closes this screen.
                LoadingUtil.dismiss()
                finish()
            }
        })
    }

    private fun sendPhoneSms(){
        // The code goes to whatever number is in etPhone now, and submitNewPhone reads that field
        // again when the user submits.
        RequestClient.getInstance().sendPhoneSms(BodySendSms(getText(getBinding().etPhone), "9"))
            .subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(any: Any) {
                    getBinding().etPhoneCode.setText("")
                    showToast("获取验证码成功")
                    getBinding().etPhoneCode.isFocusableInTouchMode = true
                    getBinding().etPhoneCode.requestFocus()
                    codeTimer.start()
                    getBinding().getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_99))
                    getBinding().getPhoneCodeBtn.isClickable = false
                }
            })
    }

    override fun initData() {
        setTitleText("更换手机号")
        codeTimer = SmsCountDownTimer(60000,1000,getBinding().getPhoneCodeBtn,this)
        setBatchThrottledClick(
            binding.getPhoneCodeBtn,binding.btSubmit,binding.ivLoginAccountClear
        ){
            when(it.id){
                R.id.getPhoneCodeBtn -> {
                    when{
                        // Only emptiness is checked, so any non-empty text is sent as the phone
                        // number.
                        getText(binding.etPhone).isEmpty() -> showToast("请输入正确手机号")
                        else -> {
                            ConfirmDialog(this)
                                .show("温馨提示",
                                    "确认给手机号${binding.etPhone.text}发送短信吗？",
                                    "确认",
                                    "取消") {
                                    sendPhoneSms()
                                }
                        }
                    }
                }
                R.id.btSubmit -> {
                    when{
                        getText(binding.etPhone).isEmpty() -> showToast("请输入正确手机号")
                        // This runs after the phone-field check, so an empty number is reported
                        // first; an expired countdown means the user must request a code again.
                        !codeTimer.isCounting() -> showToast("请先获取验证码")
                        isTextEmpty(binding.etPhoneCode) -> showToast("请输入验证码")
                        else -> {
                            submitNewPhone()
                        }
                    }

                }
                else -> {

                }
            }
        }

    }

    companion object Navigator {

        /**
         * Puts the data argument under the "voucher" key; UpdatePhoneStepActivity calls this with
         * an empty string.
         */
        fun start(context: Context, data: String) {
            val starter = Intent(context, UpdatePhoneStepResultActivity::class.java)
            starter.putExtra("voucher", data)
            context.startActivity(starter)
        }
    }

    override fun onFinish() {
        getBinding().getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_green))
    }
}
