/*
 * Holds three device counts as nullable strings; with no defaults, each must be passed.
 */
package com.quarolin.agent.tabfirst.allocation.model

data class AllocationCollectionBean(
    val deviceCount: String?,
    val bindDeviceCount: String?,
    val unbindDeviceCount: String?
)
