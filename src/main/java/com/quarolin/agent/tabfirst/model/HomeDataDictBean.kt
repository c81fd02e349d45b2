/*
 * Holds one mutable list, home_stats_date_type, which has no default and so must always be
 * supplied.
 */
package com.quarolin.agent.tabfirst.model

data class HomeDataDictBean(val home_stats_date_type: MutableList<HomeDictBean>)
