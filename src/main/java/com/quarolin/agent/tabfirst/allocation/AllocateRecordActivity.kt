/*
 * Shows a paged list of allocation records, filtered by a type tab, a keyword and a date range.
 * Every trigger (first load, tab tap, search, date pick, pull to refresh, load more) sets pageNum
 * and then calls loadList. loadList reads all current filters at request time and sends them in
 * one request body. On success the rows and total go to the list helpers, and on failure a
 * load-more page is rolled back. Tapping a row opens AllocateRecordDetailActivity with that row's
 * batch code.
 */
package com.quarolin.agent.tabfirst.allocation

import app.ui.binding.ActivityAllocateRecordBinding
import app.tabfirst.allocation.adapter.AllocateRecordAdapter
import app.ui.dialog.DatePickerDialog
import app.ui.click.setBatchDebouncedClick
import app.ui.click.setListData
import app.ui.click.updateListState
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyAllocateList
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.allocation.model.AllocateListBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 划拨记录
 */
class AllocateRecordActivity : MyBaseVBActivity<ActivityAllocateRecordBinding>() {

    private val adapter by lazy { AllocateRecordAdapter() }

    /**
     * Both dates stay empty until the date dialog returns a range. They are sent unchanged in
     * every request, so a chosen range stays in force across tab switches, searches and paging.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    private var type: String = "0"  // 0 全部, 1 下拨, 2 回拨

    /**
     * The dialog is built on the first filter tap. Its callback stores the range and restarts from
     * page 1, so pages from the previous range are not mixed with the new results.
     */
    private val filterPopup by lazy {
        DatePickerDialog(this) { start, end ->
            startTime = start
            endTime = end
            pageNum = 1
            loadList(true)
        }
    }

    override fun createBinding() = ActivityAllocateRecordBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("划拨记录")
        // Pull gestures pass reload=false, while the first load, tab taps, search and the date
        // filter pass true to ProgressSubscriber.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page advances before the request is sent, and onError steps it back if this
                // page fails.
                pageNum += 1
                loadList(false)
            }
        })

        binding.rvAllocateRecord.adapter = adapter
        // The tapped row is looked up by position in the adapter's current data, and only its
        // batchCode is passed to the detail screen.
        adapter.setOnItemChildClickListener { _, _, position ->
            AllocateRecordDetailActivity.launch(
                this,
                adapter.data[position].batchCode
            )
        }

        with(binding) {
            setBatchDebouncedClick(llAll, llDown, llBack, tvSearch, llFilter) { v ->
                when (v.id) {
                    R.id.llAll -> {
                        applyTabStyle(tvAll, viewAll, tvDown, viewDown, tvBack, viewBack)
                        // Tab switches start at page 1, as search and the date filter do.
                        type = "0"; pageNum = 1; loadList(true)
                    }
                    R.id.llDown -> {
                        applyTabStyle(tvDown, viewDown, tvAll, viewAll, tvBack, viewBack)
                        type = "1"; pageNum = 1; loadList(true)
                    }
                    R.id.llBack -> {
                        applyTabStyle(tvBack, viewBack, tvDown, viewDown, tvAll, viewAll)
                        type = "2"; pageNum = 1; loadList(true)
                    }
                    R.id.llFilter -> {
                        // 时间筛选弹窗
                        if (!filterPopup.isShowing) filterPopup.show()
                    }
                    R.id.tvSearch -> {
                        pageNum = 1; loadList(true)
                    }
                }
            }
        }
        // The first load uses the default filters: type "0", no dates, and whatever the keyword
        // field holds.
        loadList(true)
    }

    override fun initListener() {}

    /**
     * Tab 视觉切换：选中的文字设为绿色、指示线可见，其他两个 tab 文字设为灰色、指示线隐藏。
     * 三参数顺序: 选中的 (text, indicator), 其他第一个 (text, indicator),其他第二个 (text, indicator)。
     */
    private fun applyTabStyle(
        selText: android.widget.TextView,
        selLine: android.view.View,
        otherText: android.widget.TextView,
        otherLine: android.view.View,
        otherText2: android.widget.TextView,
        otherLine2: android.view.View,
    ) {
        selText.setTextColor(resources.getColor(R.color.text_ys_green))
        selLine.visibility = android.view.View.VISIBLE
        otherText.setTextColor(resources.getColor(R.color.text_ys_99))
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not shift
        // when the selection changes.
        otherLine.visibility = android.view.View.INVISIBLE
        otherText2.setTextColor(resources.getColor(R.color.text_ys_99))
        otherLine2.visibility = android.view.View.INVISIBLE
    }

    private fun loadList(reload: Boolean) {
        // The keyword is read from the edit text on each call, so typed text also applies to tab
        // switches and paging, not only to the search button.
        RequestClient.getInstance().allocateList(
            BodyAllocateList(
                pageNum, pageSize,
                getText(binding.etKeyword),
                type, startTime, endTime
            )
        ).subscribe(object : ProgressSubscriber<CommonListBean<AllocateListBean>>(mActivity, reload) {
            override fun onNext(t: CommonListBean<AllocateListBean>) {
                // pageNum is passed with the rows so the helper can tell which page they belong
                // to. updateListState then receives the server total and the empty view.
                adapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(
                    adapter, t.total, binding.layoutEmpty.llEmpty
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // This undoes the load-more increment. If page 3 fails, pageNum returns to 2 and
                // the next load-more asks for page 3 again; page 1 is never decremented.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.updateListState(adapter, null, binding.layoutEmpty.llEmpty)
            }
        })
    }

}
