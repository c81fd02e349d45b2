/*
 * Handles withdrawal from a deposit account. initData registers the click handlers, then loads the
 * withdrawable amount with its limits and the remark text. Tapping the WeChat or Alipay row sets
 * payType and swaps the two check icons; payType starts empty and is sent as the withdrawal type.
 * The confirm button checks format, then the minimum, then the balance, all against values that
 * loadBalance fills and that stay 0 until it responds. Only after these checks pass does it open
 * the password dialog that leads to submitWithdraw.
 */
package com.quarolin.agent.tabfour.wallet

import android.view.View
import app.core.BroadcastActions
import app.ui.binding.ActivityDepositAccountBinding
import app.date.jsonToMap
import app.ui.dialog.MoneyKeypadDialog
import app.ui.click.setBatchDebouncedClick
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyWithdraw
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfour.set.MoreSettingActivity
import com.quarolin.agent.tabfour.wallet.model.WithdrawalBalanceBean
import app.lib.android.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class DepositAccountActivity : MyBaseVBActivity<ActivityDepositAccountBinding>() {

    override fun initData() {
        setTitleText("押金账户")
        binding.apply {
            // One handler covers the registered views and dispatches by view id.
            setBatchDebouncedClick(
                stvWithdrawSure,
                tvWithdrawalAll,
                tvAccountBind,
                tvAccountBind,
                llWxPay,
                llZfbPay
            ) { view ->
                when (view.id) {
                    R.id.llBindBank -> {
                        openActivity(BindBankActivity::class.java)
                    }

                    R.id.llWxPay -> {
                        //微信支付
                        payType = "wxPay"
                        ivWxSelect.setImageResource(R.mipmap.icon_cb_select)
                        ivZfbSelect.setImageResource(R.mipmap.icon_cb_normal)
                    }

                    R.id.llZfbPay -> {
                        //支付宝支付
                        payType = "aliPay"
                        ivZfbSelect.setImageResource(R.mipmap.icon_cb_select)
                        ivWxSelect.setImageResource(R.mipmap.icon_cb_normal)
                    }

                    R.id.stvWithdrawSure -> {
                        //输入金额合法性判断
                        val amountText = binding.etWithDrawalDeposit.text.toString()
                        // Needs at least one trailing digit with at most one dot, so "20" and ".5"
                        // pass but an empty field, "5." and "-3" are rejected.
                        if (!amountText.matches("[0-9]*\\.?[0-9]+".toRegex())) {
                            showToast("请输入合法的金额数字")
                            return@setBatchDebouncedClick
                        }
                        val text = getText(binding.etWithDrawalDeposit)
                        // The checks run in order, each stopping at its own toast. With minAmount
                        // 10 and balance 50, "5" hits the minimum, "60" hits the balance limit and
                        // "20" opens the dialog. Before loadBalance answers both values are 0, so
                        // any positive amount fails the balance check.
                        if (text.toFloat() < minAmount) {
                            showToast("提现金额不能少于" + minAmount + "元")
                            return@setBatchDebouncedClick
                        }

                        val text2 = getText(binding.etWithDrawalDeposit)
                        if (text2.toFloat() > balance) {
                            showToast("您输入的提现金额大于可提现金额")
                            return@setBatchDebouncedClick
                        }

                        //密码对话框
                        showPasswordDialog()
                    }

                    R.id.tvAccountBind -> openActivity(PaymentAccountBindActivity::class.java)
                    R.id.tvWithdrawalAll -> {
                        // Copies the shown deposit text unchanged, which is "0.00" when the server
                        // sent no secWith.
                        binding.etWithDrawalDeposit.setText(getText(binding.tvDeposit))
                    }
                }
            }

            loadBalance()
            loadRemark()
        }
    }

    /**
     * Holds the withdrawable amount parsed from secWith, used as the upper bound in the confirm
     * check.
     */
    private var balance: Float = 0f
    private var maxAmount: Float = 0f
    /**
     * Holds the lower bound for the confirm check, parsed from debitMinFee.
     */
    private var minAmount: Float = 0f
    /**
     * Set by the WeChat or Alipay rows, and stays empty if neither was tapped.
     */
    private var payType: String = ""

    private fun showPasswordDialog() {
        val price = getText(binding.etWithDrawalDeposit)
        MoneyKeypadDialog(this, price, { v ->
            //设置页面
            onMoreSettingClick(v)
        }) { password ->
            submitWithdraw(password)
        }.show()
    }

    private fun onMoreSettingClick(v: View) {
        openActivity(MoreSettingActivity::class.java)
    }

    private fun loadRemark() {
        // Reads the nested "remark" string of this config key, falling back to an empty label.
        RequestClient.getInstance().configs(arrayListOf("withdraw.deposit.remark")).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(json: String) {
                val data = jsonToMap(json)
                val item = data["withdraw.deposit.remark"] as? Map<*, *>
                binding.tvRemark.text = (item?.get("remark") as String?) ?: ""
            }
        })
    }

    /**
     * 加载账户情况
     */
    private fun loadBalance() {
        RequestClient.getInstance().bindSituationByEnter().subscribe(object : ProgressSubscriber<WithdrawalBalanceBean>(mActivity) {
            override fun onNext(t: WithdrawalBalanceBean) {
                binding.apply {
                    // The label shows the raw secWith text. The balance field below keeps its
                    // parsed value, 0 if missing or unparseable, for the confirm check.
                    tvDeposit.text = t.secWith ?: "0.00"
                    //输入框提示可提现余额
                    etWithDrawalDeposit.hint = "可提现余额" + t.secWith

                    //最小、最大提现金额
                    minAmount = t.debitMinFee?.toFloatOrNull() ?: 0f
                    // As with the minimum, a missing or unparseable value becomes 0.
                    maxAmount = t.debitMaxFee?.toFloatOrNull() ?: 0f

                    //可提现金额
                    balance = t.secWith?.toFloatOrNull() ?: 0f
                }
            }
        })
    }

    /**
     * 发起余额提现请求
     *
     * @param password 交易密码
     */
    private fun submitWithdraw(password: String?) {
        val fee = getText(binding.etWithDrawalDeposit)
        val type = payType
        val card = "1"
        // Unlike the company screen's fixed "enter" and "0", the type here is the selected payType
        // and card is "1". password!! throws if the dialog passes null.
        RequestClient.getInstance().launchProxyByLingYue(BodyWithdraw(fee, type, card, password!!)).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(o: Any) {
                ToastUtils.show("提现申请已提交")
                //清空输入金额
                binding.etWithDrawalDeposit.setText("")
                // Notifies listeners of refreshWithdrawalAction, then loadBalance updates the
                // amount and limits used by the next confirm check.
                EventBus.getDefault().post(
                    EventMessage(
                        BroadcastActions.refreshWithdrawalAction,
                        ""
                    )
                )
                //刷新页面
                loadBalance()
            }
        })
    }

    override fun onExtraInit() {

    }

    override fun createBinding() = ActivityDepositAccountBinding.inflate(layoutInflater)

}
