/*
 * Groups six strings; only realName and idCard must be given, the rest default to empty.
 */
package com.quarolin.agent.common.model

data class BodyBindUnion(
    val realName: String,
    val idCard: String,
    val number: String="",
    val bankName: String="",
    val phone: String="",
    val code: String="",
)
