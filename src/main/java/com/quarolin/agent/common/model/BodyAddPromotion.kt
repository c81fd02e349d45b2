package com.quarolin.agent.common.model

/**
 * Promotion text for the outlet with this id.
 */
data class BodyAddPromotion(
    val id: String,
    val content: String
)
