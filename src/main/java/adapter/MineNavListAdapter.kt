/*
 * Binds each Nav to a row of adapter_mine, setting its icon drawable resource and its label. The
 * rows are whatever list is handed to the adapter.
 */
package adapter

import com.quarolin.agent.R
import com.quarolin.agent.common.model.Nav
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的页面订单入口：图标加文字，数据来自 DataFactory.loadData()
 */
class MineNavListAdapter : BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.adapter_mine) {

    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.setImageResource(R.id.ivIcon, item.icon)
        holder.setText(R.id.tvText, item.text)
    }
}
