/*
 * Holds one commission entry in five nullable String fields, with both commission amounts kept as
 * text.
 */
package com.quarolin.agent.tabfirst.outlet.model

data class CommissionBean(
    val id: String?,
    val name: String?,
    val businessCommission: String?,
    val actualCommission: String?,
    val stealTime: String?
)
