/*
 * Shows the wallet's two balances and sends each entry to its own screen. loadWalletAccount fills
 * the balances at start and again whenever refreshWithdrawalAction is posted. The withdraw entry
 * runs two requests in order: forceAuth decides whether enterprise authentication must come first.
 * Only when it need not, the enterprise state picks the company or the personal withdrawal screen.
 */
package com.quarolin.agent.tabfour.wallet

import android.text.TextUtils
import app.core.BroadcastActions
import app.ui.binding.WalletBinding
import app.ui.click.setBatchDebouncedClick
import com.gyf.immersionbar.ImmersionBar
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfour.income.IncomeDetailActivity
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean
import com.quarolin.agent.tabfour.wallet.model.WalletAccountBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 钱包
 */
class WalletActivity : MyBaseVBActivity<WalletBinding>() {
    override fun onExtraInit() {

    }


    private fun checkAuth() {

        // Only the exact string "true" sends the user to authentication; any other reply,
        // including an empty one, moves on to the enterprise check.
        RequestClient.getInstance().forceAuth().subscribe(
            object : ProgressSubscriber<String>(mActivity, false) {
                override fun onNext(t: String) {
                    binding.apply {
                        if (t == "true") {
                            openActivity(EnterpriseAuthActivity::class.java)
                        } else {
                            checkEnterpriseAndNavigate()
                        }
                    }
                }

            })


    }

    private fun loadWalletAccount() {
        RequestClient.getInstance().walletAccount.subscribe(object : ProgressSubscriber<WalletAccountBean>(mActivity) {

            override fun onNext(t: WalletAccountBean) {
                binding.apply {
                    // A null amount is shown as 0.00 instead of leaving the field blank.
                    tvProfitPrice.text = t.canWith ?: "0.00"
                    tvPrice.text = t.secWith ?: "0.00"
                }
            }
        })

    }

    private fun checkEnterpriseAndNavigate() {
        // State "1" opens the company withdrawal screen; an empty state or any other value, for
        // example "0", opens the personal one.
        RequestClient.getInstance().enterprise.subscribe(object : ProgressSubscriber<EnterpriseAuthBean>(mActivity) {
                override fun onNext(t: EnterpriseAuthBean) {
                    if (TextUtils.isEmpty(t.state)) {
                        openActivity(WithdrawalBalanceActivity::class.java)
                    } else {
                        if (t.state == "1") {
                            openActivity(CompanyWithdrawalBalanceActivity::class.java)
                        } else {
                            openActivity(WithdrawalBalanceActivity::class.java)
                        }
                    }
                }
            })
    }

    override fun initData() {
        setTitleText("钱包")
        //获取状态栏高度实现沉浸式状态栏
        ImmersionBar.with(this).init()
        binding.apply {
            // All five entries share one debounced handler, and only the withdraw entry makes a
            // request before it navigates.
            setBatchDebouncedClick(llWalletRecord, llDepositReceived, llProfitDetail, sclWithdrawBalance, sclDepositAccount) {
                when (it.id) {
                    R.id.llWalletRecord -> {
                        openActivity(WithdrawalRecordActivity::class.java)
                    }
                    R.id.llDepositReceived -> {
                        openActivity(DepositReceivedActivity::class.java)
                    }
                    R.id.sclDepositAccount -> {
                        openActivity(DepositAccountActivity::class.java)
                    }
                    R.id.llProfitDetail -> {
                        openActivity(IncomeDetailActivity::class.java)
                    }

                    R.id.sclWithdrawBalance -> {
                        checkAuth()
                    }
                }
            }
        }
        // The balances load once here; later refreshes come only through onMessageEvent.
        loadWalletAccount()
    }

    override fun createBinding(): WalletBinding {
        return WalletBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Reloads the balances without restarting the screen; other event types are ignored.
        if (event.type == BroadcastActions.refreshWithdrawalAction) {
            loadWalletAccount()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
