/*
 * Immutable holder of three required strings naming a site, device and place.
 */
package com.quarolin.agent.common.model

data class BodyBindDevice(
    val siteId:String,
    val deviceId:String,
    val place:String
)
