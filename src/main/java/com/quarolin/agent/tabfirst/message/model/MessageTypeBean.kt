/*
 * Only isSelect can change after a message type entry is built.
 */
package com.quarolin.agent.tabfirst.message.model

data class MessageTypeBean(val typeIcon: String, val type: String, val typeName: String, var isSelect: Boolean)
