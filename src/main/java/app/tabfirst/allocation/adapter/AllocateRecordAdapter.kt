/*
 * Renders one allocation record per row: its direction, batch code, recipient, time and count.
 * Only the detail button is registered for child clicks. The copy icon gets its own listener
 * inside convert, which copies the batch code to the clipboard.
 */
package app.tabfirst.allocation.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.click.copyToClipboard
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.allocation.model.AllocateListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * describe:分配例举适配器
 *
 */
class AllocateRecordAdapter : BaseQuickAdapter<AllocateListBean, BaseViewHolder>(R.layout.adapter_allocate_record) {

    init {
        addChildClickViewIds(R.id.stvLookDetail)
    }

    override fun convert(holder: BaseViewHolder, item: AllocateListBean) {
        // Type "1" is labelled 下拨 and shows the recipient row. Any other value is treated as 回拨
        // and hides that row.
        if (item.type == "1") {
            holder.setText(R.id.tvAllocateStatus,"下拨")
            holder.getView<LinearLayout>(R.id.llAllocatePeople).visibility = View.VISIBLE
        }else{
            holder.setText(R.id.tvAllocateStatus,"回拨")
            holder.getView<LinearLayout>(R.id.llAllocatePeople).visibility = View.GONE
        }
        holder.setText(R.id.tvAllocateCode,item.batchCode ?: "")

        // The text takes the form name(tel), and a null username is shown as "-".
        holder.setText(R.id.tvAllocatePeople,"${item.username ?: "-"}" + "(${item.tel})")

        holder.setText(R.id.tvAllocateTime,item.createTime ?: "")
        holder.setText(R.id.tvAllocateNum,item.count ?: "")
        // The listener is replaced on every bind, so a recycled row copies the batch code of the
        // item it currently shows.
        holder.getView<ImageView>(R.id.tvAllocateCopy).setOnClickListener {
            copyToClipboard(context, item.batchCode ?: "")
        }
    }
}
