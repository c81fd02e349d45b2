/*
 * Binds each MemberListBean to a code row. The counts default to "0", a rights summary is built
 * from three fields, and llSuccess or llFail is shown depending on isLose. The three action
 * buttons report through item-child clicks.
 */
package app.outlet.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.outlet.model.MemberListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberCodeAdapter : BaseQuickAdapter<MemberListBean, BaseViewHolder>(R.layout.adapter_manage_code) {
    init {
        addChildClickViewIds(R.id.stvVoidRights, R.id.stvLookCode, R.id.stvPhoneIssue)
    }

    override fun convert(helper: BaseViewHolder, item: MemberListBean) {
        helper.setText(R.id.tvCodeFreeMember, item.equityNum ?: "0")
        helper.setText(R.id.tvCodeClaimedBenefits, item.unReceive ?: "0") //未领取 0
        helper.setText(R.id.tvCodeUnClaimedBenefits, item.received ?: "0") //已领取 0
        helper.setText(R.id.tvCodeCreateTime, item.createTime ?: "-")
        // Example: freeNum 2, freeTime 3 and freeTerm 6 give "2次/天|3h/次|免费6个月".
        helper.setText(R.id.tvCodeMember, item.freeNum.toString() + "次/天|" + item.freeTime + "h/次|免费" + item.freeTerm + "个月") //次/天|h/次|免费个月

        // Only "0" shows llSuccess; "1", null or any other value shows llFail instead.
        if (item.isLose == "0"){//0 未失效， 1 失效
            helper.setGone(R.id.llSuccess, false)
            helper.setGone(R.id.llFail, true)
        } else {
            helper.setGone(R.id.llSuccess, true)
            helper.setGone(R.id.llFail, false)
        }
    }
}
