/*
 * Holds a single avatar string, which is empty when the caller gives none.
 */
package com.quarolin.agent.common.model

data class BodyUpdateAvatar(
    val avatar: String = ""
)
