/*
 * Wraps a single image string, which is null unless it is set.
 */
package com.quarolin.agent.tabfirst.model

data class StartPageBean(
    var image: String? = null
)
