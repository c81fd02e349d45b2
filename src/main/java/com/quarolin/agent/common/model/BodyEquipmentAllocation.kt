/*
 * Holds a user id and a list of rent box ids, both empty by default.
 */
package com.quarolin.agent.common.model

data class BodyEquipmentAllocation(
    val userId: String = "",
    val rentBoxIds: List<String> = emptyList()
)
