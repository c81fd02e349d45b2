/*
 * Holds one invoice record; every field, amounts and dates included, is a nullable String.
 */
package com.quarolin.agent.tabfour.wallet.model

/**
 * Callers must null-check and parse values such as totalAmt before arithmetic.
 */
data class InvoiceListBean(
    val id: String?,
    val userId: String?,
    val salerName: String?,
    val salerTaxCode: String?,
    val buyerName: String?,
    val fileName: String?,
    val totalAmt: String?,
    val taxAmt: String?,
    val nonTaxAmt: String?,
    val invoiceNo: String?,
    val invoiceCode: String?,
    val invoicingDate: String?,
    val state: String?,
    val type: String?,
    val failReason: String?,
    val createTime: String?,
    val buyTaxCode: String?
)
