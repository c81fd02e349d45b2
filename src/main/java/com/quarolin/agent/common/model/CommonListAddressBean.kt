package com.quarolin.agent.common.model

/**
 * Paged address list envelope, the same shape as CommonListBean: rows (never null) and total.
 */
data class CommonListAddressBean<T>(
    var rows: List<T> = emptyList(),
    var total: Int = 0
)
