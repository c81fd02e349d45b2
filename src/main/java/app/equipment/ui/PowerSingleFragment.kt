/*
 * Shows a paged, searchable device list with summary counts above it. A search tap or an applied
 * filter resets page to 1 and calls requestStats and requestList together, and both build their
 * parameters from the same keyword and filterParams. Pull-to-refresh and load-more reload only the
 * list. Filter options are fetched once into filterOptions, and the filter button does nothing
 * until they arrive.
 */
package app.equipment.ui

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseViewBindingFragment
import app.ui.dialog.FilterDialog
import app.ui.click.setListData
import app.ui.click.updateListState
import app.date.JsonUtils
import app.ui.binding.FragmentPowerBinding
import app.equipment.adapter.PowerListAdapter
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerCollectBean
import com.quarolin.agent.tabfirst.equipmentmanagement.model.PowerListBean
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import java.util.ArrayList

class PowerSingleFragment : BaseViewBindingFragment<FragmentPowerBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(type: String): PowerSingleFragment =
            PowerSingleFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
    }

    private val powerAdapter: PowerListAdapter by lazy { PowerListAdapter() }

    /**
     * Extra request parameters chosen in the filter dialog, merged into both the list and the
     * stats requests. An empty map means no filtering.
     */
    private var filterParams = mutableMapOf<String, String>()
    private var filterOptions: List<FilterOptionEntity> = listOf()
    /**
     * Built lazily on first tap, so it captures whatever filterOptions holds at that moment;
     * onFilterClick waits until the options have arrived.
     */
    private val filterPopup: FilterDialog by lazy {
        FilterDialog(mContext, filterOptions) {
            // The map is cleared first, so an empty dialog result removes all earlier filters
            // instead of keeping the old ones.
            filterParams = mutableMapOf()
            if (it.isNotEmpty()) {
                filterParams = it as MutableMap<String, String>
            }

            // A filter change restarts from the first page and refreshes the counts as well as the
            // list, with the progress dialog shown.
            page = 1
            requestStats()
            requestList(true)
        }
    }

    override fun initView() {
        val list = ArrayList<BrandBean>()
        list.add(BrandBean("", "今日离线", false))
        list.add(BrandBean("", "昨日离线", false))
        list.add(BrandBean("", "近3日离线", false))

        mBinding.run {
            rvPower.adapter = powerAdapter
            // 设置 刷新加载更多监听
            refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    // Load-more advances page before the request. If the request fails, onError
                    // steps it back, so the next attempt asks for the same page.
                    page++
                    requestList(false)
                }

                override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                    // Refresh reloads page 1 without the progress dialog and leaves the summary
                    // counts unchanged.
                    page = 1
                    requestList(false)
                }
            })

            llFilter.setOnClickListener { onFilterClick(it) }
            tvSearch.setOnClickListener { onSearchClick(it) }
        }
        requestStats()
        requestList(true)
        requestFilterOptions()
    }

    override fun inflateBinding(): FragmentPowerBinding = FragmentPowerBinding.inflate(layoutInflater)

    override fun onDataEmpty() {

    }

    private fun onFilterClick(view: View) {
        // The check stops the lazy filterPopup from being built with an empty option list when the
        // user taps before requestFilterOptions succeeds.
        if (filterOptions.isEmpty()) return
        if (!filterPopup.isShowing) {
            filterPopup.show()
        }
    }

    private fun onSearchClick(view: View) {
        page = 1
        requestStats()
        requestList(true)
    }

    /**
     * The keyword is sent only when the box has text. Filter entries go in last, so a filter key
     * named pageNum, pageSize or keyword would override the base value.
     */
    private fun requestList(showProgress: Boolean) {
        val params = mutableMapOf<String, String>()
        params["pageNum"] = "$page"
        params["pageSize"] = "$pageSize"
        if (!isTextEmpty(mBinding.etKeyword)) {
            params["keyword"] = getText(mBinding.etKeyword)
        }
        if (filterParams.isNotEmpty()) {
            params.putAll(filterParams)
        }

        RequestClient.getInstance().singleList(params).subscribe(object : ProgressSubscriber<CommonListBean<PowerListBean>>(mContext, showProgress) {
            override fun onNext(t: CommonListBean<PowerListBean>) {
                powerAdapter.setListData(page, t.rows)
                mBinding.refreshLayout.updateListState(powerAdapter, t.total, mBinding.layoutEmpty.llEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Stepping back only when page > 1 keeps page from dropping to 0 after a failed
                // first-page load.
                if (page > 1) page--
                mBinding.refreshLayout.updateListState(powerAdapter, null, mBinding.layoutEmpty.llEmpty)
            }
        })
    }

    /**
     * Sends the same parameters as requestList, paging included. Any count the server leaves null
     * is shown as "0".
     */
    private fun requestStats() {
        val params = mutableMapOf<String, String>()
        params["pageNum"] = "$page"
        params["pageSize"] = "$pageSize"
        if (!isTextEmpty(mBinding.etKeyword)) {
            params["keyword"] = getText(mBinding.etKeyword)
        }
        if (filterParams.isNotEmpty()) {
            params.putAll(filterParams)
        }
        RequestClient.getInstance().singleStats(params).subscribe(object : ProgressSubscriber<PowerCollectBean>(mContext) {
            override fun onNext(t: PowerCollectBean) {
                mBinding.apply {
                    tvPowerEquipmentNum.text = t.deviceCount ?: "0"
                    tvPowerActiveNum.text = t.activeCount ?: "0"
                    tvPowerBuyoutNum.text = t.buyoutCount ?: "0"
                }
            }
        })
    }

    private fun requestFilterOptions() {
        RequestClient.getInstance().getFilter("single.list.filter").subscribe(object : ProgressSubscriber<String>(mContext) {
            override fun onNext(t: String) {
                // This list reaches the dialog only if it arrives before the first filter tap
                // builds filterPopup. If the request fails, filterOptions stays empty and the
                // filter button does nothing.
                filterOptions = JsonUtils.fromJsonArray(t, FilterOptionEntity::class.java)
            }
        })
    }
}
