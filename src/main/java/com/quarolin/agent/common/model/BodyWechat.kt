package com.quarolin.agent.common.model

/**
 * 微信提现
 */
data class BodyWechat(
    val phoneNumber: String="",//手机号
    val code: String=""//微信提现验证码
) {}
