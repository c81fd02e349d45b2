/*
 * Serializable holder of a brand's code and name, unselected by default.
 */
package com.quarolin.agent.tabfirst.shop.model

import java.io.Serializable

data class BrandBean constructor(
    var brandCode: String?,
    var brandName: String?,
    var isSelect: Boolean = false,
): Serializable
