/*
 * Holds one dictionary entry: a label paired with its value, plus type, sort order and style
 * fields.
 */
package com.quarolin.agent.tabfirst.brineno.model

data class DictItem(
    val dictLabel: String,
    val dictValue: String,
    val listClass: String,
    val isDefault: String,
    val cssClass: String,
    val dictCode: String,
    val createTime: String,
    val dictSort: Int,
    val remark: String,
    val dictType: String
)
