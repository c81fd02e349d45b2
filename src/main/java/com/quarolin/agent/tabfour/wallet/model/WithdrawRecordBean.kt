/*
 * Holds one withdrawal record as an immutable value with no behavior of its own; amounts,
 * statuses, flags and timestamps are all kept as text, so callers must parse them before doing
 * arithmetic or comparisons.
 */
package com.quarolin.agent.tabfour.wallet.model

/**
 * All 27 properties are nullable with no defaults, so every argument must be passed and any value
 * may be null.
 */
data class WithdrawRecordBean(val walletType: String?, val afterFee: String?, val agencyId: String?, val batchId: String?, val uuid: String?,
                              val payUuid: String?, val failReason: String?, val id: String?, val operatorUid: String?, val serviceFee: String?,
                              val realFee: String?, val isFind: String?, val beforeFee: String?, val operatorRealName: String?, val updateTime: String?,
                              val withdrawFee: String?, val findMsg: String?, val realName: String?, val payNote: String?, val auditTime: String?,
                              val createTime: String?, val businessUid: String?, val auditStatus: String?, val serviceCommission: String?,
                              val payData: String?, val payStatus: String?, val isRefundWechat: String?)
