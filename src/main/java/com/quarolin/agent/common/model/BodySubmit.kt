package com.quarolin.agent.common.model

/**
 * Feedback: images holds three uploaded image URLs, unused slots "".
 */
data class BodySubmit(
    val content: String,
    val images: Array<String>,
    val phone: String
)
