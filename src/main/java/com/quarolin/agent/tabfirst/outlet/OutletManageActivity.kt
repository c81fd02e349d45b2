/*
 * Shows a paged, searchable and filterable list of outlets with two totals above it, and sends row
 * taps to the detail, install, unbind and map navigation screens. Each reload builds its query
 * from the shared pageNum counter, the keyword box and filterParams. For that reason, search,
 * filter confirmation and refresh events all reset pageNum to 1 and then call loadSiteList and
 * loadOutletCounts together. Load-more only advances pageNum, and loadSiteList steps it back when
 * that page fails. Filter options are fetched once by loadFilterOptions and must have arrived
 * before the lazily built FilterDialog can open.
 */
package com.quarolin.agent.tabfirst.outlet

import android.view.Gravity
import android.view.View
import app.core.BroadcastActions
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import app.ui.binding.OutletManageBinding
import app.outlet.adapter.OutletManageAdapter
import app.ui.dialog.FilterDialog
import app.ui.dialog.SelectOutletMapPopup
import app.ui.click.setListData
import app.ui.click.updateListState
import app.date.JsonUtils
import app.date.MapNavigator
import com.quarolin.agent.tabfirst.outlet.model.SiteCollectionBean
import com.quarolin.agent.tabfirst.outlet.model.SiteListBean
import com.quarolin.agent.tabfirst.brineno.model.FilterOptionEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar
import unnamed.MapAppChecker

/**
 * 网点管理页面。
 *
 * 页面展示网点统计、网点列表、筛选弹窗、关键字搜索、安装与解绑设备入口、地图导航和已取消网点入口。
 */
class OutletManageActivity : MyBaseVBActivity<OutletManageBinding>() {

    /** 筛选弹窗返回的查询参数，会附加到列表和统计请求中。 */
    private var filterParams: MutableMap<String, String> = linkedMapOf()

    /** 网点列表适配器，懒加载创建。 */
    private val siteAdapter by lazy { OutletManageAdapter() }

    /**
     * Parsed from the server JSON in loadFilterOptions and empty until then; the filter click
     * handler treats an empty list as not ready yet.
     */
    private var filterOptions: List<FilterOptionEntity> = emptyList()

    /** 筛选弹窗，首次点击筛选时创建。 */
    private val filterPop by lazy {
        // The options are read only once, when the dialog is first built on the first filter tap,
        // which waits for loadFilterOptions.
        FilterDialog(
            context = mContext,
            list = filterOptions,
            listener = { params ->
                filterParams = linkedMapOf()
                if (params.isNotEmpty()) {
                    // An empty result keeps the fresh empty map, so no stale filter keys survive.
                    // Otherwise the dialog's map replaces the old one wholesale and is merged into
                    // every later query.
                    filterParams = params as MutableMap<String, String>
                }
                pageNum = 1
                loadSiteList(showLoading = true)
                loadOutletCounts()
            }
        )
    }

    /**
     * 注册 EventBus，用于接收刷新事件。
     */
    override fun useEventBus(): Boolean {
        // Returning true registers this screen, so onMessageEvent receives refresh events posted
        // from other screens.
        return true
    }

    override fun createBinding(): OutletManageBinding {
        return OutletManageBinding.inflate(layoutInflater)
    }

    override fun onExtraInit() {}

    /**
     * 初始化标题、网点列表、刷新与点击事件，并加载数据。
     */
    override fun initData() {
        setTitleText("网点管理")
        ImmersionBar.with(this).init()
        binding.apply {
            rvOutlet.adapter = siteAdapter

            // Tapping a row opens the detail page with that row's id, read from the adapter's
            // current data at the tapped position.
            siteAdapter.setOnItemClickListener { _, _, position ->
                val item = siteAdapter.data[position]
                OutletDetailActivity.start(this@OutletManageActivity, item.id)
            }
            siteAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivMap -> {
                        val item = siteAdapter.data[position]
                        // The coordinates and name may be null here; showMapPopup applies
                        // fallbacks only once a navigation app is chosen.
                        showMapPopup(view, item.mapLatitude, item.mapLongitude, item.name)
                    }

                    R.id.stvInstall -> {
                        val item = siteAdapter.data[position]
                        // A null id, name or contact becomes an empty string, so the install page
                        // always receives non-null text.
                        InstallEquipmentActivity.start(
                            this@OutletManageActivity,
                            item.id.orEmpty(),
                            item.name.orEmpty(),
                            item.contacts.orEmpty()
                        )
                    }

                    R.id.stvUnbind -> {
                        val item = siteAdapter.data[position]
                        UnbindEquipmentActivity.start(this@OutletManageActivity, item.id.orEmpty())
                    }
                }
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts at page 1 without the loading dialog, and the
                    // totals are not reloaded here.
                    pageNum = 1
                    loadSiteList(showLoading = false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number advances before the request is sent. If that page fails,
                    // onError in loadSiteList steps it back: for example, 3 becomes 4 and then
                    // returns to 3.
                    pageNum++
                    loadSiteList(showLoading = false)
                }
            })

            llCancelOutlet.setOnClickListener {
                openActivity(OutletCancelActivity::class.java)
            }
            llFilter.setOnClickListener {
                // Tapping while the dialog is open, or before the options have arrived, does
                // nothing, so it is never shown twice or without options.
                if (filterPop.isShowing || filterOptions.isEmpty()) {
                    return@setOnClickListener
                }
                filterPop.show()
            }
            tvSearch.setOnClickListener {
                // The keyword box is read when the request is built, so the query uses whatever
                // text is typed at that moment, combined with filterParams.
                pageNum = 1
                loadSiteList(showLoading = true)
                loadOutletCounts()
            }
        }

        // The first load fetches the list without a loading dialog, then the totals, then the
        // filter options that unlock the filter button.
        loadSiteList(showLoading = false)
        loadOutletCounts()
        loadFilterOptions()
    }

    /**
     * 加载网点总数与已安装数量。
     */
    private fun loadOutletCounts() {
        val param = linkedMapOf<String, String>()
        // The totals request carries the same paging, keyword and filter keys as the list request,
        // so both reflect the same query.
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = pageSize.toString()
        if (!isTextEmpty(binding.etKeyword)) {
            param["keyword"] = getText(binding.etKeyword)
        }
        if (filterParams.isNotEmpty()) {
            // Filter keys are added after the keyword and paging keys, so a filter key with the
            // same name overwrites that entry.
            param.putAll(filterParams)
        }
        RequestClient.getInstance().siteCollection(param)
            .subscribe(object : ProgressSubscriber<SiteCollectionBean>(mContext) {
                override fun onNext(t: SiteCollectionBean) {
                    // A missing count is shown as "0" rather than left blank.
                    binding.tvOutletNum.setText(t.siteCount ?: "0")
                    binding.tvOutletInstall.setText(t.siteInstalledCount ?: "0")
                }
            })
    }

    /**
     * 加载网点列表。
     */
    private fun loadSiteList(showLoading: Boolean) {
        val param = linkedMapOf<String, String>()
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = pageSize.toString()
        if (!isTextEmpty(binding.etKeyword)) {
            param["keyword"] = getText(binding.etKeyword)
        }
        if (filterParams.isNotEmpty()) {
            param.putAll(filterParams)
        }
        RequestClient.getInstance().siteList(param)
            .subscribe(object : ProgressSubscriber<CommonListBean<SiteListBean>>(mContext, showLoading) {
                override fun onNext(t: CommonListBean<SiteListBean>) {
                    // The rows are handed over together with the current pageNum. The server total
                    // then drives the refresh layout and the empty view through updateListState.
                    siteAdapter.setListData(pageNum, t.rows)
                    binding.refreshLayout.updateListState(
                        siteAdapter,
                        t.total,
                        binding.layoutEmpty.llEmpty
                    )
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only a failed load-more is rolled back; page 1 stays at 1, so the next
                    // load-more asks for the same page again.
                    if (pageNum > 1) {
                        pageNum--
                    }
                    // A null total is passed, so updateListState still runs after a failure even
                    // though the server returned no count.
                    binding.refreshLayout.updateListState(
                        siteAdapter,
                        null,
                        binding.layoutEmpty.llEmpty
                    )
                }
            })
    }

    /**
     * 加载筛选弹窗的筛选项。
     */
    private fun loadFilterOptions() {
        // This key selects the option set for this screen. The response arrives as a JSON string
        // and is parsed in onNext rather than delivered as a typed bean.
        RequestClient.getInstance().getFilter("site.list.filter")
            .subscribe(object : ProgressSubscriber<String>(mContext) {
                override fun onNext(t: String) {
                    // Once this list is non-empty, the filter button stops ignoring taps.
                    filterOptions = JsonUtils.fromJsonArray(t, FilterOptionEntity::class.java)
                }
            })
    }

    private fun showMapPopup(view: View, lat: Double?, lng: Double?, name: String?) {
        // Each choice first dismisses the popup, then checks that the matching map app is
        // installed before navigating; if it is missing, a toast asks the user to install it.
        SelectOutletMapPopup(this) { popup, clickView ->
            popup.dismiss()
            when (clickView.id) {
                R.id.llBd -> {
                    if (MapAppChecker(this).isBaiduMapInstalled()) {
                        MapNavigator.navigateBaidu(
                            this,
                            lat ?: 0.00,
                            lng ?: 0.00,
                            name.orEmpty(),
                            MapNavigator.NavType.DRIVING
                        )
                    } else {
                        showToast("请安装百度地图")
                    }
                }

                R.id.llGd -> {
                    if (MapAppChecker(this).isAmapInstalled()) {
                        MapNavigator.navigateAmap(
                            this,
                            lat ?: 0.00,
                            lng ?: 0.00,
                            name.orEmpty(),
                            MapNavigator.NavType.DRIVING
                        )
                    } else {
                        showToast("请安装高德地图")
                    }
                }

                R.id.llTx -> {
                    if (MapAppChecker(this).isTencentMapInstalled()) {
                        MapNavigator.navigateTencent(
                            this,
                            lat ?: 0.00,
                            lng ?: 0.00,
                            name.orEmpty(),
                            MapNavigator.NavType.DRIVING
                        )
                    } else {
                        showToast("请安装腾讯地图")
                    }
                }
            }
        }.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 收到这两类刷新事件时，重新加载网点列表和网点数量。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Events of any other type are ignored.
        if (message.type == BroadcastActions.refreshOutletCancelAction ||
            message.type == BroadcastActions.refreshEquipmentAction
        ) {
            // The list reloads from the first page, with the keyword and filter still
            // applied.
            pageNum = 1
            loadSiteList(showLoading = false)
            loadOutletCounts()
        }
    }

}
