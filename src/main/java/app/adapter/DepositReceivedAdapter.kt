package app.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import p.h.a.b.a.f

class DepositReceivedAdapter :
    f<InvoiceListBean, BaseViewHolder>(R.layout.adapter_deposit_received) {

    /**
     * Nothing is bound, so each row shows only what the layout itself holds.
     */
    override fun I(holder: BaseViewHolder, item: InvoiceListBean) {
    }
}
