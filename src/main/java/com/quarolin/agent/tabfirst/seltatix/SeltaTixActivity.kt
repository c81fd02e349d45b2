/*
 * Shows a paged list of income statistics from RequestClient. The list can be narrowed by a
 * keyword field and by a filter dialog, and the dialog's params are merged into every request.
 * initData wires the list, refresh and load-more, and the search and filter taps, then fires the
 * first list request and the filter-options request together. pageNum is shared state: refresh,
 * search and filter reset it to 1, load-more increments it, and a failed later page rolls it back.
 */
package com.quarolin.agent.tabfirst.seltatix

import app.ui.binding.SeltaTixBinding
import app.seltatix.adapter.SeltaTixAdapter
import app.ui.dialog.FilterDialog
import app.ui.click.setListData
import app.ui.click.updateListState
import app.date.JsonUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.seltatix.model.IncomeStatsBean
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SeltaTixActivity : MyBaseVBActivity<SeltaTixBinding>() {

    private val statsAdapter: SeltaTixAdapter by lazy { SeltaTixAdapter() }
    /**
     * Replaced wholesale by the dialog, never merged, so an empty dialog result clears any earlier
     * filters.
     */
    private var filterParams: MutableMap<String, String> = mutableMapOf()
    private var filterOptions: List<FilterOptionEntity> = emptyList()
    private val filterDialog: FilterDialog by lazy {
        // The dialog is built on first tap, so it captures whatever filterOptions holds then; the
        // tap waits until the options have arrived.
        FilterDialog(mContext, filterOptions) { params ->
            filterParams = mutableMapOf()
            if (params.isNotEmpty()) {
                // Keeps the dialog's own map rather than a copy.
                filterParams = params as MutableMap<String, String>
            }
            pageNum = 1
            fetchIncomeStats(true)
        }
    }

    override fun createBinding() = SeltaTixBinding.inflate(layoutInflater)

    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("网点收益")

        binding.rvSeltaTix.adapter = statsAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request; onError steps it back so the same page is asked for
                // again next time.
                pageNum++
                fetchIncomeStats(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                // No loading dialog here, unlike search and filter, which pass true.
                fetchIncomeStats(false)
            }
        })

        binding.llFilter.setOnClickListener {
            // Options are requested only once, so an empty or failed options response leaves this
            // button inert for the rest of the screen's life.
            if (filterOptions.isEmpty()) return@setOnClickListener
            if (!filterDialog.isShowing) {
                filterDialog.show()
            }
        }
        binding.tvSearch.setOnClickListener {
            pageNum = 1
            fetchIncomeStats(true)
        }

        // 加载数据
        fetchIncomeStats(true)
        fetchFilterOptions()
    }


    /**
     * 网点收益列表请求
     */
    private fun fetchIncomeStats(showLoading: Boolean) {
        val paramsMap = mutableMapOf<String, String>()
        // For example, a refresh followed by three load-mores sends pageNum "4".
        paramsMap["pageNum"] = "$pageNum"
        paramsMap["pageSize"] = "$pageSize"
        if (!isTextEmpty(binding.etKeyword)) {
            paramsMap["keyword"] = getText(binding.etKeyword)
        }
        // Filter entries go in after the keyword, so a filter param named keyword would replace
        // the typed text.
        if (filterParams.isNotEmpty()) {
            paramsMap.putAll(filterParams)
        }
        RequestClient.getInstance().incomeStats(paramsMap)
            .subscribe(object : ProgressSubscriber<CommonListBean<IncomeStatsBean>>(mContext, showLoading) {
                override fun onNext(t: CommonListBean<IncomeStatsBean>) {
                    statsAdapter.setListData(pageNum, t.rows)
                    binding.refreshLayout.updateListState(
                        statsAdapter, t.total,
                        binding.layoutEmpty.llEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only the load-more increment is undone; page 1 stays at 1. Null is passed in
                    // place of a total.
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.updateListState(statsAdapter, null, binding.layoutEmpty.llEmpty)
                }
            })
    }

    /**
     * 获取过滤选项列表
     */
    private fun fetchFilterOptions() {
        RequestClient.getInstance().getFilter("site_income.list.filter")
            .subscribe(object : ProgressSubscriber<String>(mContext) {
                // Replaces the options on success; until then they stay empty.
                override fun onNext(t: String) {
                    filterOptions = JsonUtils.fromJsonArray(t, FilterOptionEntity::class.java)
                }
            })
    }
}
