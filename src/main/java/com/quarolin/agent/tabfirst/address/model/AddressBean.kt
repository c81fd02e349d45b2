/*
 * Holds one address record with nullable string fields. It is Serializable so it can travel in the
 * "address" intent extra, both to the editor and back to a selecting caller.
 */
package com.quarolin.agent.tabfirst.address.model

import java.io.Serializable

data class AddressBean (

    val id: String?,

    val cityCode: String?,

    val cityName: String?,

    val consigneeName: String?,

    val consigneePhone: String?,

    val createTime: String?,

    val detailedAddress: String?,

    /** 是否默认，1 是 */
    val isDefault: String?,

    val provinceCode: String?,

    val provinceName: String?,

    val userId: String?,

) : Serializable
