/*
 * Holds two site counts as nullable strings, so any arithmetic first needs parsing and null
 * handling.
 */
package com.quarolin.agent.tabfirst.outlet.model

data class SiteCollectionBean (
    val siteCount: String?,
    val siteInstalledCount: String?
)
