package app.order.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolin.agent.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import p.h.a.b.a.e0.a

/**
 * 订单子项
 */
class OrderItemAdapter : a<String>() {

    /**
     * Returns 2, which matches the value OrderListAdapter.M1 gives for even positions.
     */
    override fun j(): Int {
        return 2
    }

    override fun k(): Int {
        return R.layout.item_order_multi
    }

    override fun p(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = super.p(parent, viewType)
        return helper
    }

    override fun o(helper: BaseViewHolder, view: View, data: String, position: Int) {

    }

    /**
     * Every row binds the same two-entry list, so the item string is never read here.
     */
    override fun c(helper: BaseViewHolder, item: String) {
        val list = ArrayList<String>()
        list.add("11")
        list.add("11")
        val rvOrderItem = helper.getView<RecyclerView>(R.id.rvOrderItem)
        // A new OrderDetailAdapter is made on each bind and replaces any adapter already on the
        // recycled view.
        val adapter = OrderDetailAdapter()
        rvOrderItem.adapter = adapter
        adapter.u1(list)
    }
}
