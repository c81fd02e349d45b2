/*
 * Eight nullable read-only fields; bteq is an Int, all others are strings.
 */
package com.quarolin.agent.tabfirst.equipmentmanagement.model

data class BattBean(

		val bteq: Int?,
		val btStat: String?,
		val btSn: String?,
		val port: String?,
		val btcur: String?,
		val lock: String?,
		val btvol: String?,
		val areaCodeStr: String?
)
