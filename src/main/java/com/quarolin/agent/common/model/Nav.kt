/*
 * Icon id or index, label, and nullable status defaulting to false.
 */
package com.quarolin.agent.common.model

class Nav(
    var icon: Int,
    var text: String,
    var status: Boolean? = false
)
