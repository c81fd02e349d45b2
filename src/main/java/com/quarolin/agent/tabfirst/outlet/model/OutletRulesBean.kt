/*
 * Holds a site's charge rules as a data class; every field, fees and minutes included, is a
 * nullable String.
 */
package com.quarolin.agent.tabfirst.outlet.model

data class OutletRulesBean(
    val siteName: String?, val chargeRule: String?,
    val minuteFree: String?, val minuteCycle: String?, val cycleFee: String?, val dayFee: String?,
    val securityFee: String?
)
