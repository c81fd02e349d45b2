package com.quarolin.agent.tabfirst.address.model

/**
 * A sub-region entry with only a code and a display name, and no further children.
 */
data class ChildrenBean(
    val code: String,
    val name: String
)
