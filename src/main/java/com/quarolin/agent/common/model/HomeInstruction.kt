/*
 * Mutable title and content text pair, built in lists by DataFactory.
 */
package com.quarolin.agent.common.model

class HomeInstruction(
    var title: String,
    var content: String
)
