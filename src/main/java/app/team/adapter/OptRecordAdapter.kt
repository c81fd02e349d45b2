/*
 * Renders a team member's operation records: each row shows the creation time and a result line
 * chosen from the operation type and the new value.
 */
package app.team.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.team.model.OptRecordsBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 类的描述: 团队-成员详情-操作记录 Adapter
 */
class OptRecordAdapter : BaseQuickAdapter<OptRecordsBean, BaseViewHolder>(R.layout.adapter_team_detail) {

    override fun convert(holder: BaseViewHolder, item: OptRecordsBean) {
        holder.setText(R.id.tvTime, item.createTime)
        // Type "2" shows the new ratio, so newData "15" gives 调整收益比例至15%; other types map 开启 and
        // 关闭 to the settlement on and off texts.
        if (item.optType == "2") {
            holder.setText(R.id.tvResult,"调整收益比例至" + item.newData + "%")
        } else {
            if (item.newData == "开启") {
                holder.setText(R.id.tvResult, "结算开启")
            } else if (item.newData == "关闭") {
                holder.setText(R.id.tvResult,"结算关闭")
            }
        }
    }
}
