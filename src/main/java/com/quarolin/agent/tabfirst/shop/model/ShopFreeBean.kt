/*
 * Carries a single nullable isFree string as its only field.
 */
package com.quarolin.agent.tabfirst.shop.model

data class ShopFreeBean(
    val isFree: String?,
)
