/*
 * Pairs a required id with pageNum and pageSize integers, none of them defaulted.
 */
package com.quarolin.agent.common.model

data class BodyMember(
    val id: String,
    val pageNum: Int,
    val pageSize: Int
)
