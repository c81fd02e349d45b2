/*
 * Holds one device record as a value object; every field, counts and times included, is a nullable
 * String that callers must parse themselves.
 */
package com.quarolin.agent.tabfirst.allocation.model

/**
 * Each property defaults to an empty string, yet null may still be passed explicitly.
 */
data class DevicesBean(
    val id: String? = "",
    val deviceId: String? = "",
    val deviceUuid: String? = "",
    val siteId: String? = "",
    val isOnline: String? = "",
    val siteName: String? = "",
    val proxyId: String? = "",
    val proxyUserName: String? = "",
    val agencyId: String? = "",
    val agencyName: String? = "",
    val depotCount: String? = "",
    val depotBorrow: String? = "",
    val depotEmpty: String? = "",
    val deoptFailure: String? = "",
    val outDepot: String? = "",
    val depotTime: String? = "",
    val uploadTime: String? = "",
    val factoryType: String? = "",
    val bindSiteTime: String? = "",
    val direct: String? = "",
    val directUserName: String? = "",
    val directUserId: String? = ""
)
