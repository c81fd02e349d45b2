/*
 * Renders each HomeDictBean as a chip whose look comes only from its isSelect flag. To move the
 * selection, change the items' flags and then refresh the adapter.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.model.HomeDictBean

/**
 * Date-range chips of the home statistics (today, week, month, year, all); the selected one is
 * green and underlined.
 */
class HomeTimeAdapter : BaseQuickAdapter<HomeDictBean, BaseViewHolder>(R.layout.adapter_home_time) {

    override fun convert(holder: BaseViewHolder, item: HomeDictBean) {
        holder.setText(R.id.tvTitle, item.dictLabel ?: "")
        // A null isSelect counts as not selected.
        val selected = item.isSelect == true
        holder.setTextColor(R.id.tvTitle, context.getColor(if (selected) R.color.text_ys_green else R.color.text_ys_99))
        // setVisible hides with INVISIBLE, so the underline keeps its space and the chips do not
        // shift.
        holder.setVisible(R.id.sv, selected)
    }
}
