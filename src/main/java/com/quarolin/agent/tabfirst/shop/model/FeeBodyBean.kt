/*
 * Pairs a goods id with a total count, both as nullable strings.
 */
package com.quarolin.agent.tabfirst.shop.model

data class FeeBodyBean(
    val goodsId: String?,
    val totalNum: String?,
)
