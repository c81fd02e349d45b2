/*
 * Groups openAccountPic, companyName, openBankName and bankAccount strings, each empty by default.
 */
package com.quarolin.agent.common.model

data class BodySettle(
    val openAccountPic: String = "",
    val companyName: String = "",
    val openBankName: String = "",
    val bankAccount: String = "",
)
