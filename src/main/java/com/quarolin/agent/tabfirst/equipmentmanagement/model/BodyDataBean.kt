/*
 * Seven nullable read-only strings; data class supplies equals, hashCode, toString and copy.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

data class BodyDataBean(

		val EC20_Version: String?,
		val hard: String?,
		val EC20_Mead: String?,
		val EC20_Type: String?,
		val APN: String?,
		val soft: String?,
		val CRC16: String?
)
