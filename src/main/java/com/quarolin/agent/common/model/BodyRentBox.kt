/*
 * Holds paging and filter values in one immutable data class, starting at page 1 with 20 items and
 * every filter as an empty string.
 */
package com.quarolin.agent.common.model

data class BodyRentBox(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val keyword: String = "",
    val installStartTime: String = "",
    val installEndTime: String = "",
    val offlineStartTime: String = "",
    val offlineEndTime: String = "",
    val deviceStatus: String = "",
    val typeMaintince: String = "",
    val installStatus: String = "",
    val deviceType: String = "",
    val dispatch: String = "",
)
