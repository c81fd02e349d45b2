/*
 * Holds a popup's title and content, with begin and end times kept as plain strings.
 */
package com.quarolin.agent.tabfirst.model

data class PopupsBean(
    var id: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var title: String? = null,
    var content: String? = null
)
