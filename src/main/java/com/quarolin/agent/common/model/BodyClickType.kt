/*
 * Wraps one required clickType string with generated equals, hashCode and copy.
 */
package com.quarolin.agent.common.model

data class BodyClickType(
    val clickType:String,
)
