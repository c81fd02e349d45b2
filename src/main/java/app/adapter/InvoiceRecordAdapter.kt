/*
 * Binds each InvoiceListBean to an invoice record row. The date, invoice number, failure reason
 * and amount go straight into text views, with the amount prefixed by the yuan sign. The state
 * code then picks the status label and its colour, and decides whether the reason block is shown.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class InvoiceRecordAdapter :
    BaseQuickAdapter<InvoiceListBean, BaseViewHolder>(R.layout.adapter_invoice_record_content) {
    override fun convert(holder: BaseViewHolder, item: InvoiceListBean) {
        holder.setText(R.id.tvInvoiceTime, item.invoicingDate)
        holder.setText(R.id.tvInvoiceCode, item.invoiceNo)
        holder.setText(R.id.tvInvoicePrice, "￥" + item.totalAmt)
        holder.setText(R.id.tvInvoiceReason, item.failReason)
        val tvInvoiceStatus = holder.getView<TextView>(R.id.tvInvoiceStatus)
        // Only states "0", "1" and "2" set the label. Any other value leaves the text and colour
        // from whatever item this recycled row last showed.
        when (item.state) {
            "0" -> {
                tvInvoiceStatus.text = "审核中"
                tvInvoiceStatus.setTextColor(Color.parseColor("#00C582"))
            }
            "1" -> {
                tvInvoiceStatus.text = "已完成"
                tvInvoiceStatus.setTextColor(Color.parseColor("#333333"))
            }
            "2" -> {
                tvInvoiceStatus.text = "审核失败"
                tvInvoiceStatus.setTextColor(Color.parseColor("#FE4033"))
            }
        }
        if (item.state == "2") {
            holder.setGone(R.id.llReason, false)
        } else {
            holder.setGone(R.id.llReason, true)
        }
    }
}
