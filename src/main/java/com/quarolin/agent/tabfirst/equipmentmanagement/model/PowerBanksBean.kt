/*
 * Holds the state of one power bank as an immutable data class, so two instances are equal, hash
 * alike and copy by the values of all their listed fields.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * Every field except locked is nullable, and sn falls back to an empty list when the caller leaves
 * it out.
 */
data class PowerBanksBean(
    val area: Int?,
    val softVersion: Int?,
    val lockCount: Int?,
    val temp: Int?,
    val realIndex: Int?,
    val log: Boolean?,
    val snAsString: String?,
    val microSwitch: String?,
    val index: String?,
    val snAsInt: String?,
    val putaway: Boolean?,
    val message: String?,
    val undefined1: String?,
    val voltage: String?,
    val solenoidValveSwitch: String?,
    val pinboardIndex: String?,
    val current: String?,
    val hardVersion: String?,
    val batteryVol: String?,
    val power: Int?,
    val locked: Boolean,
    val status: String?,
    val sn: List<Int> = emptyList()
)
