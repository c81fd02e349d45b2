/*
 * Shows whether WeChat and Alipay receiving accounts are bound, and starts the flow to bind or
 * rebind each. loadBindStatus fetches the status and restyles both rows. It runs with a loading
 * indicator when the screen opens. It runs again without one after an Alipay bind succeeds, and
 * whenever an EventMessage of type refreshWxPayAction arrives through EventBus. WeChat binding
 * asks for confirmation and then sends an authorization request through the WeChat SDK. This
 * screen learns the outcome only through that refresh event. Alipay binding collects two values in
 * a dialog and posts them with bindAlipay.
 */
package com.quarolin.agent.tabfour.wallet

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyWechat
import com.quarolin.agent.common.model.BodyZfb
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfour.wallet.model.WithdrawalBalanceBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.core.BroadcastActions
import app.ui.binding.ActivityPaymentAccountBindBinding
import app.core.AppConfig
import app.ui.dialog.BindWxDialog
import app.date.ConfirmDialog
import app.date.DateUtils

/**
 * 收款账户绑定
 */
class PaymentAccountBindActivity : MyBaseVBActivity<ActivityPaymentAccountBindBinding>() {
    
    override fun initData() {
        setTitleText("绑定/换绑")
        // true shows the progress indicator for the first load; every later refresh passes false
        // so the status updates silently.
        loadBindStatus(true)
        binding.tvBindWx.setOnClickListener {
            //绑定微信
            showWechatBindConfirm(it)
        }
        binding.tvBindZfb.setOnClickListener {
            //绑定支付宝
            showAlipayBindConfirm(it)
        }
    }

    /**
     * phoneNumber is sent as the bind request's phone number and code as its verification code.
     */
    private fun bindWechat(phoneNumber:String,code:String){
        // Only onNext is overridden, so a failed request gets whatever default handling
        // ProgressSubscriber provides, and the status is not reloaded.
        RequestClient.getInstance().bindWx(
            BodyWechat(
                phoneNumber = phoneNumber,
                code = code
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity){
            override fun onNext(t: Any) {
                loadBindStatus(false)
            }
        })
    }

    /**
     * account is sent as the Alipay account and code as the SMS code, so callers must pass them in
     * that order.
     */
    private fun bindAlipay(account:String,code:String){
        RequestClient.getInstance().bindZfb(
            BodyZfb(
                account = account,
                code = code
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity){
            override fun onNext(t: Any) {
                loadBindStatus(false)
            }
        })
    }

    /**
     * Each status field is compared with the literal "未绑定". Any other value, null included, takes
     * the bound branch. For example, wechat="未绑定" gives "前往绑定" with white text and the select
     * shape, and clears the name. Any other value gives "更换绑定" with green #00C582 text and the
     * normal shape.
     */
    private fun loadBindStatus(showLoad:Boolean){
        RequestClient.getInstance().bindSituationByEnter().subscribe(object : ProgressSubscriber<WithdrawalBalanceBean>(mActivity,showLoad){
            override fun onNext(t: WithdrawalBalanceBean) {
                if (t.wechat=="未绑定"){
                    binding.tvBindWx.text = "前往绑定"
                    binding.tvBindWx.setBackgroundResource(R.drawable.shape_item_select_6)
                    binding.tvBindWx.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvWxName.text = ""
                }else{
                    binding.tvBindWx.text = "更换绑定"

                    binding.tvBindWx.setBackgroundResource(R.drawable.shape_item_normal_6)
                    binding.tvBindWx.setTextColor(Color.parseColor("#00C582"))
                    // If the nickname is empty, tvWxName is not cleared and keeps whatever text it
                    // had before.
                    if (!TextUtils.isEmpty(t.wxNickname)){
                        binding.tvWxName.text = "(${t.wxNickname})"
                    }
                }
                if (t.alipay=="未绑定"){
                    binding.tvBindZfb.text = "前往绑定"
                    binding.tvBindZfb.setBackgroundResource(R.drawable.shape_item_select_6)
                    binding.tvBindZfb.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvZfbName.text = ""
                }else{
                    binding.tvBindZfb.text = "更换绑定"

                    binding.tvBindZfb.setBackgroundResource(R.drawable.shape_item_normal_6)
                    binding.tvBindZfb.setTextColor(Color.parseColor("#00C582"))
                    // The Alipay label shows the alipay status value itself in parentheses,
                    // because that is the only Alipay field read here.
                    if (!TextUtils.isEmpty(t.alipay)){
                        binding.tvZfbName.text = "(${t.alipay})"
                    }
                }
            }
        })
    }

    private fun showAlipayBindConfirm(view: View){
        // BindWxDialog is reused for Alipay. Its two values go to bindAlipay as the account and
        // the SMS code.
        val dialog = BindWxDialog(this) { phone, code ->
            bindAlipay(phone,code)
        }
        dialog.show()
    }

    private fun showWechatBindConfirm(view: View){
        val dialog = ConfirmDialog(this)
        // Nothing below runs unless the user presses confirm in the dialog.
        dialog.show("绑定微信",
            "您是否确认绑定微信钱包\n是请点击确认",
            "确认", "取消") {
            //请求微信授权登录
            val api = WXAPIFactory.createWXAPI(this@PaymentAccountBindActivity, AppConfig.wechatAppId, true)
            api.registerApp(AppConfig.wechatAppId)
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // State is a fixed prefix plus the truncated current time, so requests made at
            // different times carry different state values.
            req.state = "wx_login_cds" + DateUtils.getTruncatedNow()
            api.sendReq(req)
        }
    }

    /**
     * Opts in to EventBus delivery, which onMessageEvent depends on.
     */
    override fun useEventBus() = true

    /**
     * Delivered on the main thread because the refresh it starts ends up writing to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage){
        if (message.type== BroadcastActions.refreshWxPayAction){
            //刷新绑定状态
            loadBindStatus(false)
        }
    }
    
    override fun onExtraInit() {
        
    }

    override fun createBinding() = ActivityPaymentAccountBindBinding.inflate(layoutInflater)
}
