/*
 * Holds province and city codes, amount and self-pickup flag as strings, plus FeeBodyBean goods
 * entries; all default to empty.
 */
package com.quarolin.agent.common.model

import com.quarolin.agent.tabfirst.shop.model.FeeBodyBean

data class BodyFee(
    val provinceCode: String = "",
    val cityCode: String = "",
    val amount: String = "",
    val isSelfPickup: String = "",
    val goodsDetails: List<FeeBodyBean> = emptyList()
)
