/*
 * Holds one row of the income statistics list. Every field is a nullable String, so even amounts
 * and counts arrive as text.
 */
package com.quarolin.agent.tabfirst.seltatix.model

data class IncomeStatsBean(
    val id: String?,
    val name: String?,
    val categoryId: String?,
    val categoryName: String?,
    val rentBoxRule: String?,
    val ddzs: String?,
    val fee: String?,
    val beforeBusinessFee: String?,
    val beforeAgencyFee: String?,
    val countUsingStatus3: String?,
    val totalPayFeeForUsingStatus3: String?,
    val tkzje: String?,
    val tkcs: String?,
    val sbzs: String?,
    val smcs: String?,
    val zjbs: String?,
    val zjje: String?
)
