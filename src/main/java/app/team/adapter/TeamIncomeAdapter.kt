/*
 * Fills income list rows with the record time on the left and the amount on the right, prefixed
 * with a yuan sign.
 */
package app.team.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.team.model.TeamIncomeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 类的描述: 收益Adapter
 */
class TeamIncomeAdapter : BaseQuickAdapter<TeamIncomeBean, BaseViewHolder>(R.layout.adapter_team_income) {

    override fun convert(holder: BaseViewHolder, item: TeamIncomeBean) {
        holder.setText(R.id.tvLeft,item.time)
        // The amount is concatenated as is, so "12.5" shows as ￥12.5.
        holder.setText(R.id.tvRight,"￥" + item.amount)
    }
}
