/*
 * Groups three nullable strings: color, alterInfo and companyName, each possibly absent.
 */
package com.quarolin.agent.tabfour.wallet.model

data class PopTipBean(
    val color:String?,
    val alterInfo:String?,
    val companyName:String?
)
