/*
 * Pairs a phone number with its phoneCode; neither field has a default.
 */
package com.quarolin.agent.common.model

data class BodyNewPhone(
    val phone: String,
    val phoneCode: String
)
