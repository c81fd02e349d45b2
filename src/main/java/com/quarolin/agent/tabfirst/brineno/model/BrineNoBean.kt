package com.quarolin.agent.tabfirst.brineno.model

/**
 *
 * 租借订单实体类
 */
data class BrineNoBean(
    var ruleDayFee: String?,
    var box2DataNum: String?,
    var payTime: String?,
    var couponTime: String?,
    var fee: String?,
    var box2Id: String?,
    var box2Sn: String?,
    var uuid: String?,
    var box1Id: String?,
    var returnElectricity: String?,
    var offerType: String?,
    var box2SiteName: String?,

    var payFee: String?,
    var borrowTime: String?,
    var id: String?,
    var box1SiteName: String?,
    var rentboxSn: String?,
    var ruleMinuteCycle: String?,
    var singleId: String?,
    var ruleMinuteFree: String?,
    var returnTime: String?,
    var singSn: String?,
    var ruleCycleFee: String?,
    var ruleSecurityFee: String?,
    var rentalElectricity: String?,
    var dataNum: String?,
    var usingSecound: Int,
    var usingStatus: String?, //租借状态
)
