/*
 * Balance-withdrawal screen. On start it loads the withdrawable balance, the bound bank card and a
 * remark text, then runs a withdrawal in stages. The withdraw button checks the card, the amount
 * format and the balance locally. requestWithdrawAlter then fetches a tip that
 * WithdrawConfirmDialog shows; confirming opens MoneyKeypadDialog, whose password goes to
 * submitWithdraw. A successful submit clears the input, posts a withdrawal-refresh event and
 * reloads through loadBindSituation, which also runs when a bank-refresh event arrives. The
 * balance and bankCard fields are written only by loadBindSituation and read by the withdraw click
 * check.
 */
package com.quarolin.agent.tabfour.wallet

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.core.BroadcastActions
import app.date.jsonToMap
import app.ui.binding.ActivityWithDrawalBalanceBinding
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.MoneyKeypadDialog
import app.ui.dialog.WithdrawConfirmDialog
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyWithdraw
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfour.set.MoreSettingActivity
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean
import com.quarolin.agent.tabfour.wallet.model.PopTipBean
import com.quarolin.agent.tabfour.wallet.model.WithdrawSignBean
import com.quarolin.agent.tabfour.wallet.model.WithdrawalBalanceBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.lib.android.utils.ToastUtils

/**
 * 提现金额
 * */
class WithdrawalBalanceActivity : MyBaseVBActivity<ActivityWithDrawalBalanceBinding>() {

    /**
     * Withdrawable amount parsed from totalFee; it stays 0 until loadBindSituation succeeds, so
     * any positive amount is rejected before then.
     */
    private var balance = 0.0f
    private var minFee = 0.0f
    private var maxFee = 0.0f
    private var balanceInfo: WithdrawalBalanceBean? = null


    /**
     * 银行卡
     */
    private var bankCard = ""


    /**
     * 显示提现确认弹窗，回调后提交提现
     * */
    private fun showPasswordDialog() {
        // Last stage of the withdraw flow, reached from the WithdrawConfirmDialog callback;
        // confirmBack opens MoreSettingActivity instead of submitting.
        MoneyKeypadDialog(
            this,
            getText(binding.etWithdrawalBalance),
            confirmBack = {
                openActivity(MoreSettingActivity::class.java)
            },
            listener = {
                // 使用弹窗返回的密码提交提现
                submitWithdraw(it)
            }
        ).show()
    }

    /**
     * 检测当前的企业认证
     * */
    private fun checkEnterpriseAuth() {
        // Routes on the state the server returns: a null or empty state opens
        // EnterpriseAuthActivity, state "2" opens the review-result screen with isFail true, and
        // any other value opens it with isFail false.
        RequestClient.getInstance().getEnterprise()
            .subscribe(object : ProgressSubscriber<EnterpriseAuthBean>(mContext) {
                override fun onNext(t: EnterpriseAuthBean) {
                    if (TextUtils.isEmpty(t.state)) {
                        openActivity(EnterpriseAuthActivity::class.java)
                    } else {
                        if (t.state == "2") {
                            val intent =
                                Intent(mContext, EnterpriseReviewResultActivity::class.java)
                            intent.putExtra("isFail", true)
                            startActivity(intent)
                        } else {
                            val intent =
                                Intent(mContext, EnterpriseReviewResultActivity::class.java)
                            intent.putExtra("isFail", false)
                            startActivity(intent)
                        }
                    }
                }
            })
    }


    /**
     * 请求提现文字说明
     * */
    private fun loadWithdrawRemark() {
        val types: MutableList<String> = ArrayList()
        types.add("withdraw.balance.person.remark")
        // configs takes a list of keys and returns JSON as a string; the object under the same key
        // is read as a map and its remark entry is shown.
        RequestClient.getInstance().configs(types)
            .subscribe(object : ProgressSubscriber<String>(mContext) {
                override fun onNext(t: String) {
                    val subMap = (jsonToMap(t)["withdraw.balance.person.remark"] as? Map<String, String>)
                    binding.tvRemark.text = subMap?.get("remark").toString()
                }
            })
    }


    /**
     * 提现申请
     * */
    private fun requestWithdrawAlter() {
        // First stage of the withdrawal: sends the amount with empty withdrawType and securityCode
        // and only shows the returned PopTipBean in a confirmation dialog; nothing is submitted
        // until that dialog calls back into showPasswordDialog.
        RequestClient.getInstance()
            .getWithdrawAlter(
                BodyWithdraw(
                    getText(binding.etWithdrawalBalance),
                    type = "unionpay",
                    withdrawType = "",
                    securityCode = ""
                )
            )
            .subscribe(object : ProgressSubscriber<PopTipBean>(mContext) {
                override fun onNext(t: PopTipBean) {
                    WithdrawConfirmDialog(
                        mContext,
                        t,
                        getText(binding.etWithdrawalBalance)
                    ) { showPasswordDialog() }.show()
                }
            })
    }


    private fun submitWithdraw(transPassword: String?) {
        // Second request of the flow, now with withdrawType "0" and the password from the keypad
        // dialog; the amount is read from the input again here, not carried over from the
        // confirmation dialog.
        RequestClient.getInstance()
            .launchProxyByLingYue(
                BodyWithdraw(
                    getText(binding.etWithdrawalBalance),
                    type = "unionpay",
                    withdrawType = "0",
                    securityCode = transPassword!!
                )
            ).subscribe(object : ProgressSubscriber<WithdrawSignBean>(mContext) {
                override fun onNext(t: WithdrawSignBean) {
                    // On this code the amount stays in the field and the balance is not reloaded,
                    // so after signing the user can press withdraw again.
                    if (TextUtils.equals(t.code, "20001")) {
                        // 未签约，先前往签约
                        openActivity(SignActivity::class.java)
                    } else {
                        ToastUtils.show("提现申请已提交")
                        binding.etWithdrawalBalance.setText("")
                        // Other listeners are told to refresh; this screen only reacts to
                        // refreshBankAction, so it reloads its own balance directly on the next
                        // line.
                        EventBus.getDefault()
                            .post(EventMessage(BroadcastActions.refreshWithdrawalAction, ""))
                        loadBindSituation()
                    }
                }
            })
    }


    /**
     * 加载绑定信息
     * */
    private fun loadBindSituation() {
        RequestClient.getInstance().bindSituationByEnter()
            .subscribe(object : ProgressSubscriber<WithdrawalBalanceBean>(mContext) {
                override fun onNext(t: WithdrawalBalanceBean) {
                    balanceInfo = t
                    // A null totalFee shows "0.00" here, which the withdraw-all button later
                    // copies into the input.
                    binding.tvAccountBalance.text = t.totalFee ?: "0.00"
                    binding.etWithdrawalBalance.hint = "可提现余额${t.totalFee}"
                    minFee = t.debitMinFee?.toFloatOrNull() ?: 0f
                    maxFee = t.debitMaxFee?.toFloatOrNull() ?: 0f
                    // Reads the balance that the "withdraw" button compares against. A null or
                    // non-numeric value from the server counts as zero, as the line above shows it.
                    balance = t.totalFee?.toFloatOrNull() ?: 0f
                    bankCard = t.unionpay ?: ""
                    // Only this exact label hides the card icon and clears the card text; bankCard
                    // still holds the label, and the withdraw check treats it the same as an empty
                    // card.
                    if (t.unionpay == "未绑定") {
                        binding.ivBankCard.visibility = View.GONE
                        binding.tvBindCard.text = ""
                    } else {
                        binding.ivBankCard.visibility = View.VISIBLE
                        binding.tvBindCard.text = "银行卡(${t.unionpay})"
                    }
                }
            })
    }


    override fun createBinding(): ActivityWithDrawalBalanceBinding {
        return ActivityWithDrawalBalanceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("余额提现")

        binding.apply {
            setBatchDebouncedClick(
                llCompanyAuth,
                llBindBank,
                tvWithdrawalAll,
                stvWithdrawalSure
            ) {
                // All four views share one debounced handler that dispatches on view id.
                when (it.id) {
                    R.id.llBindBank -> {
                        openActivity(BindBankActivity::class.java)
                    }

                    R.id.llCompanyAuth -> {
                        checkEnterpriseAuth()
                    }

                    R.id.tvWithdrawalAll -> {
                        // Fills the input with the balance text as displayed, for example "0.00"
                        // when totalFee was null.
                        etWithdrawalBalance.setText(getText(tvAccountBalance))
                    }

                    R.id.stvWithdrawalSure -> {
                        if (bankCard.isNotEmpty() && bankCard != "未绑定") {
                            // The pattern needs at least one digit and allows one optional dot
                            // only before digits: "12", "12.5" and ".5" pass, while "", "12." and
                            // "-3" are rejected.
                            if (!etWithdrawalBalance.text.toString().matches("[0-9]*\\.?[0-9]+".toRegex())) {
                                showToast("请输入合法的金额数字")
                                return@setBatchDebouncedClick
                            }
                            // Equal amounts pass: with a balance of 100.0, an input of 100 or
                            // 100.00 is allowed and 100.01 is rejected.
                            if (getText(etWithdrawalBalance).toFloat() > balance) {
                                showToast("您输入的提现金额大于可提现金额")
                                return@setBatchDebouncedClick
                            }
                            requestWithdrawAlter()
                        } else {
                            showToast("请先绑定银行卡")
                            return@setBatchDebouncedClick
                        }
                    }
                }
            }

        }
        // Both loads start together; until loadBindSituation returns, bankCard is empty and the
        // withdraw button only shows the bind-card toast.
        loadWithdrawRemark()
        loadBindSituation()
    }

    override fun onExtraInit() {

    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Only bank-binding refreshes reload the balance and card; other EventMessage types,
        // including the withdrawal refresh this screen posts, are ignored.
        if (message.type == BroadcastActions.refreshBankAction) {
            loadBindSituation()
        }
    }
}
