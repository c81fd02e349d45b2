/*
 * Order-list query; unlike BodyPagination, page, size and status must all be supplied.
 */
package com.quarolin.agent.common.model

data class BodyOrderList(
    val pageNum: Int,
    val pageSize: Int,
    val status: String
)
