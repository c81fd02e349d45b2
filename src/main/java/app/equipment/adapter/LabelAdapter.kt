/*
 * Binds each tag string to the tvLabel text of one adapter_label row. The list given to the
 * adapter is the whole data, with no filtering.
 */
package app.equipment.adapter

import com.quarolin.agent.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Tag chips of an outlet or a device row (rvLabel). */
class LabelAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_label) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvLabel, item)
    }
}
