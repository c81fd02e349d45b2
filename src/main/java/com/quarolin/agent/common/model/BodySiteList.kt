/*
 * Immutable holder of two Ints and ten Strings; a no-argument construction gives pageNum 1,
 * pageSize 20 and every String empty, so callers pass only the fields they need.
 */
package com.quarolin.agent.common.model

data class BodySiteList(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val isAsc: String = "",
    val keyword: String = "",
    val beginDate: String = "",
    val endDate: String = "",
    val deviceStatus: String = "",
    val siteStatus: String = "",
    val addType: String = "",
    val typeMaintince: String = "",
    val dispatch :String= "",
    val siteOper: String = ""
)
