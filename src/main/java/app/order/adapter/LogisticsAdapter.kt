/*
 * Binds each logistics track entry into an adapter_logistics row through BaseQuickAdapter's
 * convert callback. The row at layout position 0 is drawn in black and every later row in grey,
 * and the connector line view is hidden only on the last row, so the entries read as a timeline.
 */
package app.order.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quarolin.agent.R
import com.quarolin.agent.tabfour.order.model.LogisticsItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView

class LogisticsAdapter : BaseQuickAdapter<LogisticsItemBean, BaseViewHolder>(R.layout.adapter_logistics) {
    override fun convert(holder: BaseViewHolder, item: LogisticsItemBean) {
        holder.getView<TextView>(R.id.tvItemLogisticsTime).text = item.time ?: ""
        holder.getView<TextView>(R.id.tvItemLogisticsContent).text = item.description ?: "-"
        // Both branches set the colours because holders are recycled and would otherwise keep the
        // colour of the row they showed before.
        if (holder.layoutPosition == 0) {
            holder.getView<TextView>(R.id.tvItemLogisticsTime).setTextColor(ContextCompat.getColor(context , R.color.text_ys_black))
            holder.getView<TextView>(R.id.tvItemLogisticsContent).setTextColor(ContextCompat.getColor(context , R.color.text_ys_black))
        } else {
            holder.getView<TextView>(R.id.tvItemLogisticsTime).setTextColor(ContextCompat.getColor(context , R.color.text_ys_99))
            holder.getView<TextView>(R.id.tvItemLogisticsContent).setTextColor(ContextCompat.getColor(context , R.color.text_ys_99))
        }
        // With three entries, position 2 equals data.size - 1 and hides the line; the else branch
        // restores it on a recycled holder.
        if (holder.layoutPosition == data.size - 1) holder.getView<ShapeView>(R.id.svLine).visibility = View.GONE
        else holder.getView<ShapeView>(R.id.svLine).visibility = View.VISIBLE
    }
}
