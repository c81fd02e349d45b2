/*
 * Holds two strings, both defaulting to empty, so it can be built without arguments.
 */
package com.quarolin.agent.common.model

data class BodyCommission(
    val userId:String = "",

    val proxyCommission:String = "",
)
