/*
 * Payment body where payWay and uuid are required and voucher and card fields default to empty
 * strings.
 */
package com.quarolin.agent.common.model

data class BodyPayBean(
    val payWay: String,
    val uuid: String,
    val voucher: String = "",
    val payCard: String = "",
    val payCardName: String = ""
)
