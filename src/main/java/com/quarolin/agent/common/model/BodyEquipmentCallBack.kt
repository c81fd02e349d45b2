/*
 * Wraps a list of rent box ids, empty unless one is passed.
 */
package com.quarolin.agent.common.model

data class BodyEquipmentCallBack(
    val rentBoxIds: List<String> = emptyList()
)
