package app.team.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.team.model.TeamIncomeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import p.h.a.b.a.f

/**
 * 类的描述: 收益Adapter
 */
class TeamIncomeAdapter : f<TeamIncomeBean, BaseViewHolder>(R.layout.adapter_team_income) {

    override fun I(holder: BaseViewHolder, item: TeamIncomeBean) {
        holder.setText(R.id.tvLeft,item.time)
        holder.setText(R.id.tvRight,"￥" + item.amount)
    }
}
