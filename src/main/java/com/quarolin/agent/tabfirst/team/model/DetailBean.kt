/*
 * Holds one row of team detail: user ID, name, phone, total fee and settlement status.
 */
package com.quarolin.agent.tabfirst.team.model

data class DetailBean(
    val realSettleStatus: String?,
    val totalFee: String?,
    val tel: String?,
    val userName: String?,
    val userId: String?
)
