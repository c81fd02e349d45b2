package com.quarolin.agent.common.model

/**
 * Allocation records page; type "0" all, "1" allocated down, "2" called back; empty strings
 * leave the keyword and the date range open.
 */
data class BodyAllocateList(
    val pageNum: Int,
    val pageSize: Int,
    val keyword: String,
    val type: String,
    val startTime: String,
    val endTime: String
)
