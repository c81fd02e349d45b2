/*
 * Carries paging, a keyword, an sn range and three status strings; paging defaults to page 1, size
 * 20.
 */
package com.quarolin.agent.common.model

data class BodyPower(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val keyword: String = "",
    val snStart: String = "",
    val snEnd: String = "",
    val activateStatus: String = "",
    val buyoutStatus: String = "",
    val useStatus: String = ""
)
