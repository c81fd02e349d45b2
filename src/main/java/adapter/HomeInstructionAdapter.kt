/*
 * Binds each HomeInstruction to one row of the dialog_home_adaper layout. BaseQuickAdapter
 * inflates the row and calls convert for every bound position, filling the title and content
 * views.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolin.agent.R
import com.quarolin.agent.common.model.HomeInstruction

/**
 * Rows of the home instruction dialog: a title and its explanation.
 */
class HomeInstructionAdapter : BaseQuickAdapter<HomeInstruction, BaseViewHolder>(R.layout.dialog_home_adaper) {

    override fun convert(holder: BaseViewHolder, item: HomeInstruction) {
        holder.setText(R.id.tvDialogHomeText, item.title)
        holder.setText(R.id.tvDialogHomeContent, item.content)
    }
}
