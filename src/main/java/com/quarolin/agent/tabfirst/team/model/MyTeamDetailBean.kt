/*
 * Holds team detail figures: fee totals, settlement status, commission and an OptRecordsBean list,
 * all empty by default.
 */
package com.quarolin.agent.tabfirst.team.model

data class MyTeamDetailBean(
    val totalFee: String? = "",
    val nocomeFee: String? = "",
    val incomeFee: String? = "",
    val realSettleStatus: String? = "",
    val proxyCommission: String? = "",
    val optRecords: List<OptRecordsBean> = emptyList()
) {
}
