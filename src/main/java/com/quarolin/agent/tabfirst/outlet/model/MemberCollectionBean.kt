/*
 * Holds three nullable String values, and any of them may be null when read.
 */
package com.quarolin.agent.tabfirst.outlet.model

data class MemberCollectionBean(
    val equityNum: String?,
    val unReceive: String?,
    val received: String?
)
