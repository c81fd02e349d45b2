package com.quarolin.agent.tabfirst.model

/**
 * 消息中心bean
 */
data class HomeMessageBean(
    var messageId: String?,
    var title: String?,
    var content: String?,
    var type: String?,
    var typeName: String?,
    var typeIcon: String?,
    var status: String?,
    var createTime: String?
)
