package com.quarolin.agent.tabfirst.model

/**
 * 设备统计bean
 */
data class HomeDeviceStatsDataBean(
    var rentBoxAll: String?,
    var installedCount: String?,
    var onlineCount: String?,
    var depotEmptyCount: String?
)
