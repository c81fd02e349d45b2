/*
 * Holds three device totals, each kept as a nullable string rather than a number.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

data class PowerCollectBean(
    val deviceCount: String?,
    val activeCount: String?,
    val buyoutCount: String?
)
