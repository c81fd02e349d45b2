/*
 * Holds a total amount and an order count, both as nullable strings.
 */
package com.quarolin.agent.tabfirst.brineno.model

data class BrineNoCollectBean(
    /**
     * 总金额
     */
    var totalAmount: String?,
    /**
     * 订单数量
     */
    var orderCount: String?,
)
