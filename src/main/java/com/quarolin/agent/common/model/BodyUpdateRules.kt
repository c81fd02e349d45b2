package com.quarolin.agent.common.model

/**
 * 修改收费规则
 */
data class BodyUpdateRules(
    val siteId: String = "",
    val minuteCycle: String = "",
    val cycleFee: String = "",
    val dayFee: String = "",
    val minuteFree: String = "",//免费起计时间
    val securityFee: String = ""
) {}
