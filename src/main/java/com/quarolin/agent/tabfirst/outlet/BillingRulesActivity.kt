/*
 * Shows and edits the billing rules of one outlet, whose id arrives as the "id" intent extra. On
 * start, loadRules fetches the current rules, fills the labels and seeds the minuteCycle, cycleFee
 * and dayFee fields. Each picker dialog updates a label and the matching field, with the unit text
 * stripped off. The update button sends those three fields with the id, then posts a refresh event
 * over EventBus and closes the screen.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.common.model.BodyUpdateRules
import com.quarolin.agent.common.model.DataFactory
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.outlet.model.OutletRulesBean
import app.core.BroadcastActions
import app.ui.binding.BillingRulesBinding
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.BillingRulesDialog
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

class BillingRulesActivity : MyBaseVBActivity<BillingRulesBinding>() {

    /**
     * These hold bare numbers without units and are sent as-is by submitRules; they stay empty
     * strings until loadRules succeeds or a dialog sets them.
     */
    private var minuteCycle = ""
    private var cycleFee = ""
    private var dayFee = ""
    private var securityFee = ""

    companion object {
        /**
         * A null id is allowed here; the readers later turn a missing extra into an empty string
         * via orEmpty.
         */
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, BillingRulesActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    override fun createBinding(): BillingRulesBinding = BillingRulesBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("计费规则")
        ImmersionBar.with(this).init()
        binding.apply {
            // One debounced listener serves all the listed views and picks the action by view id.
            setBatchDebouncedClick(llSetTime, llSetIntervalTime, llSetIntervalPrice, llTopPrice, stvUpdate) { view ->
                when (view.id) {
                    R.id.llSetIntervalTime -> {
                        BillingRulesDialog(mContext, "区间时长", DataFactory.loadRulesTime()) {
                            tvRulesDistanceTime.text = it
                            minuteCycle = it.replace("分钟", "")
                        }.show()
                    }

                    R.id.llSetIntervalPrice -> {
                        BillingRulesDialog(mContext, "区间收费", DataFactory.loadRulesFee()) {
                            tvRulesFee.text = it
                            cycleFee = it.replace("元", "")
                        }.show()
                    }

                    R.id.llTopPrice -> {
                        BillingRulesDialog(mContext, "封顶价格", DataFactory.loadRulesTopFee()) {
                            // The choice text has its "24小时封顶" prefix and "元" unit removed,
                            // leaving only the number that is stored in dayFee and reused in the
                            // label.
                            dayFee = it.replace("24小时封顶", "").replace("元", "")
                            tvRulesTopFee.text = "$dayFee" + "元(每24小时)"
                        }.show()

                    }

                    R.id.stvUpdate -> {
                        submitRules()
                    }
                }
            }
            loadRules()
        }


    }

    private fun loadRules() {
        // The same extra lookup is repeated in submitRules, so both requests use the id the screen
        // was started with.
        RequestClient.getInstance().getRule(BodyId(intent.getStringExtra("id").orEmpty()))
            .subscribe(object : ProgressSubscriber<OutletRulesBean>(mContext) {
                override fun onNext(t: OutletRulesBean) {
                    binding.apply {
                        tvRulesName.text = t.siteName ?: "-"
                        tvRulesDeposit.text = "${t.securityFee ?: "-"}元"
                        tvRulesTime.text = t.minuteFree ?: "-"
                        tvRulesDistanceTime.text = "${t.minuteCycle ?: "-"}分钟"
                        tvRulesFee.text = "${t.cycleFee ?: "-"}元"
                        // When chargeRule is null, the fallback "0" does not match the pattern, so
                        // the label ends up empty rather than showing a dash.
                        tvRulesTopFee.text = formatTopFee(t.chargeRule ?: "0")
                    }
                    // Null fields fall back to zero values here, unlike the dash shown in the
                    // labels, so a later submit still sends numbers.
                    securityFee = t.securityFee ?: "0.00"
                    minuteCycle = t.minuteCycle ?: "0"
                    cycleFee = t.cycleFee ?: "0.00"
                    dayFee = t.dayFee ?: "0.00"
                }
            })
    }

    // Turns "每N小时封顶X元" into "X元（每N小时）"; anything else gives ""
    fun formatTopFee(originalStr: String): String {
        val regex = Regex("每(\\d+)小时封顶([0-9.]+)元")
        val result = regex.find(originalStr)
        return if (result != null) {
            val (hour, fee) = result.destructured
            val feeNum = fee.toDouble()
            // A whole fee drops its decimals and a fractional one keeps them. For example,
            // "每24小时封顶30.00元" parses to 30.0 and gives "30元（每24小时）", while 12.5 stays "12.5".
            val feeClean = if (feeNum == feeNum.toLong().toDouble()) {
                feeNum.toLong().toString()   // 去掉 .00
            } else {
                feeNum.toString()
            }
            "${feeClean}元（每${hour}小时）"
        } else {
            ""
        }
    }


    private fun submitRules() {
        // The request sends minuteCycle, cycleFee and dayFee; securityFee is not included.
        RequestClient.getInstance()
            .updateRule(BodyUpdateRules(intent.getStringExtra("id").orEmpty(), minuteCycle, cycleFee, dayFee))
            .subscribe(object : ProgressSubscriber<Any>(mContext) {
                override fun onNext(t: Any) {
                    showToast("修改成功")
                    // The event is posted before finish so that listening screens can reload the
                    // rules after this one closes.
                    EventBus.getDefault().post(EventMessage(BroadcastActions.refreshRulesAction, ""))
                    finish()
                }
            })
    }

    override fun onExtraInit() {

    }
}
