/*
 * Pairs a url with an ocrType string, both empty by default.
 */
package com.quarolin.agent.common.model

data class BodyFileOcr(
    val url: String = "",
    val ocrType: String = ""
)
