/*
 * Bundles device, battery, board, power bank and configuration data into one immutable value.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * Only factoryType lacks a default, so callers must pass it, even as null.
 */
data class EquipmentMessageBean(
    val batt: List<BattBean>? = null,
    val deviceHoleNumVo: DeviceHoleNumVo? = null,
    val factoryType: String?,
    val deviceInfo: DeviceMessageInfoBean? = null,
    val pinBoards: List<PinBoardsBean>? = null,
    val powerBanks: List<PowerBanksBean>? = null,
    val bodyData: BodyDataBean? = null,
    val currentDeviceConfig: CurrentDeviceConfigBean? = null
)
