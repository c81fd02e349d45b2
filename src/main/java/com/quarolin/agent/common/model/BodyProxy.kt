/*
 * Groups six string fields for a user and proxy, each empty by default.
 */
package com.quarolin.agent.common.model

data class BodyProxy(
    val userName: String = "",
    val tel: String = "",
    val idCard: String = "",
    val password: String = "",
    val realSettleStatus: String = "",
    val proxyCommission: String = ""
)
