/*
 * Pairs a device id with a place; both default to empty strings.
 */
package com.quarolin.agent.common.model

data class BodyPlace(
    val deviceId: String = "",
    val place: String = ""
)
