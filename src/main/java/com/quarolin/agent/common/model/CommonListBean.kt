package com.quarolin.agent.common.model

/**
 * Paged list envelope: rows of the requested page (never null) and the total row count.
 */
data class CommonListBean<T>(
    var rows: List<T> = emptyList(),
    var total: Int = 0
)
