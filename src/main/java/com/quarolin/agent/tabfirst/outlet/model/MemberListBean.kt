/*
 * Holds one member row in seventeen nullable String fields, with isLose and every time value kept
 * as text.
 */
package com.quarolin.agent.tabfirst.outlet.model

/**
 * As a data class, its equality, hashCode and copy cover all seventeen fields.
 */
data class MemberListBean(
    val id: String?,
    val tel: String?,
    val equityNum: String?,
    val loseTime: String?,
    val unReceive: String?,
    val received: String?,
    val equityId: String?,
    val freeNum: String?,
    val freeTime: String?,
    val freeTerm: String?,
    val isLose: String?,
    val createTime: String?,
    val useNum: String?,
    val loseRemark: String?,
    val loseReason: String?,
    val beforeLoseTime: String?,
    val siteName: String?
)
