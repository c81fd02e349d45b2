/*
 * Holds one record of device and SIM values as read-only properties. Every property is a nullable
 * String, so flags, amounts and times all stay text and any of them may be missing. Callers must
 * check each value for null and parse it themselves.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

/**
 * As a data class, its equality, hashCode and toString use every property. Its copy and componentN
 * functions follow declaration order, so reordering or inserting a property changes the meaning of
 * later positional constructor arguments and destructuring.
 */
data class DeviceMessageInfoBean(

    val sixdaysago             : String?,
    val onedaysago             : String?,
    val threemonthsago         : String?,
    val sixmonthsago           : String?,
    val onemonthsago           : String?,
    val isOnline               : String?,
    val imsi                   : String?,
    val twodaysago             : String?,
    val simDisabled            : String?,
    val uuid                   : String?,
    val fivemonthsago          : String?,
    val twomonthsago           : String?,
    val signalStr              : String?,
    val sevendaysago           : String?,
    val offeringName           : String?,
    val fivedaysago            : String?,
    val simMobile              : String?,
    val activeDate             : String?,
    val fourmonthsago          : String?,
    val hardwareVersion        : String?,
    val id                     : String?,
    val exportId               : String?,
    val useAmount              : String?,
    val cardStatus             : String?,
    val currentmonths          : String?,
    val productId              : String?,
    val activateTime           : String?,
    val updateTime             : String?,
    val totalAmount            : String?,
    val threedaysago           : String?,
    val simUuid                : String?,
    val fourdaysago            : String?,
    val createTime             : String?,
    val openDate               : String?,
    val config              : String?

)
