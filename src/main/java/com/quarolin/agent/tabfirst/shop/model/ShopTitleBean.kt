/*
 * Holds a nullable, mutable list of shop type entries under the goods_type key.
 */
package com.quarolin.agent.tabfirst.shop.model

data class ShopTitleBean(
    var goods_type:MutableList<ShopTypeBean>?=null
)
