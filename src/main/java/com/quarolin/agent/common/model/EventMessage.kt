package com.quarolin.agent.common.model

/**
 * EventBus payload: type is one of the app.core.BroadcastActions names; data is passed as "".
 */
data class EventMessage(
    val type: String,
    val data: String
)
