/*
 * Groups tel, code, old and new password strings; none has a default, so callers supply all four.
 */
package com.quarolin.agent.common.model

data class BodyUpdatePwd(
    val tel: String,
    val code: String,
    val oldPwd: String,
    val newPwd: String
)
