/*
 * Immutable income entry pairing nullable time and money strings, both kept as text.
 */
package com.quarolin.agent.tabfour.wallet.model

data class IncomeRecordBean(
    val time: String?,
    val money: String?
)
