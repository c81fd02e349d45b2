/*
 * Binds each CustomerInfoBean to an adapter_customer_record row, showing "-" for missing values
 * and prefixing the refund fee with a currency sign.
 */
package app.rental.adapter

import android.text.TextUtils
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.brineno.model.CustomerInfoBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class CustomerRecordAdapter : BaseQuickAdapter<CustomerInfoBean, BaseViewHolder>(R.layout.adapter_customer_record) {

    init {
        // Taps on stvDetail are passed to the host's item-child click listener.
        addChildClickViewIds(R.id.stvDetail)
    }

    override fun convert(holder: BaseViewHolder, item: CustomerInfoBean) {
        holder.setText(R.id.tvItemTime, item.createTime ?: "-")
        holder.setText(R.id.tvItemPeople, item.createUser ?: "-")
        holder.setText(R.id.tvItemType, item.handleType ?: "-")
        holder.setText(R.id.tvItemReason, item.reason ?: "-")
        val price = "￥${item.refundFee}"
        holder.setText(R.id.tvItemPrice, price)

        // TextUtils.isEmpty treats both null and "" as missing, so either one shows "-".
        holder.setText(R.id.tvItemDesc, if (!TextUtils.isEmpty(item.remarks)) item.remarks else "-")

    }
}
