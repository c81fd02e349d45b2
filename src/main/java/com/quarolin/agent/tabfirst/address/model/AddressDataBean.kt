package com.quarolin.agent.tabfirst.address.model

/**
 * A region with a code, a name and sub-regions; children defaults to an empty list.
 */
data class AddressDataBean(
  val code: String,
  val name: String,
  val children: List<ChildrenBean> = emptyList(),
)
