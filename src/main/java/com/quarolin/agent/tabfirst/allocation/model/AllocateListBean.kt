/*
 * Carries one allocation record: string fields defaulting to empty, plus an optional device list.
 */
package com.quarolin.agent.tabfirst.allocation.model

data class AllocateListBean(
    val createTime: String? = "",
    val batchCode: String? = "",
    val count: String? = "",
    val linkUserId: String? = "",
    val tel: String? = "",
    val type: String? = "",
    val username: String? = "",
    val devices: List<DevicesBean>? = null,
) {
    /**
     * Null devices read as an empty list.
     */
    val safeDevices: List<DevicesBean>
        get() = devices ?: emptyList()
}
