/*
 * Seven read-only nullable Int settings held together in one value.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * Any field may be null, so check it before comparing numerically.
 */
data class CurrentDeviceConfigBean(
        val dRotationRefer: Int?,
        //是否锁起来
        val dReturnLocked: Int?,
        val dHeadConfig: Int?,
        val dRotationNumber: Int?,
        //轮巡还是只锁住
        val dRotationEnable: Int?,
        //电机开关
        val dMotorEnable: Int?,
        val dAreaConfig: Int?
)
