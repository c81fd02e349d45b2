/*
 * Pairs a user id with start and end time strings, empty by default.
 */
package com.quarolin.agent.common.model

data class BodyProxyDetail(
    val userId: String = "",
    val startTime: String = "",
    val endTime: String = ""
)
