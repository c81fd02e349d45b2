/*
 * Holds a message, a code and a data string.
 */
package com.quarolin.agent.tabfour.wallet.model

/**
 * Each field defaults to an empty string when omitted, but an explicit null is still accepted.
 */
data class WithdrawSignBean(val msg: String? = "", val code: String? = "", val data: String? = "")
