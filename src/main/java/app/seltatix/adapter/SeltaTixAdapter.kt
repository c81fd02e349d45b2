/*
 * Binds each IncomeStatsBean to a row of the adapter_outlet_profit layout, with one text view per
 * field.
 */
package app.seltatix.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.seltatix.model.IncomeStatsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SeltaTixAdapter : BaseQuickAdapter<IncomeStatsBean, BaseViewHolder>(R.layout.adapter_outlet_profit) {
    override fun convert(holder: BaseViewHolder, item: IncomeStatsBean) {
        // Missing values fall back by kind: the name goes blank, the category and rules show "-",
        // and the counts and amounts from ddzs down to tkcs show "0".
        holder.setText(R.id.tvStoreName, item.name ?: "")
        holder.setText(R.id.tvStoreType, item.categoryName ?: "-")
        holder.setText(R.id.tvStoreRules, item.rentBoxRule ?: "-")
        holder.setText(R.id.tvSeltaTixOrderNum, item.ddzs ?: "0")
        holder.setText(R.id.tvSeltaTixOrderPrice, item.fee ?: "0")
        holder.setText(R.id.tvSeltaTix, item.beforeBusinessFee ?: "0")
        holder.setText(R.id.tvOutletMyProfit, item.beforeAgencyFee ?: "0")
        holder.setText(R.id.tvSeltaTixTkPrice, item.tkzje ?: "0")
        holder.setText(R.id.tvSeltaTixTkNum, item.tkcs ?: "0")
    }
}
