/*
 * Mutable result holding a message, payParam string and nullable success flag.
 */
package com.quarolin.agent.tabfirst.shop.model

data class PayResultBean (
    var message: String?,
    var payParam: String?,
    var success: Boolean?
)
