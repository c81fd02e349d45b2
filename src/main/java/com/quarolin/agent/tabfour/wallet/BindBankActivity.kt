/*
 * Screen that binds a bank card to the current user. It prefills the name and ID card fields from
 * UserSession. It then routes both buttons through one debounced handler. Requesting a code needs
 * a reserved phone and a confirmation dialog. A code request that returns a result starts a
 * 60-second countdown and greys out the code button. The timer's onFinish callback turns the
 * button green again. Submitting sends every field's current text to bindUnion. A result from that
 * request posts a bank refresh event and closes the screen.
 */
package com.quarolin.agent.tabfour.wallet

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyBindUnion
import com.quarolin.agent.common.model.EventMessage
import app.core.BroadcastActions
import app.core.UserSession
import app.date.ConfirmDialog
import app.date.SmsCountDownTimer
import app.ui.binding.BindBankBinding
import app.ui.click.setBatchDebouncedClick

/**
 * 绑定银行卡
 */

class BindBankActivity : MyBaseVBActivity<BindBankBinding>(), SmsCountDownTimer.PhoneCodeTimerListener {
    /**
     * 验证码计时器
     */
    private lateinit var phoneCodeTimer: SmsCountDownTimer
    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("绑定银行卡")
        // 60000 ms total with 1000 ms ticks gives 60 one-second steps. It is created here, before
        // any click listener exists, so the lateinit field is set before sendSms can call start().
        phoneCodeTimer = SmsCountDownTimer(60000, 1000, binding.getPhoneCodeBtn, this)
        binding.apply {
            // Falls back to an empty string when the session user has no name, so setText never
            // receives null.
            etRealName.setText(
                UserSession.getInstance().getUser().userName ?: "")
            etIDCard.setText(UserSession.getInstance().getUser().idCardStr ?: "")
            // A single handler serves both buttons and branches on the clicked view's id.
            setBatchDebouncedClick(getPhoneCodeBtn, btSubmit) {
                when (it.id) {
                    R.id.btSubmit -> {
                        // Checks run in this order and stop at the first empty field, so only one
                        // toast appears. Real name and ID card are not checked and are sent as
                        // whatever the fields hold.
                        if (isTextEmpty(binding.etBankNumber)) {
                            showToast("请输入本人银行卡号")
                            return@setBatchDebouncedClick
                        }
                        if (isTextEmpty(binding.etBankName)) {
                            showToast("请输入开户银行")
                            return@setBatchDebouncedClick
                        }
                        if (isTextEmpty(binding.etBankPhone)) {
                            showToast("请输入银行预留手机号")
                            return@setBatchDebouncedClick
                        }
                        if (isTextEmpty(binding.etPhoneCode)) {
                            showToast("请输入验证码")
                            return@setBatchDebouncedClick
                        }
                        submitBind()
                    }
                    R.id.getPhoneCodeBtn -> {

                        // Requesting a code only needs the reserved phone; the other fields may
                        // still be empty.
                        if (isTextEmpty(binding.etBankPhone)) {
                            showToast("请输入银行预留手机号")
                            return@setBatchDebouncedClick
                        }

                        // The dialog text shows the phone as typed at this moment. The SMS goes
                        // out only from onConfirm, and cancelling sends nothing.
                        ConfirmDialog(this@BindBankActivity).show("温馨提示", "确认给手机号"+getText(
                            etBankPhone) + "发送短信吗？", "确认", "取消", object :
                            ConfirmDialog.OnConfirmListener {
                            override fun onConfirm() {
                                sendSms()
                            }
                        })

                    }
                }
            }

        }
    }

    /**
     * 提交
     */
    private fun submitBind() {
        // The request body is built from the field text at submit time, so edits made after the
        // code was sent are included.
        RequestClient.getInstance().bindUnion(

            BodyBindUnion(
                realName = getText(binding.etRealName),
                idCard = getText(binding.etIDCard),
                number = getText(binding.etBankNumber),
                bankName = getText(binding.etBankName),
                phone = getText(binding.etBankPhone),
                code = getText(binding.etPhoneCode),
            )

        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(t: Any) {
                showToast("绑定成功")
                // The refresh action carries an empty payload; subscribers only learn that bank
                // data changed, and the screen then closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(
                    BroadcastActions.refreshBankAction, ""))
                finish()
            }

        })
    }

    /**
     * 发送短信验证码
     */
    private fun sendSms() {
        // The phone is read again when the user confirms, rather than reused from the dialog text.
        val phone: String? = getText(binding.etBankPhone)

        RequestClient.getInstance().sendSMS(phone).subscribe(object :
            ProgressSubscriber<Any>(mActivity) {
            override fun onNext(t: Any) {
                // Clears any earlier code and moves focus to the code field so the new code can be
                // typed at once.
                binding.etPhoneCode.setText("")
                showToast("获取验证码成功")
                binding.etPhoneCode.setFocusableInTouchMode(true)
                binding.etPhoneCode.requestFocus()
                //开启短信倒计时
                phoneCodeTimer.start()
                // Greys the button and blocks clicks so no second request can start while the
                // countdown runs.
                binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_99))
                binding.getPhoneCodeBtn.setClickable(false)
            }
        })
    }

    /**
     * Timer callback at the end of the countdown; it restores the colour that sendSms set to grey.
     */
    override fun onFinish() {
        binding.getPhoneCodeBtn.setTextColor(resources.getColor(R.color.text_ys_green))
    }

    override fun createBinding(): BindBankBinding {
        return BindBankBinding.inflate(layoutInflater)
    }


}
