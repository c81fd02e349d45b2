/*
 * Shows one page-loaded list of orders filtered by the type passed through newInstance, with
 * pull-to-refresh and load-more. Each load sets the page counter first, and onNext clears the
 * shared orders list only when that page is 1, appends the rows, records the page in loadedPage
 * and notifies the adapter. A main-thread Handler runs visibleRefresher every second to call
 * onBindItem on the visible rows until onDestroy removes it. Row taps lead to payment, logistics
 * or detail screens, or to a receipt request that reloads page 1, and an EventBus refresh event
 * also reloads page 1.
 */
package app.order.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BroadcastActions
import app.base.fragment.BaseViewBindingFragment
import app.date.resetLayoutOffsets
import app.ui.binding.FragmentOrderBinding
import app.order.adapter.OrderAdapter
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.BodyOrderList
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.shop.ChoosePayActivity
import com.quarolin.agent.tabfour.order.LogisticsActivity
import com.quarolin.agent.tabfour.order.OrderDetailActivity
import com.quarolin.agent.tabfour.order.model.OrderListBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseViewBindingFragment<FragmentOrderBinding>() {

    /**
     * Read from the "type" argument; it is sent as an empty string when absent.
     */
    private var orderType: String? = null
    private var adapter: OrderAdapter? = null
    /**
     * The adapter is given this same list instance, so mutating it and calling
     * notifyDataSetChanged updates the rows.
     */
    private var orders = mutableListOf<OrderListBean>()
    // Last page whose response arrived; load-more continues from here
    private var loadedPage = 0
    private val handler = Handler(Looper.getMainLooper())
    // Re-binds the visible rows once a second
    private val visibleRefresher = object : Runnable {
        override fun run() {
            val layoutManager = mBinding.rvOrder.layoutManager as LinearLayoutManager
            var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            var lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // The finders return -1 when no row is laid out, for example before the first
            // response, so the guard skips the loop.
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= firstVisibleItemPosition) {
                var position = firstVisibleItemPosition
                while (position <= lastVisibleItemPosition) {
                    val holder = mBinding.rvOrder.findViewHolderForAdapterPosition(position)
                    // findViewHolderForAdapterPosition returns null for positions that are not
                    // laid out, and the type check skips them.
                    if (holder is OrderAdapter.OrderViewHolder && adapter != null) {
                        adapter?.onBindItem(holder, adapter!!.items[position])
                    }
                    position++
                }
            }
            // Re-posting itself keeps the loop running until onDestroy removes the callback.
            handler.postDelayed(this, 1000)
        }
    }

    override fun inflateBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String): OrderListFragment {
            return OrderListFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    /**
     * The first request and the refresher both start before the adapter exists; each reaches it
     * through a null check, and orders is the list handed to the adapter below.
     */
    override fun initView() {
        orderType = arguments?.getString("type")
        loadOrders(true)
        handler.post(visibleRefresher)
        adapter = OrderAdapter(orders, mContext)
        mBinding.rvOrder.adapter = adapter
        adapter?.listener = object : OrderAdapter.OnOrderClickListener {
            override fun onReceiveClick(position: Int, item: OrderListBean) {
                requestReceipt(item.id)
            }

            override fun onActionClick(position: Int, item: OrderListBean) {
                // Matches the adapter's button choice: status "0" opens payment and "3" opens
                // logistics, while other statuses have a hidden button and need no branch.
                if (item.trackStatus == "0") {
                    when (item.status) {
                        "0" -> ChoosePayActivity.start(mContext, item.id, item.uuid, item.totalFee)
                        "3" -> LogisticsActivity.start(mContext, item.id)
                    }
                } else {
                    LogisticsActivity.start(mContext, item.id)
                }
            }

            override fun onDetailClick(position: Int, item: OrderListBean) {
                OrderDetailActivity.start(mContext, item.id)
            }
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // load the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the page after the last loaded one before the request, and the result is
                // appended unless the page is 1.
                setPage(loadedPage + 1)
                loadOrders(false)
            }

            // reload from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes onNext clear the list before adding rows.
                setPage(1)
                loadOrders(false)
            }

        })
    }

    /**
     * openDialog is passed to ProgressSubscriber: true for the first load and for the refresh
     * event, false for swipe-driven loads and the reload after a receipt.
     */
    private fun loadOrders(openDialog: Boolean) {
        val orderList = BodyOrderList(getPage(), getPageSize(), orderType ?: "")
        RequestClient.getInstance().OrderList(orderList)
            .subscribe(object : ProgressSubscriber<CommonListBean<OrderListBean>>(mContext, openDialog) {
                override fun onNext(t: CommonListBean<OrderListBean>) {
                    mBinding.refreshLayout.resetLayoutOffsets()
                    // A short page ends paging, so with a page size of 10 and 7 rows, load-more is
                    // turned off; a full page turns it back on, which a refresh needs after an
                    // earlier end.
                    if (t.rows.size < getPageSize()) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else {
                        mBinding.refreshLayout.setNoMoreData(false)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    if (getPage() == 1) orders.clear()
                    orders.addAll(t.rows)
                    // loadedPage moves only on success, so after a failed load-more the next swipe
                    // asks for the same page again.
                    loadedPage = getPage()
                    adapter?.notifyDataSetChanged()
                    // The empty view follows the whole list, not just this page.
                    if (orders.isEmpty()) mBinding.layoutEmpty.llEmpty.visibility = View.VISIBLE
                    else mBinding.layoutEmpty.llEmpty.visibility = View.GONE
                }
            })
    }

    override fun onDataEmpty() {

    }

    /**
     * Once the receipt succeeds, the list reloads from page 1 without a dialog to show the new
     * order state.
     */
    private fun requestReceipt(id: String) {
        RequestClient.getInstance().receipt(id)
            .subscribe(object : ProgressSubscriber<Any>(mContext) {
                override fun onNext(t: Any) {
                    setPage(1)
                    loadOrders(false)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the handler would keep re-posting and touching mBinding after the fragment
        // is gone.
        handler.removeCallbacks(visibleRefresher)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Only refreshOrderAction is handled; other event types are ignored.
        when (message.type) {
            BroadcastActions.refreshOrderAction -> {
                setPage(1)
                loadOrders(true)
            }
        }
    }

}
