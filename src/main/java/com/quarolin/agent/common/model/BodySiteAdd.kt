/*
 * Immutable holder of five strings with no defaults, so every caller must supply all of them.
 */
package com.quarolin.agent.common.model

data class BodySiteAdd(
    val siteId :String,
    val equityNum :String,
    val freeNum :String,
    val freeTime :String,
    val freeTerm: String
)
