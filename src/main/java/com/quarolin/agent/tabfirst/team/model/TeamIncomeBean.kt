package com.quarolin.agent.tabfirst.team.model

/**
 * One income entry of the team: when and how much.
 */
data class TeamIncomeBean(
    var time: String? = null,
    var amount: String? = null
)
