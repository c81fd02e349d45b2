/*
 * Fills team member list rows with the name, masked phone number and total fee, and shows or hides
 * the detail icon from the settlement status.
 */
package app.team.adapter

import app.date.StringUtils
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.team.model.DetailBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 类的描述: 我的团队列表 Adapter
 */
class TeamMemberAdapter : BaseQuickAdapter<DetailBean, BaseViewHolder>(R.layout.adapter_team) {

    override fun convert(holder: BaseViewHolder, item: DetailBean) {
        // The name and masked number are joined by a full-width colon.
        holder.setText(R.id.tvTeamName, "${item.userName}：${StringUtils.maskPhone(item.tel)}")
        holder.setText(R.id.tvTeamProfit, "￥${item.totalFee}")
        // Only status "0" removes the icon from layout; any other value, including null, shows it.
        if(item.realSettleStatus == "0"){
            holder.setGone(R.id.ivDetailTeam,true)
        }else{
            holder.setVisible(R.id.ivDetailTeam,true)
        }
    }
}
