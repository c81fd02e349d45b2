/*
 * Binds each income record into an adapter_income_detail row, showing its time, or "-" when null,
 * and its money amount prefixed with a plus sign.
 */
package app.wallet.income

import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.IncomeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IncomeDetailAdapter : BaseQuickAdapter<IncomeRecordBean, BaseViewHolder>(R.layout.adapter_income_detail) {
    override fun convert(holder: BaseViewHolder, item: IncomeRecordBean) {
        holder.setText(R.id.tvIncomeTime, item.time ?: "-")
        holder.setText(R.id.tvIncomePrice, "+${item.money}")
    }
}
