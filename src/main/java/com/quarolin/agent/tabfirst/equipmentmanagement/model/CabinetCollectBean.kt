/*
 * Four nullable string values; the counts must be parsed before any arithmetic.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

data class CabinetCollectBean(
        val deviceCount: String?,
        val onlineCount: String?,
        val offlineCount: String?,
        val depotBorrow: String?  // 全部借出
)
