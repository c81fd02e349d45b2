/*
 * Item provider for a multi-type order list that renders an order row containing a nested
 * RecyclerView of order details.
 */
package app.order.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolin.agent.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 订单子项
 */
class OrderItemAdapter : BaseItemProvider<String>() {

    /**
     * Returns 2, which matches the value OrderListAdapter.getItemType gives for even positions.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_order_multi

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: String, position: Int) {

    }

    /**
     * Each bind creates a new OrderDetailAdapter and attaches it to the nested RecyclerView before
     * filling it with two entries. Because of this, the nested list never carries content over
     * from the row's previous item.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        val list = ArrayList<String>()
        list.add("11")
        list.add("11")
        val rvOrderItem = helper.getView<RecyclerView>(R.id.rvOrderItem)
        val adapter = OrderDetailAdapter()
        rvOrderItem.adapter = adapter
        adapter.setList(list)
    }
}
