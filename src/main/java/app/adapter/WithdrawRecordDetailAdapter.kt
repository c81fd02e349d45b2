/*
 * Binds the key/value pairs of a withdrawal record detail into two-column rows, showing "-" for a
 * null key or value so neither column is left blank.
 */
package app.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfour.wallet.model.WithdrawRecordDetailBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *@description 提现记录详情
 */
class WithdrawRecordDetailAdapter : BaseQuickAdapter<WithdrawRecordDetailBean, BaseViewHolder>(R.layout.adapter_withdrawal_record_detail) {
    override fun convert(holder: BaseViewHolder, item: WithdrawRecordDetailBean) {
        holder.setText(R.id.tvLeftTitle, item.key ?: "-")
                .setText(R.id.tvRightContent, item.value ?: "-")

    }
}
