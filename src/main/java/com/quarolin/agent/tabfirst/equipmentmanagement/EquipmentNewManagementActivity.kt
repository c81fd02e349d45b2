/*
 * Shows a paged list of rent boxes with summary counts, narrowed by a keyword box and by filter
 * options supplied by the server. On start it requests the stats, the first list page and the
 * filter definitions. Search and filter confirmation reset pageNum to 1 and reload both stats and
 * list with a progress indicator, while pull-to-refresh and load-more reload only the list. Both
 * requests are built from the same shared state: pageNum, pageSize, the keyword text and
 * extraParams.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement

import app.date.JsonUtils
import app.equipment.adapter.BrandFilterAdapter
import app.equipment.adapter.RentBoxAdapter
import app.ui.binding.EquipmentNewManagementActivityBinding
import app.ui.click.setListData
import app.ui.click.updateListState
import app.ui.dialog.FilterDialog
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.CabinetCollectBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class EquipmentNewManagementActivity : MyBaseVBActivity<EquipmentNewManagementActivityBinding>() {

    /**
     * Filter choices from the dialog, merged into both request maps; an empty map means no filter
     * is applied.
     */
    private var extraParams: Map<String, String> = mutableMapOf()
    private val dataHelper by lazy { BrandFilterAdapter() }
    private var filterOptions: List<FilterOptionEntity> = emptyList()
    private val adapter by lazy { RentBoxAdapter() }
    /**
     * Built on first open, so it captures whatever filterOptions held at that moment; the tap
     * waits until the options have arrived.
     */
    private val filterDialog by lazy {
        FilterDialog(
            mContext,
            filterOptions
        ) { map ->
            extraParams = mutableMapOf()
            if (map.isNotEmpty()) {
                extraParams = map
            }
            pageNum = 1
            loadStats()
            loadList(true)
        }
    }

    override fun createBinding() = EquipmentNewManagementActivityBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("设备管理")
        binding.run {
            ImmersionBar.with(this@EquipmentNewManagementActivity).init()

            rvCabinet.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                EquipmentDetailActivity.start(
                    mContext,
                    (adapter.data[position]).deviceId
                )
            }
            // Both callbacks pass showProgress false and leave the stats untouched, so the counts
            // keep reflecting the last search or filter.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request; onError rolls it back if the load fails.
                    pageNum++
                    loadList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    loadList(false)
                }
            })
            llFilter.setOnClickListener {
                // Taps are ignored until loadFilter has delivered options, so the dialog is never
                // built from an empty list.
                if (filterOptions.isEmpty()) return@setOnClickListener
                if (!filterDialog.isShowing) {
                    filterDialog.show()
                }
            }
            tvSearch.setOnClickListener {
                pageNum = 1
                loadStats()
                loadList(true)
            }
            loadStats()
            loadList(true)
            loadFilter()
        }
    }


    override fun onExtraInit() {
    }

    /**
     * 加载设备统计数据
     * 使用 CabinetCollectBean 接收统计结果
     */
    private fun loadStats() {
        // Sends the same paging, keyword and filter parameters as the list request, so the counts
        // follow the current search.
        RequestClient.getInstance().rentBoxStats(mutableMapOf<String, String>().apply {
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = pageSize.toString()
            if (!isTextEmpty(binding.etKeyword)) this["keyword"] = getText(binding.etKeyword)
            if (!extraParams.isEmpty()) {
                // Added last, so a filter key with the same name as pageNum, pageSize or keyword
                // replaces that entry.
                this.putAll(extraParams)
            }
        }).subscribe(object : ProgressSubscriber<CabinetCollectBean>(mContext) {
            override fun onNext(t: CabinetCollectBean) {
                binding.run {
                    // A missing count is shown as "0" rather than left blank.
                    tvCabinetEquipmentNum.text = t.deviceCount ?: "0"
                    tvCabinetOnline.text = t.onlineCount ?: "0"
                    tvCabinetOffline.text = t.offlineCount ?: "0"
                    tvCabinetNum.text = t.depotBorrow ?: "0"
                }
            }
        })
    }


    private fun loadFilter() {
        RequestClient.getInstance().getFilter("rent_box.list.filter")
            .subscribe(object : ProgressSubscriber<String>(mContext) {
                override fun onNext(t: String) {
                    // The response arrives as a raw JSON string and is parsed as an array,
                    // replacing any earlier options.
                    filterOptions = JsonUtils.fromJsonArray(t, FilterOptionEntity::class.java)
                }
            })
    }

    private fun loadList(showProgress: Boolean) {
        RequestClient.getInstance().rentBoxList(mutableMapOf<String, String>().apply {
            this["pageNum"] = pageNum.toString()
            this["pageSize"] = pageSize.toString()
            if (!isTextEmpty(binding.etKeyword)) this["keyword"] = getText(binding.etKeyword)
            if (!extraParams.isEmpty()) {
                this.putAll(extraParams)
            }
        }).subscribe(object :
            ProgressSubscriber<CommonListBean<RentBoxListBean>>(mContext, showProgress) {
            override fun onNext(t: CommonListBean<RentBoxListBean>) {
                adapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(
                    adapter,
                    t.total,
                    binding.layoutEmpty.llEmpty,
                    false
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Undoes the increment from onLoadMore: if page 3 fails, pageNum returns to 2, so
                // the next load-more asks for page 3 again. Page 1 is never lowered below 1. A
                // null total is then passed to updateListState.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.updateListState(adapter, null, binding.layoutEmpty.llEmpty, false)
            }

        })
    }

}
