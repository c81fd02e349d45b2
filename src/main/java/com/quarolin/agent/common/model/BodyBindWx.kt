/*
 * Wraps a single code string that defaults to empty when omitted.
 */
package com.quarolin.agent.common.model

data class BodyBindWx(
    val code: String = "",
)
