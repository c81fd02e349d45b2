/*
 * Shows the detail screen for one team member, picked by the "id" extra, for a single chosen
 * month. It loads fee totals, the commission percent, the real-time settlement state and operation
 * records. Two actions change server-side values: toggling real-time settlement and editing the
 * commission percent. Each action runs after a dialog, then posts a team refresh event and reloads
 * the details. Fields cached from the last load feed those dialogs and pick which confirm text
 * appears.
 */
package com.quarolin.agent.tabfirst.team

import android.content.Context
import android.content.Intent
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyCommission
import com.quarolin.agent.common.model.BodyProxyDetail
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.team.model.MyTeamDetailBean
import app.core.BroadcastActions
import app.date.ConfirmDialog
import app.date.DateUtils
import app.team.adapter.OptRecordAdapter
import app.ui.binding.MyTeamDetailBinding
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.MonthYearPickerDialog
import app.ui.dialog.TeamProfitEditDialog
import com.gyf.immersionbar.ImmersionBar

class MyTeamDetailActivity : MyBaseVBActivity<MyTeamDetailBinding>() {

    // "1" while real-time settlement is on, otherwise "0"
    private var settleStatus = ""
    /**
     * Year-month value from DateUtils, sent as both the start and the end of the query, so each
     * load covers exactly one month.
     */
    private var selectedMonth = ""
    /**
     * Last commission percent returned by the server, used to prefill the edit dialog. It stays ""
     * until the first load finishes, or when the server sends null.
     */
    private var proxyCommission = ""

    private val recordAdapter by lazy { OptRecordAdapter() }

    companion object {
        /**
         * Stores "id" and "name" under the keys read back in this activity. A missing id is sent
         * to the server as "".
         */
        fun start(context: Context, id: String, name: String) {
            context.startActivity(Intent(context, MyTeamDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
            })
        }
    }

    override fun createBinding(): MyTeamDetailBinding = MyTeamDetailBinding.inflate(layoutInflater)

    override fun onExtraInit() {}

    override fun initData() {
        ImmersionBar.with(this@MyTeamDetailActivity).init()
        setTitleText(intent.getStringExtra("name"))
        // Must be set before the loadDetails call at the end of initData, because that first
        // request reads it.
        selectedMonth = DateUtils.getCurrentYearMonth()

        binding.rvType.adapter = recordAdapter
        binding.tvData.text = DateUtils.getCurrentMonthChinese() ?: ""

        // Both branches call the same toggle request, which sends no target state; only the
        // confirm message differs. Before the first load, settleStatus is "", so the "turn on"
        // message shows.
        binding.mSwitch.setOnClickListener { view ->
            if (settleStatus == "1") {
                ConfirmDialog(this).show("实时结算", "您是否确认关闭实时结算", "确认", "取消",
                    onConfirm = { toggleRealSettle() })
            } else {
                ConfirmDialog(this).show("实时结算", "您是否确认开启实时结算", "确认", "取消",
                    onConfirm = { toggleRealSettle() })
            }
        }

        setBatchDebouncedClick(binding.llData) { view ->
            if (view.id == R.id.llData) {
                // Picking a month updates the label, converts the picked text back to year-month
                // form and reloads the details for it.
                MonthYearPickerDialog(this) { chinese ->
                    binding.tvData.text = chinese
                    selectedMonth = DateUtils.chineseMonthToYearMonth(chinese)
                    loadDetails()
                }.show()
            }
        }

        binding.llProfit.setOnClickListener { view ->
            TeamProfitEditDialog(this, proxyCommission) { percent ->
                setProxyCommission(percent)
            }.show()
        }

        loadDetails()
    }

    private fun loadDetails() {
        RequestClient.getInstance().getJuniorDetails(
            BodyProxyDetail(intent.getStringExtra("id") ?: "", selectedMonth, selectedMonth)
        ).subscribe(object : ProgressSubscriber<MyTeamDetailBean>(mActivity) {
            override fun onNext(data: MyTeamDetailBean) {
                // Null fee fields fall back to "0.00" instead of blank text.
                binding.tvProfit.text = data.totalFee ?: "0.00"
                binding.tvUnDetailProfit.text = data.nocomeFee ?: "0.00"
                binding.tvDetailProfit.text = data.incomeFee ?: "0.00"
                binding.tvTeamProfit.text = "${data.proxyCommission}%"
                proxyCommission = data.proxyCommission ?: ""
                // Any value other than "1", null included, counts as off and stores "0".
                if (data.realSettleStatus == "1") {
                    settleStatus = "1"
                    binding.mSwitch.setImageResource(R.mipmap.icon_switch_open)
                    binding.tvOpen.text = "已开启"
                } else {
                    binding.mSwitch.setImageResource(R.mipmap.icon_switch_close)
                    binding.tvOpen.text = "未开启"
                    settleStatus = "0"
                }
                // Replaces the whole record list with this month's records.
                recordAdapter.setList(data.optRecords)
            }
        })
    }

    /**
     * Flips the switch icon locally right after success. The later loadDetails then overwrites the
     * icon, the status and the label text with the server's value.
     */
    private fun toggleRealSettle() {
        RequestClient.getInstance().setRealStatus(intent.getStringExtra("id") ?: "")
            .subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(data: Any) {
                    showToast("设置成功")
                    if (settleStatus == "1") {
                        binding.mSwitch.setImageResource(R.mipmap.icon_switch_close)
                        settleStatus = "0"
                    } else {
                        binding.mSwitch.setImageResource(R.mipmap.icon_switch_open)
                        settleStatus = "1"
                    }
                    // Tells other screens listening for refreshTeamAction that team data has
                    // changed.
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        EventMessage(BroadcastActions.refreshTeamAction, "")
                    )
                    loadDetails()
                }
            })
    }

    private fun setProxyCommission(percent: String) {
        RequestClient.getInstance().setProxyCommission(
            BodyCommission(intent.getStringExtra("id") ?: "", percent)
        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(data: Any) {
                showToast("收益比例设置成功")
                // Shows the new percent at once. The reload on the next line then replaces the
                // text and also refreshes the cached proxyCommission.
                binding.tvTeamProfit.text = "$percent%"
                loadDetails()
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventMessage(BroadcastActions.refreshTeamAction, "")
                )
            }
        })
    }
}
