/*
 * Immutable holder of four required strings; refundFee is kept as text, not a number.
 */
package com.quarolin.agent.common.model

data class BodyApplyRefund(
    val orderId: String,
    val refundFee: String,
    val reason: String,
    val remarks: String,
)
