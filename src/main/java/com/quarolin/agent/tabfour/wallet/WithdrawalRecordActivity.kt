/*
 * Paged list of withdrawal records behind a refresh layout with pull-to-refresh and load-more.
 * Every load goes through fetchRecords, which requests the page in pageNum with pageSize, hands
 * the rows to the adapter and updates the refresh and empty-view state from the reported total.
 * Refresh resets pageNum to 1 and load-more advances it; a failed request steps it back. Tapping a
 * row opens the detail screen for that record's id.
 */
package com.quarolin.agent.tabfour.wallet

import app.adapter.WithdrawRecordAdapter
import app.ui.binding.WithdrawalRecordBinding
import app.ui.click.setListData
import app.ui.click.updateListState
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyPagination
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfour.wallet.model.WithdrawRecordBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 提现记录
 * */
class WithdrawalRecordActivity : MyBaseVBActivity<WithdrawalRecordBinding>() {

    private val adapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter() }

    /**
     * showProgress only controls the subscriber's progress display; the initial load passes true
     * and the refresh-layout gestures pass false.
     */
    private fun fetchRecords(showProgress: Boolean) {
        RequestClient.getInstance()
            .getWithdrawalRecords(BodyPagination(pageNum, pageSize))
            .subscribe(object :
                ProgressSubscriber<CommonListBean<WithdrawRecordBean>>(mContext, showProgress) {
                override fun onNext(t: CommonListBean<WithdrawRecordBean>) {
                    // The current pageNum is passed along with the rows, so the page this response
                    // belongs to must not change between request and reply.
                    adapter.setListData(pageNum, t.rows)
                    binding.refreshLayout.updateListState(
                        adapter,
                        t.total,
                        binding.layoutEmpty.llEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Page 1 is never rolled back; a failed load of page 3 returns pageNum to 2.
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.updateListState(
                        adapter,
                        null,
                        binding.layoutEmpty.llEmpty
                    )
                }
            })
    }

    override fun createBinding(): WithdrawalRecordBinding {
        return WithdrawalRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("提现记录")
        binding.apply {
            rvWithdrawalRecord.adapter = adapter

            // Uses the id of the row at the tapped position in the adapter's data.
            adapter.setOnItemClickListener { _, _, i ->
                WithdrawalRecordDetailActivity.start(
                    this@WithdrawalRecordActivity,
                    adapter.data[i].id
                )
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNum is incremented before the request and rolled back on error,
                    // so a failed load-more retries that page on the next attempt.
                    pageNum++
                    fetchRecords(showProgress = false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always starts from the first page, whatever page load-more had
                    // reached.
                    pageNum = 1
                    fetchRecords(showProgress = false)
                }
            })
        }
        // Initial load of whatever page pageNum holds, with the progress display shown.
        fetchRecords(showProgress = true)
    }

    override fun onExtraInit() {

    }
}
