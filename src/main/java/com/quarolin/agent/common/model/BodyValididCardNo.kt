package com.quarolin.agent.common.model

/**
 * 提交身份证号码
 */
data class BodyValididCardNo(
    val idCard: String = "",
    val code: String = "",
    val verifyType: String = "",
    val phoneCode: String = ""
) {}
