/*
 * Holds one device-and-product record as nine nullable strings, so callers must handle any of them
 * being null.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

data class PowerListBean(
    val id: String?,
    val deviceId: String?,
    val deviceUuid: String?,
    val productId: String?,
    val productName: String?,
    val productModel: String?,
    val productImg: String?,
    val firstActivateTime: String?,
    val isBuy: String?
)
