/*
 * Holds one configuration entry with its name, key, remark, value and type.
 */
package com.quarolin.agent.tabfour.personal.model

data class AndroidCheckCodeBean(
    val configName: String?,
    val configKey: String?,
    val remark: String?,
    val configValue: String?,
    val configType: String?
)
