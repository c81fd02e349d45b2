/*
 * Holds a withdrawal balance snapshot as one immutable value: per-channel status flags, fees,
 * remaining limit, minimum and maximum withdrawal amounts, and a nickname field.
 */
package com.quarolin.agent.tabfour.wallet.model

/**
 * Amounts and flags are kept as strings, so any arithmetic or comparison needs parsing first;
 * totalFee, the business and debit min and max fields, and secWith are non-null and must be
 * supplied at construction.
 */
data class WithdrawalBalanceBean(
    val alipay: String?,
    val wechat: String?,
    /**
 *@desc:银联卡状态
 * 0：未签约
 * 1：已签约
 */
    val unionpay: String?,
    val totalFee: String,
    val withdrawalFees: String?,
    val residueLimit: String?,
    /**
 *@desc:是否签约电子合同 0：未签约 1：已签约
 */
    val isSign: String?,
    val withdrawalFeesRemarks: String?,
    val businessCardLimit: String?,
    val businessMinFee: String,
    val businessMaxFee: String,
    val debitMinFee: String,
    val debitMaxFee: String,
    val wxNickname: String?,
    /**
 *@desc:支付宝最小提现金额
 */
    val alipayMinFee: String?,
    /**
 *@desc:支付宝最大提现金额
 */
    val alipayMaxFee: String?,
    /**
 *@desc:支付宝是否开启二次提现
 */
    val secWith: String
)
