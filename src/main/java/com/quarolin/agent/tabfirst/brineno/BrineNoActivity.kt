/*
 * Shows a paged list of rental orders, optionally limited to the siteId extra, with a summary
 * total and order count above it. loadList and loadSummary build the same kind of query from
 * pageNum, pageSize, the siteId extra, the keyword box and filterParams. Search, the filter dialog
 * and the start of the screen reload both the list and the summary. Pull-to-refresh, load-more and
 * the refreshRefundAction event reload only the list. Filter options are fetched once at start,
 * and the filter button does nothing until they have arrived.
 */
package com.quarolin.agent.tabfirst.brineno

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import app.core.BroadcastActions
import app.ui.binding.BrineNoBinding
import app.rental.adapter.BrineNoAdapter
import app.date.JsonUtils
import app.ui.dialog.FilterDialog
import app.ui.click.setListData
import app.ui.click.updateListState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.quarolin.agent.tabfirst.brineno.model.BrineNoBean
import com.quarolin.agent.tabfirst.brineno.model.BrineNoCollectBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 租借订单列表页
 */
class BrineNoActivity : MyBaseVBActivity<BrineNoBinding>() {

    companion object {
        /**
         * A null or empty siteId adds no siteId to any query, so the list is not limited by site.
         */
        fun start(context: Context, siteId: String?) {
            val intent = Intent(context, BrineNoActivity::class.java)
            intent.putExtra("siteId", siteId)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        this.setTitleText("租借订单")
        ImmersionBar.with(this).init()
        binding.rvBrineNo.adapter = rentalAdapter

        rentalAdapter.setOnItemClickListener { _, _, position ->
            val brineNoBean = rentalAdapter.data[position]
            // The !! throws if a row came back without an id.
            BrineNoDetailActivity.start(this@BrineNoActivity, brineNoBean.id!!)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request; onError in loadList moves it
                // back if the request fails.
                pageNum++
                loadList(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again from page 1 without the progress dialog and keeps the
                // current keyword and filters.
                pageNum = 1
                loadList(false)
            }
        })
        binding.llFilter.setOnClickListener {
            if (filterOptions.isEmpty()) return@setOnClickListener
            if (!filterDialog.isShowing) {
                filterDialog.show()
            }
        }
        binding.tvSearch.setOnClickListener {
            // The keyword is read from etKeyword when each request is built, so typing alone
            // changes nothing until search is tapped.
            pageNum = 1
            loadList(true)
            loadSummary()
        }

        loadList(true)
        loadSummary()
        loadFilterOptions()
    }

    override fun createBinding(): BrineNoBinding {
        return BrineNoBinding.inflate(layoutInflater)
    }

    private val rentalAdapter by lazy { BrineNoAdapter() }
    private var filterParams: MutableMap<String, String> = mutableMapOf()
    private var filterOptions = listOf<FilterOptionEntity>()
    /**
     * Built lazily on the first filter tap, so the dialog gets whatever filterOptions holds at
     * that moment; the tap waits until the options have arrived.
     */
    private val filterDialog by lazy {
        FilterDialog(mContext, filterOptions, { params ->
            filterParams = mutableMapOf()
            if (params.isNotEmpty()) {
                filterParams = params as MutableMap<String, String>
            }
            pageNum = 1
            loadList(true)
            loadSummary()
        })
    }

    private fun loadSummary() {
        val queryMap = mutableMapOf<String, String>()
        // The summary query also carries pageNum and pageSize, with the same values the list query
        // uses.
        queryMap["pageNum"] = pageNum.toString()
        queryMap["pageSize"] = pageSize.toString()
        if (!isTextEmpty(binding.etKeyword)) {
            queryMap["keyword"] = getText(binding.etKeyword)
        }
        val siteId = intent.getStringExtra("siteId") ?: ""
        if (!TextUtils.isEmpty(siteId)) {
            queryMap["siteId"] = intent.getStringExtra("siteId") ?: ""
        }
        if (filterParams.isNotEmpty()) {
            // putAll runs after the fixed keys, so a filter key named pageNum, pageSize, keyword
            // or siteId replaces that value.
            queryMap.putAll(filterParams)
        }
        RequestClient.getInstance().rentalCollect(queryMap)
            .subscribe(object : ProgressSubscriber<BrineNoCollectBean>(mContext) {
                override fun onNext(t: BrineNoCollectBean) {
                    // Null fields in the response are shown as 0.00 and 0 rather than left blank.
                    binding.tvBrineNoPrice.text = t.totalAmount ?: "0.00"
                    binding.tvBrineNoNum.text = t.orderCount ?: "0"
                }
            })
    }

    /**
     * isShowDialog controls whether ProgressSubscriber shows a progress dialog: true for start,
     * search and filter, false for refresh and load-more.
     */
    private fun loadList(isShowDialog: Boolean) {
        val queryMap = mutableMapOf<String, String>()
        queryMap["pageNum"] = pageNum.toString()
        queryMap["pageSize"] = pageSize.toString()
        val siteId = intent.getStringExtra("siteId") ?: ""
        if (!TextUtils.isEmpty(siteId)) {
            queryMap["siteId"] = intent.getStringExtra("siteId") ?: ""
        }
        if (!isTextEmpty(binding.etKeyword)) {
            queryMap["keyword"] = getText(binding.etKeyword)
        }
        if (filterParams.isNotEmpty()) {
            queryMap.putAll(filterParams)
        }
        RequestClient.getInstance().rentalList(queryMap).subscribe(object : ProgressSubscriber<CommonListBean<BrineNoBean>>(mContext, isShowDialog) {
            override fun onNext(t: CommonListBean<BrineNoBean>) {
                rentalAdapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(rentalAdapter, t.total, binding.layoutEmpty.llEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // For example, if loading page 3 fails, pageNum returns to 2, so the next
                // load-more asks for page 3 again; page 1 is never lowered. The list state is then
                // updated with a null total.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.updateListState(rentalAdapter, null, binding.layoutEmpty.llEmpty)
            }
        })
    }

    private fun loadFilterOptions() {
        RequestClient.getInstance().getFilter("rental_order.list.filter").subscribe(object : ProgressSubscriber<String>(mContext) {
            override fun onNext(t: String) {
                // This replaces the list field only: a dialog already built by the lazy block
                // keeps the list it was created with.
                filterOptions = JsonUtils.fromJsonArray(t, FilterOptionEntity::class.java)
            }
        })
    }

    /**
     * Only refreshRefundAction reloads the list; it goes back to page 1 and shows no dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        when (message.type) {
            BroadcastActions.refreshRefundAction -> {
                pageNum = 1
                loadList(false)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onExtraInit() {
    }
}
