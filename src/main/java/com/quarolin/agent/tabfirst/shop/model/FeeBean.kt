/*
 * Holds a single nullable price kept as a String, not a number.
 */
package com.quarolin.agent.tabfirst.shop.model

data class FeeBean(
    val price: String?,
)
