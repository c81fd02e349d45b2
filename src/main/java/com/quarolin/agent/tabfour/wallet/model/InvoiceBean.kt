/*
 * Mutable holder of ten nullable strings; as a data class, its equality, hashCode and copy cover
 * all ten fields.
 */
package com.quarolin.agent.tabfour.wallet.model

data class InvoiceBean(
    var dictLabel: String?,
    var dictValue: String?,
    var listClass: String?,
    var isDefault: String?,
    var cssClass: String?,
    var dictCode: String?,
    var createTime: String?,
    var dictSort: String?,
    var remark: String?,
    var dictType: String?
)
