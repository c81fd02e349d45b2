package com.quarolin.agent.tabfirst.model

/**
 * 数据字典bean
 */
data class HomeDictBean(
    var dictLabel: String?,
    var dictValue: String?,
    var listClass: String?,
    var isDefault: String?,
    var cssClass: String?,
    var dictCode: String?,
    var createTime: String?,
    var dictSort: String?,
    var remark: String?,
    var dictType: String?,
    var isSelect: Boolean?,
)
