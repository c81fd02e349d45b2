/*
 * Holds a siteId with integer pageNum and pageSize; neither page value is range-checked here.
 */
package com.quarolin.agent.common.model

data class BodyEquipment(
    val siteId:String,
    val pageNum:Int,
    val pageSize:Int,
)
