package com.quarolin.agent.common.model

/**
 * New shipping address; every field is a required String, isDefault "1" or "0".
 */
data class BodyAddAddress(
    val consigneeName: String,
    val consigneePhone: String,
    val detailedAddress: String,
    val provinceCode: String,
    val cityCode: String,
    val provinceName: String,
    val cityName: String,
    val isDefault: String
)
