/*
 * Shows a paged list of rent boxes with summary counts above it, narrowed by a keyword box and by
 * filter options fetched from the server. initView wires the listeners and starts three requests:
 * the counts, the first list page and the filter options. The counts and list requests both build
 * their parameters from page, pageSize, the keyword and queryParams. A search or a filter change
 * therefore resets page to 1 and reloads both. Refresh and load-more reload only the list, and a
 * failed load-more steps page back so the next attempt asks for the same page.
 */
package app.equipment.ui

import android.os.Bundle
import app.base.fragment.BaseViewBindingFragment
import app.date.JsonUtils
import app.equipment.adapter.BrandFilterAdapter
import app.equipment.adapter.RentBoxAdapter
import app.ui.binding.CabinetFragmentBinding
import app.ui.click.setListData
import app.ui.click.updateListState
import app.ui.dialog.FilterDialog
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.equipmentmanagement.EquipmentDetailActivity
import com.quarolin.agent.tabfirst.equipmentmanagement.model.CabinetCollectBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class RentBoxFragment : BaseViewBindingFragment<CabinetFragmentBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(type: String) = RentBoxFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

    private val filterAdapter by lazy {
        BrandFilterAdapter()
    }
    /**
     * Empty until loadFilterOptions succeeds, and the filter button does nothing while it is
     * empty.
     */
    private var filterOptions: List<FilterOptionEntity> = emptyList()
    /**
     * Extra parameters chosen in the filter dialog, added to every counts and list request after
     * the keyword, so a filter key named keyword would replace the typed one.
     */
    private var queryParams:Map<String,String> = mutableMapOf<String, String>()
    private val rentBoxAdapter by lazy {
        RentBoxAdapter()
    }

    private val filterPopup by lazy {
        // filterOptions is captured once, when the dialog is first built, so the dialog is only
        // built after the options have loaded.
        FilterDialog(mContext,filterOptions){
            // Reset first so an empty selection clears earlier filters, while a non-empty
            // selection replaces the map as a whole rather than merging into it.
            queryParams = mutableMapOf<String, String>()
            if(it.isNotEmpty()){
                queryParams = it as MutableMap<String, String>
            }
            // A filter change restarts at page 1 and reloads both counts and list with the loading
            // indicator shown.
            page = 1
            loadStatistics()
            loadList(true)
        }
    }

    override fun onDataEmpty() {
    }

    override fun initView() {
        val list = ArrayList<BrandBean>()
        list.add(BrandBean("", "今日离线", false))
        list.add(BrandBean("", "昨日离线", false))
        list.add(BrandBean("", "近3日离线", false))
        list.add(BrandBean("", "近7日离线", false))
        list.add(BrandBean("", "大于30天离线", false))
        list.add(BrandBean("", "仓位充电异常", false))
        list.add(BrandBean("", "仓位归还异常", false))

        mBinding.run {
            rvCabinet.adapter = rentBoxAdapter
            // item click opens the device detail
            rentBoxAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = rentBoxAdapter.data[position]
                EquipmentDetailActivity.start(mContext, bean.deviceId)
            }
            // onLoadMore: next page; onRefresh: back to page 1
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request so loadList asks for the next page; onError
                    // undoes this if the request fails.
                    page++
                    loadList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh reloads only the list, not the counts, and without the
                    // progress dialog.
                    page = 1
                    loadList(false)
                }
            })
            llFilter.setOnClickListener {
                // Taps are ignored until the options arrive, because the lazy dialog would
                // otherwise be built with an empty option list and keep it.
                if (filterOptions.isEmpty()) return@setOnClickListener
                // Prevents a second show call while the dialog is already open.
                if (!filterPopup.isShowing) {
                    filterPopup.show()
                }
            }

            tvSearch.setOnClickListener {
                // Both requests read etKeyword, so a search resets the page and refreshes counts
                // as well as the list.
                page = 1
                loadStatistics()
                loadList(true)
            }
        }

        // Filter options load alongside the first page and enable the filter button only once they
        // return.
        loadStatistics( )
        loadList(true)
        loadFilterOptions( )
    }

    override fun inflateBinding(): CabinetFragmentBinding =
        CabinetFragmentBinding.inflate(layoutInflater)

    private fun loadStatistics(  ) {
        val map = mutableMapOf<String, String>()
        // The parameters are built exactly as in loadList, so the counts describe the same
        // filtered set as the list.
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()

        if (!isTextEmpty(mBinding.etKeyword)) {
            map["keyword"] = getText(mBinding.etKeyword)
        }
        if(queryParams.isNotEmpty()){
            map.putAll(queryParams)
        }

        RequestClient.getInstance().rentBoxStats(map)
            .subscribe(object : ProgressSubscriber<CabinetCollectBean>(mContext) {
                override fun onNext(t: CabinetCollectBean) {
                    mBinding.run {
                        // A missing count is shown as "0".
                        tvCabinetEquipmentNum.text = t.deviceCount ?: "0"
                        tvCabinetOnline.text = t.onlineCount ?: "0"
                        tvCabinetOffline.text = t.offlineCount ?: "0"
                        tvCabinetNum.text = t.depotBorrow ?: "0"
                    }
                }
            })
    }

    private fun loadFilterOptions() {
        // The key selects which option set the server returns; the reply is a JSON array string
        // parsed into FilterOptionEntity items.
        RequestClient.getInstance().getFilter("rent_box.list.filter").subscribe(
            object : ProgressSubscriber<String>(mContext) {
                override fun onNext(t: String) {
                   val list = JsonUtils.fromJsonArray(t,FilterOptionEntity::class.java)
                    // Only read when the filter dialog is first created, which waits for this
                    // response.
                    filterOptions = list
                }
            }
        )
    }

    private fun loadList(showLoading:Boolean) {
        val map = mutableMapOf<String, String>()
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()

        if (!isTextEmpty(mBinding.etKeyword)) {
            map["keyword"] = getText(mBinding.etKeyword)
        }
        if(queryParams.isNotEmpty()){
            map.putAll(queryParams)
        }

        RequestClient.getInstance().rentBoxList(map)
            .subscribe(object : ProgressSubscriber<CommonListBean<RentBoxListBean>>(mContext,showLoading) {
                override fun onNext(t: CommonListBean<RentBoxListBean>) {
                    // The rows, the current page and the total go to the shared list helpers,
                    // which also control the empty view llEmpty.
                    rentBoxAdapter.setListData(page,t.rows)
                    mBinding.refreshLayout.updateListState(rentBoxAdapter, t.total, mBinding.layoutEmpty.llEmpty)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Undoes the load-more increment so the failed page is requested again, while
                    // page 1 stays as it is. For example, failing on page 3 leaves page at 2.
                    if (page > 1) page--
                    mBinding.refreshLayout.updateListState(
                        rentBoxAdapter,
                        null,
                        mBinding.layoutEmpty.llEmpty
                    )
                }
            })
    }
}
