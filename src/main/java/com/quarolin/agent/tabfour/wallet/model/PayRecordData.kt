/*
 * Carries one mobile string, which cannot be null at construction.
 */
package com.quarolin.agent.tabfour.wallet.model

data class PayRecordData(
    val mobile: String
)
