package com.quarolin.agent.common.model

/**
 * 提现
 */
data class BodyWithdraw(
    val withdrawFee: String="",//提现费用
    val type: String="",
    val withdrawType: String="",
    val securityCode: String=""//验证码
) {}
