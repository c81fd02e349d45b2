package app.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.model.InvoiceHeaderBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class InvoiceHeaderAdapter :
    BaseQuickAdapter<InvoiceHeaderBean.InvoiceHeaderItemBean, BaseViewHolder>(R.layout.item_invoice_header) {
    /**
     * A null key or value is shown as "-" so that no cell stays empty.
     */
    override fun convert(holder: BaseViewHolder, bean: InvoiceHeaderBean.InvoiceHeaderItemBean) {
        holder.setText(R.id.tvKey, bean.key ?: "-")
            .setText(R.id.tvValue, bean.value ?: "-")
    }
}
