package com.quarolin.agent.common.model

/**
 * Version check request; type is the platform code, "01" for this app.
 */
data class BodyCheckVersion(val type: String)
