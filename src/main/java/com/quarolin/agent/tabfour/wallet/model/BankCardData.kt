/*
 * Immutable bank card record holding three non-null strings: idCard, number and bankName.
 */
package com.quarolin.agent.tabfour.wallet.model

data class BankCardData(
    val idCard: String,
    val number: String,
    val bankName: String
)
