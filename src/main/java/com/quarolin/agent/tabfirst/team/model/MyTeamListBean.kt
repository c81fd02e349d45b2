/*
 * Holds team list totals plus DetailBean rows, all empty by default.
 */
package com.quarolin.agent.tabfirst.team.model

data class MyTeamListBean(
    val totalFee: String = "",
    val incomeFee: String = "",
    val nocomeFee: String = "",
    val details: List<DetailBean> = emptyList()
)
