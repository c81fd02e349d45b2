/*
 * Immutable holder of three strings, each defaulting to empty, so a no-argument construction
 * works.
 */
package com.quarolin.agent.common.model

data class BodyTeamList(
    val keyword: String = "",
    val startTime: String = "",
    val endTime: String = "",
)
