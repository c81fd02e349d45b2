/*
 * Declares a list adapter that inflates the deposit-received row layout for each InvoiceListBean
 * item it is given.
 */
package app.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class DepositReceivedAdapter :
    BaseQuickAdapter<InvoiceListBean, BaseViewHolder>(R.layout.adapter_deposit_received) {

    override fun convert(holder: BaseViewHolder, item: InvoiceListBean) {
    }
}
