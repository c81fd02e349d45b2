/*
 * Groups one address's contact details, province and city codes and names, and default flag as
 * strings; every field is required.
 */
package com.quarolin.agent.common.model

data class BodyUpdateAddr(
    val id: String,
    val consigneeName: String,
    val consigneePhone: String,
    val detailedAddress: String,
    val provinceCode: String,
    val cityCode: String,
    val provinceName: String,
    val cityName: String,
    val isDefault: String
)
