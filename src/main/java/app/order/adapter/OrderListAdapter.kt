/*
 * Alternates between two row kinds by position parity, and registers the child views whose taps
 * reach the item-child click listener.
 */
package app.order.adapter

import com.quarolin.agent.R
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class OrderListAdapter : BaseProviderMultiAdapter<String>() {

    override fun getItemType(data: List<String>, position: Int): Int {
        // Positions 0, 2 and 4 map to type 2, and positions 1 and 3 map to type 1, so the rows
        // alternate starting with type 2.
        return when (position % 2) {
            0 -> 2
            else -> 1
        }
    }

    init {
        // OrderItemAdapter has itemViewType 2, which lines it up with the even positions.
        addItemProvider(OrderHeaderAdapter())
        addItemProvider(OrderItemAdapter())

        addChildClickViewIds(R.id.tvOrderBt)
        addChildClickViewIds(R.id.tvOrderBt1)
        addChildClickViewIds(R.id.tvOrderCode)
        addChildClickViewIds(R.id.sclItem)
    }
}
