/*
 * Pairs phone and sendType strings; unlike the other bodies, neither has a default.
 */
package com.quarolin.agent.common.model

data class BodySendSms(
    val phone: String,
    val sendType: String
)
