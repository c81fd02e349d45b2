/*
 * Inflates item_order once for each string in the list and binds nothing. The data therefore sets
 * only how many rows appear.
 */
package app.order.adapter

import com.quarolin.agent.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 订单商品: one goods row inside an OrderItemAdapter row; the row layout has nothing to fill.
 */
class OrderDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order) {
    override fun convert(holder: BaseViewHolder, item: String) {}
}
