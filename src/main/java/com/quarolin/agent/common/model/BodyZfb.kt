package com.quarolin.agent.common.model

/**
 * 支付宝账号
 */
data class BodyZfb(
    val account: String="",
    val code: String=""
) {}
