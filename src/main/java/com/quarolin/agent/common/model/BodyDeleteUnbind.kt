/*
 * Holds siteId and deviceId, both defaulting to empty, so it can be built without arguments.
 */
package com.quarolin.agent.common.model

data class BodyDeleteUnbind(
    val siteId:String = "",
    val deviceId:String = ""
)
