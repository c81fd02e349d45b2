package com.quarolin.agent.tabfour.order.model

/**
 * One step of the shipment track, newest first.
 */
data class LogisticsItemBean(
    var time: String? = null,
    var description: String? = null
)
