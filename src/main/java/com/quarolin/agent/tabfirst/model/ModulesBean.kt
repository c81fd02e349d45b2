/*
 * Carries one module's display fields and its targets per platform: iOS, HarmonyOS and Android
 * paths plus an H5 URL.
 */
package com.quarolin.agent.tabfirst.model

data class ModulesBean(
    var iosPath: String? = null,
    var harmonyosPath: String? = null,
    var icon: String? = null,
    var id: String? = null,
    var androidPath: String? = null,
    var title: String? = null,
    var type: String? = null,
    var h5Url: String? = null,
    var extParam: String? = null
)
