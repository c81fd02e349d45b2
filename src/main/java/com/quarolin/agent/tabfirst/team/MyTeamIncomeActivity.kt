/*
 * Lists income detail entries for one selected month. The month starts at the current month, and
 * picking another month in the picker reloads the list. The server returns the entries as a raw
 * JSON string, which is parsed into TeamIncomeBean items and handed to the adapter.
 */
package com.quarolin.agent.tabfirst.team

import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyIncomeDetail
import com.quarolin.agent.tabfirst.team.model.TeamIncomeBean
import app.date.DateUtils
import app.date.JsonUtils
import app.team.adapter.TeamIncomeAdapter
import app.ui.binding.MyTeamIncomeBinding
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.MonthYearPickerDialog

class MyTeamIncomeActivity : MyBaseVBActivity<MyTeamIncomeBinding>() {

    /**
     * Year-month value sent as both bounds of the query, so each load covers one month.
     */
    private var selectedMonth = ""

    private val incomeAdapter by lazy { TeamIncomeAdapter() }

    override fun createBinding(): MyTeamIncomeBinding = MyTeamIncomeBinding.inflate(layoutInflater)

    override fun onExtraInit() {}

    override fun initData() {
        setTitleText("收益明细")
        selectedMonth = DateUtils.getCurrentYearMonth()
        binding.tvData.text = DateUtils.getCurrentMonthChinese() ?: ""
        binding.rvTeamIncome.adapter = incomeAdapter

        setBatchDebouncedClick(binding.llData) { view ->
            if (view.id == R.id.llData) {
                MonthYearPickerDialog(this) { chinese ->
                    binding.tvData.text = chinese
                    // The label keeps the picked text, while the request uses the converted
                    // year-month form.
                    selectedMonth = DateUtils.chineseMonthToYearMonth(chinese)
                    loadIncome()
                }.show()
            }
        }

        loadIncome()
    }

    private fun loadIncome() {
        // The request carries only the month range, with no member id, unlike the team detail
        // screen.
        RequestClient.getInstance()
            .getProxyIncomeDetails(BodyIncomeDetail(selectedMonth, selectedMonth))
            .subscribe(object : ProgressSubscriber<String>(mActivity) {
                override fun onNext(data: String) {
                    // The body arrives as a JSON string, so it is parsed here; the parsed list
                    // replaces the adapter's previous items.
                    val items = JsonUtils.fromJsonArray(data, TeamIncomeBean::class.java)
                    incomeAdapter.setList(items)
                }
            })
    }
}
