/*
 * Provider for view type 1 in a multi-type adapter: it inflates item_order_single and puts the
 * item string into tvOrderName. The type value must match the type the host adapter assigns to
 * these rows, or they are never routed here.
 */
package app.order.adapter

import com.quarolin.agent.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 订单头部: the single-goods row, type 1 (OrderListAdapter's odd positions).
 */
class OrderHeaderAdapter : BaseItemProvider<String>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_order_single

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvOrderName, item)
    }
}
