/*
 * Holds three nullable strings, canWith, usedWith and secWith, left unparsed.
 */
package com.quarolin.agent.tabfour.wallet.model

data class WalletAccountBean(
    val canWith:String?,
    val usedWith:String?,
    val secWith:String?
)
