/*
 * Plain paging values, defaulting to page 1 with 20 items per page.
 */
package com.quarolin.agent.common.model

data class BodyPagination(
    val pageNum: Int = 1,
    val pageSize: Int = 20
)
