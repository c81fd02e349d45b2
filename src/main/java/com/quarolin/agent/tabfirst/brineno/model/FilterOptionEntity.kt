/*
 * Holds one filter option record with its field and dictionary lists, and reports optionType as
 * the item type that a multi-item list adapter uses to choose a layout.
 */
package com.quarolin.agent.tabfirst.brineno.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FilterOptionEntity(
  val optionType: String,
  val areaKey: String,
  val fieldNames: String,
  val remark: String,
  val id: Int,
  val sort: Int,
  val title: String,
  val fieldList: List<String>,
  val status: Int,
  val dictType: String? = null,
  val dictList: List<DictItem>? = null
): MultiItemEntity {
  /**
   * optionType is parsed on every read, so "1" maps to ITEM_TYPE_SINGLE, while a non-numeric value
   * throws NumberFormatException.
   */
  override val itemType: Int
    get() = optionType.toInt()
  companion object {
    /** 单选 */
    const val ITEM_TYPE_SINGLE = 1

    /** 日期 */
    const val ITEM_TYPE_DATE = 2
  }
}
