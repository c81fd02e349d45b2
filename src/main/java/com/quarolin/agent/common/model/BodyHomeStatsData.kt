/*
 * Carries type, start and end dates and user scope as strings, all required with no defaults.
 */
package com.quarolin.agent.common.model

data class BodyHomeStatsData(
    val type: String,
    val startDate: String,
    val endDate: String,
    val userScope: String
)
