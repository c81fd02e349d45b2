/*
 * Shows an authenticated enterprise's registration, bank and legal-person details, and reloads
 * them when asked. initData wires the update button and makes the first loadEnterpriseInfo
 * request. The activity opts into EventBus through useEventBus, and each EventMessage of type
 * refreshSettleAction triggers the same request again. loadEnterpriseInfo fetches an
 * EnterpriseAuthBean through RequestClient with a ProgressSubscriber and writes each field into
 * its own text view.
 */
package com.quarolin.agent.tabfour.wallet

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean
import app.core.BroadcastActions
import app.ui.binding.ActivityEnterpriseAuthSuccessBinding
import app.ui.click.setBatchDebouncedClick
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseAuthSuccessActivity : MyBaseVBActivity<ActivityEnterpriseAuthSuccessBinding>() {


    /**
     * Delivered on the main thread, so the reload may touch views directly; other message types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        when (message.type) {
            BroadcastActions.refreshSettleAction -> {
                loadEnterpriseInfo()
            }
        }
    }

    override fun useEventBus() = true

    private fun loadEnterpriseInfo() {
        RequestClient.getInstance().enterprise.subscribe(object : ProgressSubscriber<EnterpriseAuthBean>(mActivity) {
            override fun onNext(t: EnterpriseAuthBean) {
                binding.apply {
                    // Every null field is shown as "-" rather than left with the layout's text.
                    tvEnterpriseFullName.text = t.companyName ?: "-"
                    tvEnterpriseCode.text = t.socialCreditCode ?: "-"
                    tvEnterpriseRegisterAddress.text = t.registeredAddress ?: "-"
                    tvEnterpriseBankName.text = t.openBankName ?: "-"
                    tvEnterpriseBankAccount.text = t.bankAccountStr ?: "-"
                    tvEnterprisePhone.text = t.phone ?: "-"
                    tvEnterpriseLegalName.text = t.legalPersonName ?: "-"
                    tvEnterpriseIDCardNum.text = t.legalCardNoStr ?: "-"
                }
            }
        })
    }


    override fun initData() {
        setTitleText("企业认证")
        binding.run {
            // Only tvUpdateAccount is registered, so the when has a single branch.
            setBatchDebouncedClick(tvUpdateAccount) {
                when (it.id) {
                    R.id.tvUpdateAccount -> {
                        // The name is read from the view, not from the response, so the next
                        // screen gets "-" when companyName was null, and the layout's initial text
                        // if no response has arrived yet.
                        val companyName = getText(tvEnterpriseFullName)
                        SettlementAccountUpdateActivity.start(this@EnterpriseAuthSuccessActivity, companyName)
                    }
                }
            }
        }
        loadEnterpriseInfo()
    }

    override fun createBinding(): ActivityEnterpriseAuthSuccessBinding = ActivityEnterpriseAuthSuccessBinding.inflate(layoutInflater)

    override fun initListener() {}
}
