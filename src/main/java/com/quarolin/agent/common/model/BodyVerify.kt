/*
 * Wraps a single phone code, which must be given because it has no default.
 */
package com.quarolin.agent.common.model

data class BodyVerify(
    val phoneCode: String
){}
