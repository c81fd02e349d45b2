/*
 * Pairs a required siteId with a businessCommission value kept as text.
 */
package com.quarolin.agent.common.model

data class BodyCommissionUpdate(
    val siteId:String,
    val businessCommission:String,
)
