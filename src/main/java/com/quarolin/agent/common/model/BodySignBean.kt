/*
 * Immutable holder of five strings; all default to empty except source, which defaults to
 * proxyApp.
 */
package com.quarolin.agent.common.model

data class BodySignBean(
    val idCard: String = "",
    val name: String = "",
    val legalCardFrontPic: String = "",
    val legalCardBackPic: String = "",
    val source: String = "proxyApp"
)
