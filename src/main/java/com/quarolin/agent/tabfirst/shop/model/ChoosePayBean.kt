/*
 * One payment choice; only value is non-null, and the nullable isSelect can change.
 */
package com.quarolin.agent.tabfirst.shop.model

data class ChoosePayBean(
    val nameCn: String?,
    val value: String,
    val bankName: String?,
    val accountName: String?,
    val accountNo: String?,
    val remark: String?,
    val icon: String?,
    var isSelect: Boolean?
)
