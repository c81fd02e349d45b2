package com.quarolin.agent.tabfirst.outlet.model

/**
 * 网点详情 bean
 */
data class OutletDetailBean(
    val id: String?,
    val name: String?,
    val tel: String?,
    val mobile: String?,
    val address: String?,
    val logo: String?,
    val background: String?,
    val openTime: String?,
    val rentBoxRule: String?,
    val perperson: String?,
    val areas: String?,
    val categoryId: String?,
    val categoryParentId: String?,
    val mapLongitude: String?,
    val mapLatitude: String?,
    val isDisabled: String?,
    val remark: String?,
    val photo: String?,
    val doorPhoto: String?,
    val contacts: String?,
    val contactsIdCard: String?,
    val location: String?,
    val createTime: String?,
    val region: String?,
    val auditStatus: String?,
    val idType: String?,
    val isOnline: String?,
    val deviceCount: String?,
    val depotBorrow: String?,
    val depotEmpty: String?,
    val distanceStr: String?,
    val partner: String?,
    val partnerName: String?,
    val categoryName: String?,
    val promotion: String?,
    val tags: List<String>? = emptyList()

)
