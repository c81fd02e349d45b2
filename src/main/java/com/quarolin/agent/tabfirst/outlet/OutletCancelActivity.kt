/*
 * Shows a paged, searchable list of cancelled outlets and lets the user open driving navigation to
 * one of them in an installed map app. initData connects the adapter, pull-to-refresh, load-more
 * and the search button to loadList. loadList sends pageNum, pageSize and the search text to
 * cancelList and hands the returned rows to the adapter. pageNum is shared state: each trigger
 * sets or advances it before calling loadList, and a failed request steps it back. Tapping an item
 * child opens a bottom popup, and the option picked there chooses Baidu, Amap or Tencent
 * navigation.
 */
package com.quarolin.agent.tabfirst.outlet

import android.view.Gravity
import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodySiteList
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.outlet.model.SiteListBean
import app.date.MapNavigator
import app.outlet.adapter.OutletCancelAdapter
import app.ui.binding.OutletCancelBinding
import app.ui.click.setListData
import app.ui.click.updateListState
import app.ui.dialog.SelectOutletMapPopup
import unnamed.MapAppChecker
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OutletCancelActivity : MyBaseVBActivity<OutletCancelBinding>() {

    private val adapter by lazy { OutletCancelAdapter() }

    override fun initData() {
        setTitleText("已注销网点")

        ImmersionBar.with(this).init()
        binding.apply {
            rvOutletCancel.adapter = adapter
            // The latitude, longitude and name of the tapped row are read from adapter.data at the
            // clicked position and passed on to the navigation popup.
            adapter.setOnItemChildClickListener { _, _, position ->
                showNavigationPopup(
                    view,
                    adapter.data[position].mapLatitude,
                    adapter.data[position].mapLongitude,
                    adapter.data[position].name
                )
            }
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Loading more advances pageNum before the request; loadList moves it back
                    // if that request fails.
                    pageNum++
                    loadList(false)
                }

                // Refresh and search both restart at page 1. Only search and the first load pass
                // true, so only they show the progress indicator.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    loadList(false)
                }
            })
            // The keyword is not captured here; loadList reads etSearch when it builds the request
            // body.
            tvSearch.setOnClickListener {
                pageNum = 1
                loadList(true)
            }
        }

        // First load, using whatever pageNum holds when the screen opens.
        loadList(true)
    }

    override fun onExtraInit() {

    }

    private fun loadList(showLoading: Boolean) {
        RequestClient.getInstance().cancelList(
            BodySiteList(
                pageNum,
                pageSize,
                keyword = getText(binding.etSearch)
            )
        ).subscribe(object : ProgressSubscriber<CommonListBean<SiteListBean>>(mActivity, showLoading) {
            override fun onNext(t: CommonListBean<SiteListBean>) {
                // pageNum goes in with the rows so the list helper knows which page they fill;
                // total and the empty layout then set the refresh footer and empty-state view.
                adapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(
                    adapter,
                    t.total,
                    binding.layoutEmpty.llEmpty
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Steps back only the load-more advance. For example, loading page 3 fails,
                // pageNum returns to 2, and the next load-more asks for page 3 again. A failed
                // page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--
                }
                // With no total known after an error, null is passed in its place.
                binding.refreshLayout.updateListState(
                    adapter,
                    null,
                    binding.layoutEmpty.llEmpty
                )
            }
        })
    }

    private fun showNavigationPopup(anchor: View, latitude: Double?, longitude: Double?, address: String?) {
        // The popup is dismissed before its option is handled. A click whose id matches none of
        // the three options just closes it.
        val popup = SelectOutletMapPopup(this) { popupWindow, optionView ->
            popupWindow.dismiss()

            when (optionView.id) {
                R.id.llBd -> { // 百度地图
                    // Each branch first checks that its map app is installed and shows a toast
                    // instead if it is not. A null coordinate falls back to 0.0 and a null address
                    // to an empty string.
                    if (MapAppChecker(this).isBaiduMapInstalled()) {
                        MapNavigator.navigateBaidu(
                            this,
                            latitude ?: "0.00".toDouble(),
                            longitude ?: "0.00".toDouble(),
                            address ?: "",
                            MapNavigator.NavType.DRIVING
                        )
                    } else {
                        showToast("请安装百度地图")
                    }
                }
                R.id.llGd -> { // 高德地图
                    if (MapAppChecker(this).isAmapInstalled()) {
                        MapNavigator.navigateAmap(
                            this,
                            latitude ?: "0.00".toDouble(),
                            longitude ?: "0.00".toDouble(),
                            address ?: "",
                            MapNavigator.NavType.DRIVING
                        )
                    } else {
                        showToast("请安装高德地图")
                    }
                }
                R.id.llTx -> { // 腾讯地图
                    if (MapAppChecker(this).isTencentMapInstalled()) {
                        MapNavigator.navigateTencent(
                            this,
                            latitude ?: "0.00".toDouble(),
                            longitude ?: "0.00".toDouble(),
                            address ?: "",
                            MapNavigator.NavType.DRIVING
                        )
                    } else {
                        showToast("请安装腾讯地图")
                    }
                }
            }
        }
        // Opens the chooser at the bottom of the anchor's window with no offset.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Inflates the view binding that the base activity exposes as binding.
     */
    override fun createBinding(): OutletCancelBinding {
        return OutletCancelBinding.inflate(layoutInflater)
    }
}
