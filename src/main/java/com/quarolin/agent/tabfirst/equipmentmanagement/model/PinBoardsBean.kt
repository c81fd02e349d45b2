/*
 * Holds one pin board's reported values.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * data defaults to an empty list, so it is null only when null is passed explicitly.
 */
data class PinBoardsBean(
    val softVersion: String?,
    val temp: String?,
    val hardVersion: String?,
    val index: String?,
    val undefined1: String?,
    val undefined2: String?,
    val data: List<Int>? = listOf()

)
