/*
 * Order body whose amounts, counts and flags are all strings, with FeeBodyBean entries as line
 * items and every field defaulting to empty.
 */
package com.quarolin.agent.common.model

import com.quarolin.agent.tabfirst.shop.model.FeeBodyBean
import kotlin.jvm.JvmField

data class BodyOrder(
    val orderFee: String="",
    val totalNum: String="",
    val shippingFee: String="",
    val receiverId: String="",
    val protocolStatus: String="",
    @JvmField val isFree: String="",
    @JvmField val isFeed: String="",
    val orderItemList: List<FeeBodyBean> =emptyList()
)
