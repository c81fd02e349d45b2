package com.quarolin.agent.tabfirst.outlet.model

/**
 * 网点列表 实体类
 */
data class SiteListBean(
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
    val mapLongitude: Double?,
    val mapLatitude: Double?,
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
    val categoryName: String?,
    val idType: String?,
    val isOnline: String?,
    val deviceCount: String?,
    val depotBorrow: String?,
    val depotEmpty: String?,
    val distanceStr: String?,//距离
    val partner: String?,
    val tags: List<String> = emptyList(),
    val partnerName: String?,
    val cancelTime: String?
)
