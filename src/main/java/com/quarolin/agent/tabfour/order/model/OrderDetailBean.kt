/*
 * Holds one order's details as nullable strings, covering fees, payment, status, receiver and
 * shipping data, plus the order's line items.
 */
package com.quarolin.agent.tabfour.order.model

/**
 * Amounts and counts are strings, so callers must parse them before doing arithmetic; itemList is
 * non-null and starts empty, so items can be appended without a null check.
 */
data class OrderDetailBean(
	var receiverTel: String?,
	var city: String?,
	var orderFee: String?,
	var payWay: String?,
	var isFeed: String?,
	var isFree: String?,
	var uuid: String?,
	var payFee: String?,
	var payWayDesc: String?,
	var province: String?,
	var id: String?,
	var statusDesc: String?,
	var receiver: String?,
	var sendTime: String?,
	var ttl: String?,
	var transactionId: String?,
	var receiverAddress: String?,
	var trackingNum: String?,
	var shippingFee: String?,
	var totalFee: String?,
	var totalNum: String?,
	var createTime: String?,
	var region: String?,
	var status: String?,
	var itemList: MutableList<ItemListBean> = mutableListOf()
)
