/*
 * Query for a paged message list, defaulting to page 1, 20 items per page.
 */
package com.quarolin.agent.common.model

data class BodyMessageList(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val type: String = ""
)
