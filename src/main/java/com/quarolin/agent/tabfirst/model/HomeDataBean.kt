/*
 * Groups the home page lists. Every list defaults to an empty mutable list and popups defaults to
 * null, so a partly filled instance needs no null checks on its lists.
 */
package com.quarolin.agent.tabfirst.model

data class HomeDataBean(val startPage: MutableList<StartPageBean> = mutableListOf(),
                        val myModules: MutableList<ModulesBean> = mutableListOf(),
                        val popups: PopupsBean? = null,
                        val guidancePage: MutableList<StartPageBean> = mutableListOf(),
                        val homeBanner: MutableList<ModulesBean> = mutableListOf(),
                        val myBanner: MutableList<ModulesBean> = mutableListOf(),
                        val appModules:MutableList<ModulesBean> = mutableListOf())
