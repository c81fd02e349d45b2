/*
 * Home statistics held as nullable strings, so each value needs a null check before use.
 */
package com.quarolin.agent.common.model

data class HomeStatsDataBean(
    val totalOrderAmount: String?, // 订单金额
    val totalOrderCount: String?, // 订单笔数
    val totalSellAmount: String?,
    val netIncome: String?, // 我的收益
    val addSiteTotal: String?, // 新增网点
    val bindDeviceTotal: String?, // 安装设备
)
