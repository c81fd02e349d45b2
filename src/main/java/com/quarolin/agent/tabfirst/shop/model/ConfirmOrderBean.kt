/*
 * Serializable, immutable pair of non-null id and uuid strings for an order.
 */
package com.quarolin.agent.tabfirst.shop.model

import java.io.Serializable

data class ConfirmOrderBean constructor(
    val id: String,
    val uuid: String
): Serializable
