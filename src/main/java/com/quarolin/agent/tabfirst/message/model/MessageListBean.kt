/*
 * Holds one message entry as read-only text fields, each nullable so missing values stay null.
 */
package com.quarolin.agent.tabfirst.message.model

import java.io.Serializable

data class MessageListBean(val messageId: String?, val title: String?, val content: String?,
                           val type: String?, val typeName:String?, val typeIcon: String?,
                           val status: String?, val createTime: String?) : Serializable
