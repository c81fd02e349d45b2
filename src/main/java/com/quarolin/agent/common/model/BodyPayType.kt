/*
 * Carries one required checkCode string with no default.
 */
package com.quarolin.agent.common.model

data class BodyPayType(
    val checkCode: String
)
