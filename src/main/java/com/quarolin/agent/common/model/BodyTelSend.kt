/*
 * Immutable holder of two required strings, with value-based equals, hashCode and copy from the
 * data class.
 */
package com.quarolin.agent.common.model

data class BodyTelSend(
    val id: String,
    val tel: String
)
