/*
 * Holds one entry of an order's itemList, which the detail screen reads for images, names, specs,
 * prices, counts and goodsType. Every field, numeric ones included, is a nullable String.
 */
package com.quarolin.agent.tabfour.order.model

data class ItemListBean(
    var transferFlagDesc: String?,
    var parentOrderUuid: String?,
    var transferFlag: String?,
    var img: String?,
    var goodsId: String?,
    var num: String?,
    var fee: String?,
    var actId: String?,
    var refundStatus: String?,
    var uuid: String?,
    var actName: String?,
    var goodsType: String?,
    var goodTypeDesc: String?,
    var totalNum: String?,
    var totalGoodsNum: String?,
    var refundStatusDesc: String?,
    var id: String?,
    var goodsName: String?,
    var specs: String?
)
