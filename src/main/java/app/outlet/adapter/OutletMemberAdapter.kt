/*
 * Binds each MemberListBean to a member row: account, rights summary, get and lose times and
 * reason. It then sets a status badge whose text, text colour and fill come from isLose. Taps on
 * stvFail go to the item-child click listener.
 */
package app.outlet.adapter

import android.graphics.Color
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.outlet.model.MemberListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView

class OutletMemberAdapter : BaseQuickAdapter<MemberListBean, BaseViewHolder>(R.layout.adapter_outlet_member) {
    init {
        addChildClickViewIds(R.id.stvFail)
    }
    override fun convert(helper: BaseViewHolder, item: MemberListBean) {
        helper.setText(R.id.tvItemMemberAccount, "会员账号：" + (item.tel ?: "-"))
        // Example: freeNum 1, freeTime 2 and freeTerm 12 give "1次/天|2h/次|免费12个月".
        helper.setText(R.id.tvItemMemberRights, item.freeNum.toString() + "次/天|" + item.freeTime + "h/次|免费" + item.freeTerm + "个月") //次/天|h/次|免费个月
        helper.setText(R.id.tvItemMemberGetTime, item.createTime ?: "-")
        helper.setText(R.id.tvItemMemberFailureTime, item.loseTime ?: "-")
        helper.setText(R.id.tvItemMemberFailureReason, item.loseReason ?: "-")

        val view = helper.getView<ShapeTextView>(R.id.stvItemMemberStatus)
        // Only "0" takes the first branch, which shows llBottom. Null or any other value hides it
        // and takes the second. Each fill is the text colour with alpha 1F (31 of 255, about 12%).
        if (item.isLose == "0") {//0 未失效， 1 失效
            helper.setGone(R.id.llBottom, false)
            view.text = "生效中"//未失效
            view.textColorBuilder
                    .setTextColor(Color.parseColor("#00C582"))
                    .intoTextColor()
            view.shapeDrawableBuilder//设置背景色
                    .setSolidColor(Color.parseColor("#1F00C582"))
                    .intoBackground()
        } else {
            helper.setGone(R.id.llBottom, true)
            view.text = "已失效"
            view.textColorBuilder
                    .setTextColor(Color.parseColor("#999999"))
                    .intoTextColor()
            view.shapeDrawableBuilder//设置背景色
                    .setSolidColor(Color.parseColor("#1F999999"))
                    .intoBackground()
        }
    }
}
