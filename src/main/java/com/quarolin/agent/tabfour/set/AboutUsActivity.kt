/*
 * Shows the app version and two agreement links, and fetches the agreement URLs from the server
 * when the screen initialises. initData wires both row click handlers and then calls
 * requestAgreements. That request's response fills the two URL fields, and the handlers read those
 * fields only when tapped, so each tap uses whatever URL has arrived by then.
 */
package com.quarolin.agent.tabfour.set

import app.core.UserSession
import app.ui.binding.AboutUsBinding
import app.core.ScreenUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.tabfour.login.model.AgreementBean

class AboutUsActivity : MyBaseVBActivity<AboutUsBinding>() {
    /**
     * Set only by requestAgreements' response; the row click handlers read it at tap time.
     */
    private var serviceAgreementUrl: String = ""
    private var privacyPolicyUrl: String = ""
    override fun onExtraInit() {
    }

    private fun requestAgreements() {
        val call = RequestClient.getInstance().agreementList
        val subscriber = object : ProgressSubscriber<Map<String, AgreementBean>>(this) {
            override fun onNext(agreementMapData: Map<String, AgreementBean>) {
                // An empty response returns early, so both URLs keep their previous values.
                if (agreementMapData.isEmpty()) {
                    return
                }
                // A missing key or a null agtValue falls back to an empty string rather than null.
                privacyPolicyUrl = agreementMapData["app.privacy_policy"]?.agtValue ?: ""
                serviceAgreementUrl = agreementMapData["app.service_agt"]?.agtValue ?: ""
            }
        }
        call.subscribe(subscriber)
    }

    override fun initData() {
        setTitleText("关于我们")
        binding.tvAppVersion.text = "V${UserSession.appVersion}"

        binding.llRegisterProtocol.setOnClickListener {
            // The navigation height is measured on every tap and appended after "?"; for example,
            // a height of 88 gives "<url>?navHeight=88".
            MyCommonWebPageActivity.startWithLinkBar(
                mActivity, "", "$serviceAgreementUrl?navHeight=${ScreenUtils.getNavHeight(mActivity)}", false
            )
        }
        binding.llPrivacyProtocol.setOnClickListener {
            MyCommonWebPageActivity.startWithLinkBar(
                mActivity, "", "$privacyPolicyUrl?navHeight=${ScreenUtils.getNavHeight(mActivity)}", false
            )
        }
        requestAgreements()
    }

    override fun createBinding(): AboutUsBinding {
        return AboutUsBinding.inflate(layoutInflater)
    }
}
