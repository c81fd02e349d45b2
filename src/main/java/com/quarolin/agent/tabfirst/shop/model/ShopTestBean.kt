/*
 * Groups a list of BrandBean items under a nullable show type and name.
 */
package com.quarolin.agent.tabfirst.shop.model

data class ShopTestBean(
    var showType: String?,
    var showTypeName: String?,
    var brandList: List<BrandBean>

)
