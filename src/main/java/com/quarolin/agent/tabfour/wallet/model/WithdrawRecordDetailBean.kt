/*
 * Holds one key/value pair with an optional color, all nullable strings.
 */
package com.quarolin.agent.tabfour.wallet.model

data class WithdrawRecordDetailBean(val color: String?, val value: String?, val key: String?)
