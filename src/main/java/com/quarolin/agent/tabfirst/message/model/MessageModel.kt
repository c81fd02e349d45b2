/*
 * Title with normal and selected picture ids; isSelect starts false and can be changed in place.
 */
package com.quarolin.agent.tabfirst.message.model

data class MessageModel(var title: String,
                        var normalPic:Int,
                        var selectPic: Int,
                        var isSelect: Boolean = false)
