/*
 * Lists invoice records page by page, under a row of state filter tabs. Tab clicks,
 * pull-to-refresh and load-more all go through loadInvoices, sharing the pageNum counter and the
 * selected stateCode. A tab click or refresh resets pageNum to 1 before the call, load-more
 * increments it first, and a failed request steps it back. Each response goes to setListData with
 * the current pageNum, and to updateListState with the total and the empty-view container. Tapping
 * a record opens InvoiceRecordDetailActivity with its id.
 */
package com.quarolin.agent.tabfour.wallet

import android.text.TextUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean
import app.adapter.InvoiceRecordAdapter
import app.adapter.InvoiceRecordTitleAdapter
import app.ui.binding.ActivityInvoiceRecordBinding
import app.ui.click.setListData
import app.ui.click.updateListState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class InvoiceRecordActivity : MyBaseVBActivity<ActivityInvoiceRecordBinding>() {

    private val stateTabAdapter: InvoiceRecordTitleAdapter by lazy { InvoiceRecordTitleAdapter() }
    private val recordAdapter: InvoiceRecordAdapter by lazy { InvoiceRecordAdapter() }
    /**
     * Code of the selected tab, reused by refresh and load-more so that paging stays within the
     * same filter; it starts empty to match the initially selected tab.
     */
    private var stateCode: String = ""

    override fun initData() {
        setTitleText("发票记录")
        // Filter tabs by invoice state; an empty code means no filter
        val titles = mutableListOf<BrandBean>().apply {
            add(BrandBean("", "全部", true))
            add(BrandBean("0", "待审核", false))
            add(BrandBean("2", "失败", false))
            add(BrandBean("1", "成功", false))
        }
        binding.run {
            rvRecordTitle.adapter = stateTabAdapter
            stateTabAdapter.setList(titles)
            rvRecord.adapter = recordAdapter
        }
        // Clears the flags on titles, marks the tapped tab and redraws the tab row, then reloads
        // page 1 of the new filter with the loader shown.
        stateTabAdapter.setOnItemClickListener { _, _, position ->
            for (item in titles) {
                item.isSelect = false
            }
            stateTabAdapter.data[position].isSelect = true
            stateTabAdapter.notifyDataSetChanged()
            // A null brandCode falls back to "", which means every state.
            stateCode = stateTabAdapter.data[position].brandCode ?: ""
            pageNum = 1
            loadInvoices(true, stateCode)
        }
        recordAdapter.setOnItemClickListener { _, _, position ->
            val id = recordAdapter.data[position].id!!
            InvoiceRecordDetailActivity.start(this, id)
        }
        binding.run {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request so that loadInvoices asks for the next page.
                    ++pageNum
                    loadInvoices(false, stateCode)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    loadInvoices(false, stateCode)
                }
            })
        }
        // The first load uses the empty code of the initially selected 全部 tab.
        loadInvoices(true, "")
    }

    /**
     * state is the invoice state code. An empty one leaves "state" out so the server returns every
     * state, e.g. {pageNum=1, pageSize=…} for the "全部" tab.
     */
    private fun loadInvoices(showLoader: Boolean, state: String) {
        val params = mutableMapOf<String, String>().apply {
            if (!TextUtils.isEmpty(state)) {
                put("state", state)
            }
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
        }
        RequestClient.getInstance().invoiceList(params).subscribe(object : ProgressSubscriber<CommonListBean<InvoiceListBean>>(mActivity, showLoader) {
            override fun onNext(t: CommonListBean<InvoiceListBean>) {
                // setListData receives pageNum, so it can tell a first page from a later one.
                recordAdapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(recordAdapter, t.total, binding.layoutEmpty.llEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Steps back only past page 1. For example, if load-more raised pageNum from 2 to
                // 3 and the request failed, it returns to 2, and the next load-more asks for page
                // 3 again.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.updateListState(recordAdapter, null, binding.layoutEmpty.llEmpty)
            }
        })
    }

    override fun createBinding(): ActivityInvoiceRecordBinding = ActivityInvoiceRecordBinding.inflate(layoutInflater)

    override fun initListener() {}
}
