/*
 * Holds one recipient record as nullable text fields, plus a mutable selection flag.
 */
package com.quarolin.agent.tabfirst.allocation.model

/**
 * Every field except isSelect is a nullable String, so values such as balance or level stay as
 * text. isSelect is a var that defaults to false and counts in the generated equals and hashCode,
 * so toggling it changes equality.
 */
data class SelectRecipientBean(
    val thirdUserId: String?,
    val isReal: String?,
    val legalCardFrontPic: String?,
    val standard: String?,
    val pid: String?,
    val proxyCommission: String?,
    val topProxyId: String?,
    val password: String?,
    val balance: String?,
    val lastThreeArgIncome: String?,
    val orgCode: String?,
    val tel: String?,
    val id: String?,
    val ancestors: String?,
    val realSettleStatus: String?,
    val level: String?,
    val protocolStatus: String?,
    val prevMonthIncome: String?,
    val legalCardBackPic: String?,
    val userName: String?,
    val createTime: String?,
    val disable: String?,
    val userRole: String?,
    var isSelect: Boolean = false
)
