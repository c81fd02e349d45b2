/*
 * Holds a start and end time as strings, each empty by default.
 */
package com.quarolin.agent.common.model

data class BodyIncomeDetail(
    val startTime: String = "",
    val endTime: String = ""
)
