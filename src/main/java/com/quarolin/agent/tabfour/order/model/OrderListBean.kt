package com.quarolin.agent.tabfour.order.model

/**
 * **@description**:订单首页实体
 */
data class OrderListBean(
        val img: String,
        val statusDesc: String,
        val orderFee: String,
        val isFeed: String,
        val title: String,
        val uuid: String,
        val ttl: String,
        val totalNum: String,
        val totalFee: String,
        val createTime: String,
        val trackStatus: String,
        val id: String,
        val status: String
)
