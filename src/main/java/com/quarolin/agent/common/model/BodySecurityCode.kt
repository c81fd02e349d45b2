/*
 * Pairs the code and againCode strings, both empty unless set.
 */
package com.quarolin.agent.common.model

data class BodySecurityCode(
    val code: String = "",
    val againCode: String = "",
)
