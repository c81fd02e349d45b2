/*
 * Holds id card, real name and two card picture strings, empty by default.
 */
package com.quarolin.agent.common.model

data class BodyRealName(
    val idCard: String = "",
    val realName: String = "",
    val legalCardFrontPic: String = "",
    val legalCardBackPic: String = ""
)
