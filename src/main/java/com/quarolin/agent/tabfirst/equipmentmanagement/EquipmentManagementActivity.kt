/*
 * Shows a paged list of rent boxes with summary counts, keyword search and a filter dialog whose
 * options come from the server. initData wires the adapter, the refresh and load-more listener,
 * and the filter and search clicks, then starts the stats, first list page and filter option
 * requests. The stats and list requests build the same query from pageNum, pageSize, the keyword
 * field and extraParams. A search or filter change therefore resets pageNum to 1 and reloads both,
 * while refresh and load-more reload only the list.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement

import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.CabinetCollectBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import app.date.JsonUtils.fromJsonArray
import app.ui.click.setListData
import app.ui.click.updateListState
import app.ui.dialog.FilterDialog
import app.ui.binding.EquipmentManagementBinding
import app.equipment.adapter.RentBoxAdapter
import app.equipment.adapter.BrandFilterAdapter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 设备管理
 */
class EquipmentManagementActivity : MyBaseVBActivity<EquipmentManagementBinding>() {

    //接口额外参数
    private var extraParams: MutableMap<String, String> = mutableMapOf()

    private val entryAdapter by lazy {
        BrandFilterAdapter()
    }

    private val cabinetAdapter by lazy {
        RentBoxAdapter()
    }

    /**
     * Stays empty until the loadFilters response arrives; while it is empty, tapping llFilter does
     * nothing.
     */
    private var filterOptions: List<FilterOptionEntity> = emptyList()

    /**
     * filterOptions is read only when the dialog is first built, on the first llFilter tap, which
     * waits until loadFilters has filled it, because the lazy value is never rebuilt.
     */
    private val filterPopup by lazy {
        FilterDialog(mContext, filterOptions) { map ->
            extraParams = mutableMapOf()
            if (map.isNotEmpty()) {
                extraParams = map as MutableMap<String, String>
            }
            // A new filter changes the result set, so paging restarts at page 1 and the counts are
            // fetched again with the same parameters.
            pageNum = 1
            loadStats()
            loadList(true)
        }
    }

    private fun loadStats() {
        // The keyword is sent only when the field has text. extraParams is added last, so a filter
        // key such as pageNum or keyword would override the value put above.
        val queryParams = mutableMapOf<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            if (!isTextEmpty(binding.etKeyword)) {
                put("keyword", getText(binding.etKeyword))
            }
            //额外参数
            if (extraParams.isNotEmpty()) {
                putAll(extraParams)
            }
        }
        RequestClient.getInstance().rentBoxStats(queryParams).subscribe(object : ProgressSubscriber<CabinetCollectBean>(mContext) {

            override fun onNext(t: CabinetCollectBean) {
                binding.run {
                    // Each count the server leaves null is shown as "0", not as empty text.
                    tvCabinetEquipmentNum.text = t.deviceCount ?: "0"
                    tvCabinetOnline.text = t.onlineCount ?: "0"
                    tvCabinetOffline.text = t.offlineCount ?: "0"
                    tvCabinetNum.text = t.depotBorrow ?: "0"
                }
            }
        })
    }

    private fun loadFilters() {
        RequestClient.getInstance().getFilter("rent_box.list.filter").subscribe(object : ProgressSubscriber<String>(mContext) {
            override fun onNext(t: String) {
                // The JSON array string is parsed into option entities and replaces the earlier
                // list.
                filterOptions = fromJsonArray(t, FilterOptionEntity::class.java)
            }
        })
    }

    private fun loadList(isShowDialog: Boolean) {
        val queryParams = mutableMapOf<String, String>().apply {
            put("pageNum", pageNum.toString())
            put("pageSize", pageSize.toString())
            if (!isTextEmpty(binding.etKeyword)) {
                put("keyword", getText(binding.etKeyword))
            }
            //额外参数
            if (extraParams.isNotEmpty()) {
                putAll(extraParams)
            }
        }
        // isShowDialog is true for the first load, a search and a filter change, and false when
        // the call comes from the refresh layout's listeners.
        RequestClient.getInstance().rentBoxList(queryParams).subscribe(object : ProgressSubscriber<CommonListBean<RentBoxListBean>>(mContext, isShowDialog) {

            override fun onNext(t: CommonListBean<RentBoxListBean>) {
                // The rows are set together with the pageNum this request asked for, and the total
                // then drives the refresh layout and empty view state.
                cabinetAdapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(cabinetAdapter, t.total, binding.layoutEmpty.llEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A null total on failure still ends the refresh or load-more animation and
                // updates the empty view. pageNum is rolled back after a failed load-more.
                if (pageNum > 1) {
                    pageNum--
                }
                binding.refreshLayout.updateListState(cabinetAdapter, null, binding.layoutEmpty.llEmpty)
            }
        })
    }

    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("设备管理")
        ImmersionBar.with(this).init()

        binding.run {
            rvCabinet.adapter = cabinetAdapter
            // pos indexes the adapter's current data, so the detail screen opens for that row's
            // deviceId.
            cabinetAdapter.setOnItemClickListener { _, _, pos ->
                EquipmentDetailActivity.start(mContext, cabinetAdapter.data[pos].deviceId)
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    loadList(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNum is raised before the request is sent. For example, after page 2 a
                    // load-more asks for page 3, and if that fails, onError drops pageNum back to
                    // 2.
                    ++pageNum
                    loadList(false)
                }
            })

            llFilter.setOnClickListener {
                if (filterOptions.isEmpty()) return@setOnClickListener
                // The isShowing check keeps repeated taps from showing the same dialog again while
                // it is already open.
                if (!filterPopup.isShowing) {
                    filterPopup.show()
                }
            }

            tvSearch.setOnClickListener {
                pageNum = 1
                loadStats()
                loadList(true)
            }
        }

        // All three requests start at once without waiting for each other, so the filter options
        // may arrive after the list is already shown.
        loadStats()
        loadList(true)
        loadFilters()
    }

    override fun createBinding(): EquipmentManagementBinding = EquipmentManagementBinding.inflate(layoutInflater)
}
