/*
 * Shows the paged list of income records with pull-to-refresh and load-more. pageNum and pageSize
 * come from the base activity. A refresh resets pageNum to 1 and a load-more raises it, each
 * before calling fetchRecords. fetchRecords passes every page to setListData and lets
 * updateListState settle the refresh layout and the empty view.
 */
package com.quarolin.agent.tabfour.income

import app.ui.binding.IncomeDetailBinding
import app.ui.click.setListData
import app.ui.click.updateListState
import app.wallet.income.IncomeDetailAdapter
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyPagination
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfour.wallet.model.IncomeRecordBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 收益明细
 * */
class IncomeDetailActivity : MyBaseVBActivity<IncomeDetailBinding>() {

    private val adapter: IncomeDetailAdapter by lazy { IncomeDetailAdapter() }

    /**
     * Reads pageNum at call time, so callers must set the page before calling.
     */
    private fun fetchRecords(showProgress: Boolean) {
        RequestClient.getInstance()
            .getIncomeRecords(BodyPagination(pageNum, pageSize))
            .subscribe(object :
                ProgressSubscriber<CommonListBean<IncomeRecordBean>>(mContext, showProgress) {
                override fun onNext(t: CommonListBean<IncomeRecordBean>) {
                    adapter.setListData(pageNum, t.rows)
                    binding.refreshLayout.updateListState(adapter, t.total, binding.layoutEmpty.llEmpty)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Undoes the load-more increase, so the next load-more asks for the same page
                    // again; page 1 stays at 1.
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.updateListState(adapter, null, binding.layoutEmpty.llEmpty)
                }
            })
    }

    override fun createBinding(): IncomeDetailBinding {
        return IncomeDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("收益明细")
        binding.rvIncome.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request is sent; onError lowers it again on failure.
                pageNum++
                fetchRecords(showProgress = false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                fetchRecords(showProgress = false)
            }
        })
        // Only this first load shows the progress dialog; refresh and load-more requests pass
        // false.
        fetchRecords(showProgress = true)
    }

    override fun onExtraInit() {

    }
}
