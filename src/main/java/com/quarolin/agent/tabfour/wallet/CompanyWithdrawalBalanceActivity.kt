/*
 * Lets a company account withdraw its balance. initData wires the click handlers and starts two
 * requests: one fills the company, balance and invoice figures and caches the response in
 * enterpriseAuth, and the other fills the remark text. The confirm button checks only the format
 * of the typed amount, then opens a MoneyKeypadDialog. That dialog's password callback calls
 * submitWithdraw, and its settings callback opens MoreSettingActivity. A successful withdrawal
 * clears the input, posts a refresh event and reloads the figures.
 */
package com.quarolin.agent.tabfour.wallet

import android.view.View
import app.core.BroadcastActions
import app.ui.binding.CompanyWithdrawalBalance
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
import com.quarolin.agent.tabfour.wallet.model.EnterpriseAuthBean
import app.lib.android.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class CompanyWithdrawalBalanceActivity : MyBaseVBActivity<CompanyWithdrawalBalance>() {

    override fun initData() {
        setTitleText("余额提现")
        binding.apply {
            // One handler serves all five views and chooses the action by view id.
            setBatchDebouncedClick(
                sllInvoiceInsert,
                sllInvoiceRecord,
                llCompanyDetail,
                stvWithdrawalCompanySure,
                tvAll
            ) {
                when (it.id) {
                    R.id.sllInvoiceInsert -> {
                        openActivity(InvoiceEntryActivity::class.java)
                    }

                    R.id.sllInvoiceRecord -> {
                        openActivity(InvoiceRecordActivity::class.java)
                    }

                    R.id.llCompanyDetail -> {
                        openActivity(EnterpriseAuthSuccessActivity::class.java)
                    }

                    R.id.stvWithdrawalCompanySure -> {
                        //输入金额合法性判断
                        val amountText: String = binding.etCompanyMoney.text.toString()

                        // The pattern needs at least one trailing digit and allows one optional
                        // dot, so "12", ".5" and "3.14" pass, while an empty field, "5.", "1.2.3"
                        // and "-1" are rejected. No balance or invoice limit is checked here.
                        if (!amountText.matches("[0-9]*\\.?[0-9]+".toRegex())) {
                            showToast("请输入合法的金额数字")
                            return@setBatchDebouncedClick
                        }
                        //密码对话框
                        showPasswordDialog()
                    }

                    R.id.tvAll -> {
                        // Missing figures default to "0". That is also what the fill uses when the
                        // enterprise data has not arrived yet.
                        val invoiceAmtText = enterpriseAuth?.invoiceAmt ?: "0"
                        val balanceText = enterpriseAuth?.fee ?: "0"

                        // A figure that does not parse counts as 0 for the comparison below, but
                        // the field is still filled with the chosen text as it is.
                        val invoiceAmt = try {
                            invoiceAmtText.toFloat()
                        } catch (_: NumberFormatException) {
                            0.00f
                        }

                        val balance = try {
                            balanceText.toFloat()
                        } catch (_: NumberFormatException) {
                            0.00f
                        }

                        // Fills the smaller of the two figures, keeping the server's own text.
                        // With invoiceAmt "300" and fee "120.5" it fills "120.5", and on a tie it
                        // uses the fee text.
                        val fillValue = if (invoiceAmt >= balance) {
                            balanceText
                        } else {
                            invoiceAmtText
                        }
                        binding.etCompanyMoney.setText(fillValue)
                    }
                }
            }
        }

        loadEnterpriseAuth()
        loadRemark()
    }

    /**
     * Holds the last response from loadEnterpriseAuth and is read by the fill-all button. It is
     * null until the first response and is replaced on each reload.
     */
    private var enterpriseAuth: EnterpriseAuthBean? = null

    private fun showPasswordDialog() {
        val price = getText(binding.etCompanyMoney)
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
        // Asks for one config key and reads its nested "remark" string. A missing key, a value
        // that is not a map or a missing remark leave the label empty.
        RequestClient.getInstance().configs(arrayListOf("withdraw.balance.enterprise.remark")).subscribe(object : ProgressSubscriber<String>(mActivity) {
            override fun onNext(json: String) {
                val data = jsonToMap(json)
                val item = data["withdraw.balance.enterprise.remark"] as? Map<*, *>
                binding.tvRemark.text = (item?.get("remark") as String?) ?: ""
            }
        })
    }

    /**
     * 加载发票金额情况
     */
    private fun loadEnterpriseAuth() {
        RequestClient.getInstance().getEnterprise().subscribe(object : ProgressSubscriber<EnterpriseAuthBean>(mActivity) {
            override fun onNext(t: EnterpriseAuthBean) {
                binding.apply {
                    enterpriseAuth = t
                    tvCompanyPrice.text = t.fee ?: "0.00"
                    tvCompanyIncoicePrice.text = t.invoiceAmt ?: "0.00"
                    tvCompanyName.text = t.companyName ?: "-"

                    // Applies the same smaller-of-two rule as the fill-all button to the hint,
                    // with missing or unparseable values counted as 0 through toFloatOrNull.
                    if ((t.invoiceAmt?.toFloatOrNull() ?: 0.00f) >= (t.fee?.toFloatOrNull() ?: 0.00f)) {
                        etCompanyMoney.hint = "可提现余额" + t.fee
                    } else {
                        etCompanyMoney.hint = "可提现余额" + t.invoiceAmt
                    }
                }
            }
        })
    }


    override fun onExtraInit() {

    }

    /**
     * 发起余额提现请求
     *
     */
    private fun submitWithdraw(password: String?) {
        val fee = getText(binding.etCompanyMoney)
        val type = "enter"
        val card = "0"
        // Type "enter" and card "0" are fixed on this screen, and fee is the raw input that passed
        // the format check. password!! throws if the dialog passes null.
        RequestClient.getInstance().launchProxyByLingYue(BodyWithdraw(fee, type, card, password!!)).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(o: Any) {
                ToastUtils.show("提现申请已提交")
                //清空输入金额
                binding.etCompanyMoney.setText("")
                // Notifies listeners of refreshWithdrawalAction first, then this screen reloads
                // its own figures.
                EventBus.getDefault().post(
                    EventMessage(
                        BroadcastActions.refreshWithdrawalAction,
                        ""
                    )
                )
                //刷新页面
                loadEnterpriseAuth()
            }
        })
    }

    override fun createBinding() = CompanyWithdrawalBalance.inflate(layoutInflater)

}
