package com.quarolin.agent.tabfirst.team.model

/**
 * One operation on a team member: optType "2" sets the commission ratio to newData, otherwise
 * newData is "开启" or "关闭" for settlement.
 */
data class OptRecordsBean(
    var createTime: String? = null,
    var optType: String? = null,
    var newData: String? = null
)
