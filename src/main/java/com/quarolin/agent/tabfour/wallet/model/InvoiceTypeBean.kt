/*
 * Wraps a non-null list of InvoiceBean values named invoice_type.
 */
package com.quarolin.agent.tabfour.wallet.model

data class InvoiceTypeBean(
    val invoice_type: List<InvoiceBean>
)
