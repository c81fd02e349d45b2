/*
 * Holds one device record for allocation, with every field a nullable string except a selection
 * flag.
 */
package com.quarolin.agent.tabfirst.allocation.model

/**
 * Only isSelect is mutable, and the generated equality includes it, so toggling it changes how
 * records compare.
 */
data class EquipmentAllocateBean(
    val id: String?,
    val deviceUuid: String?,
    val direct: String?,
    val isOnline: String?, //在线状态
    val agencyId: String?,
    val deviceId: String?,
    val directUserId: String?, //直营商家id
    val siteId: String?,
    val factoryType: String?, //枪型
    val outDepot: String?,
    val proxyId: String?,
    val directUserName: String?, //直营商家名称
    var isSelect: Boolean
)
