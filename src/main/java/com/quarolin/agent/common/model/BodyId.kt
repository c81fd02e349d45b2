/*
 * Wraps a single required id string, with no default value.
 */
package com.quarolin.agent.common.model

data class BodyId(val id: String)
