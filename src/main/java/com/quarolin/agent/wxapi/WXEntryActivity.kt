/*
 * Creates the WeChat API with the app id and passes each incoming intent, whether the first one or
 * a new one, to handleIntent, which calls onResp. Anything other than a successful SendAuth
 * response just closes the screen. A success sends its code to bindWechat, and the screen closes
 * whether the request succeeds or fails.
 */
package com.quarolin.agent.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AppConfig
import app.core.BroadcastActions
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.BodyBindWx
import com.quarolin.agent.common.model.EventMessage
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands its answer to PaymentAccountBindActivity's authorization request to this screen: an
 * agreed authorization binds the payout WeChat account with the answer's code, and the binding
 * screen reloads on refreshWxPayAction.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, true)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current when this instance is reused for a new answer.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored; only responses are handled here.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled, denied and non-auth responses end here without binding.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        RequestClient.getInstance().bindWechat(BodyBindWx(resp.code)).subscribe(object : ProgressSubscriber<String>(this) {
            override fun onNext(t: String) {
                // Posted before finish so the binding screen reloads with the new account.
                EventBus.getDefault().post(EventMessage(BroadcastActions.refreshWxPayAction, ""))
                finish()
            }

            // super runs the subscriber's usual error handling before the screen closes.
            override fun onError(e: Throwable) {
                super.onError(e)
                finish()
            }
        })
    }
}
