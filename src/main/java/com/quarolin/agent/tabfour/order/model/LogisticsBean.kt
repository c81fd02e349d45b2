package com.quarolin.agent.tabfour.order.model

/**
 * Shipment of a device order: the courier, its tracking number and phone, and the track steps.
 */
data class LogisticsBean(
    var expressName: String? = null,
    var trackingNum: String? = null,
    var expressPhone: String? = null,
    var items: List<LogisticsItemBean> = emptyList()
)
