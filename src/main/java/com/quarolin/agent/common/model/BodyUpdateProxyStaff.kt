/*
 * Carries a staff id, user name and tel as required strings with value-based equality.
 */
package com.quarolin.agent.common.model

data class BodyUpdateProxyStaff(
    val id: String,
    val userName: String,
    val tel: String
)
