/*
 * Holds paging defaults and a goodsType filter; isLaunch defaults to "1" and, through @JvmField,
 * is exposed to Java as a plain field rather than a getter.
 */
package com.quarolin.agent.common.model

import kotlin.jvm.JvmField

data class BodyShopBean(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val goodsType: String = ""
    , @JvmField val isLaunch: String = "1"
)
