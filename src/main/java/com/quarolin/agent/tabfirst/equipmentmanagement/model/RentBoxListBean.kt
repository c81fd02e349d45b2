/*
 * Holds one device record tied to a site, with product and status details; every field is nullable
 * except tags.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * The tags field defaults to an empty list when that argument is left out at construction.
 */
data class RentBoxListBean(
    val deviceId: String?,
    val siteId: String?,
    val siteName: String?,
    val bindSiteTime: String?,
    val lastOnlineTime: String?,
    val depotBorrow: String?,
    val depotEmpty: String?,
    val productId: String?,
    val productName: String?,
    val productModel: String?,
    val isFast: Boolean?,
    val productImg: String?,
    val isOnline: String?,
    val bindDays: String?,
    val bindDaysText: String?,
    val bindStatus: String?,
    val place: String?,
    val chargingLayer: String?,
    val source: String?,
    val tags: List<String> = emptyList()
)
