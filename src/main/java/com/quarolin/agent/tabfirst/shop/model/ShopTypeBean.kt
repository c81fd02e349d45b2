/*
 * Describes one dictionary-style shop type entry, all text fields nullable, plus a local selection
 * flag.
 */
package com.quarolin.agent.tabfirst.shop.model

/**
 * isSelect is the only mutable field and defaults to false, so a freshly built entry starts
 * unselected.
 */
data class ShopTypeBean(
     val dictLabel: String?,
     val dictValue: String?,
    val listClass: String?,
    val isDefault: String?,
    val cssClass: String?,
    val dictCode: String?,
    val createTime: String?,
    val dictSort: String?,
    val remark: String?,
    val dictType: String?,
    var isSelect:Boolean = false
)
