/*
 * Holds one record's details as a serializable data class, so the whole object can be passed
 * anywhere Java serialization is required.
 */
package com.quarolin.agent.tabfirst.brineno.model

import java.io.Serializable

/**
 * Every field is a nullable String except two: usingSecound is a non-null Int that callers must
 * always supply, and customerInfo defaults to a new empty ArrayList when omitted. Serializing the
 * bean succeeds only if each CustomerInfoBean in that list is itself serializable.
 */
data class BrineNoDetailBean(
        var ruleDayFee:String?,
        var box2DataNum:String?,
        var payTime:String?,
        var couponTime:String?,
        var fee:String?,
        var box2Id:String?,
        var box2Sn:String?,
        var uuid:String?,
        var box1Id:String?,
        var returnElectricity:String?,
        var offerType:String?,
        var box2SiteName:String?,
        var payFee:String?,
        var borrowTime:String?,
        var id:String?,
        var box1SiteName:String?,
        var rentboxSn:String?,
        var ruleMinuteCycle:String?,
        var singleId:String?,
        var ruleMinuteFree:String?,
        var ruleInfo:String?,
        var returnTime:String?,
        var singSn:String?,
        var ruleCycleFee:String?,
        var ruleSecurityFee:String?,
        var rentalElectricity:String?,
        var dataNum:String?,
        var usingSecound:Int,
        var usingStatus:String?,
        var customerInfo:List<CustomerInfoBean> = ArrayList()
): Serializable
