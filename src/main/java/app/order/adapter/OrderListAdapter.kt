package app.order.adapter

import com.quarolin.agent.R
import p.h.a.b.a.e

class OrderListAdapter : e() {

    /**
     * Even positions give 2 and odd ones give 1. For example, position 4 gives 2 and position 5
     * gives 1.
     */
    override fun M1(data: List<*>, position: Int): Int {
        return when (position % 2) {
            0 -> 2
            else -> 1
        }
    }

    init {
        // OrderItemAdapter returns 2 from j(), which lines it up with the even positions.
        I1(OrderHeaderAdapter())
        I1(OrderItemAdapter())

        r(R.id.tvOrderBt)
        r(R.id.tvOrderBt1)
        r(R.id.tvOrderCode)
        r(R.id.sclItem)
    }
}
