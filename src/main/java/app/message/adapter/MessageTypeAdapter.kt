/*
 * Binds each MessageTypeBean to a cell that shows typeName, with a colour and icon chosen by
 * isSelect. Each cell is sized once, when its holder is created, so that four fit across the
 * screen. typeIcon is split on commas: part 0 is used when selected and part 1 otherwise, and a
 * missing part passes "" to ImageLoader.
 */
package app.message.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.message.model.MessageTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.date.DensityUtils
import app.core.ScreenUtils
import app.date.ImageLoader

class MessageTypeAdapter : BaseQuickAdapter<MessageTypeBean, BaseViewHolder>(R.layout.adapter_message_title) {

    override fun convert(helper: BaseViewHolder, item: MessageTypeBean) {
        helper.setText(R.id.tvMessageTitle, item.typeName)
        // isSelect is read only when a row is bound, so a change to it shows only after that row
        // is bound again.
        if (item.isSelect) {
            helper.getView<TextView>(R.id.tvMessageTitle).setTextColor(context.getColor(R.color.text_ys_green))
            ImageLoader.loadImage(context,item.typeIcon.split(",").getOrNull(0)?:"",helper.getView<ImageView>(R.id.ivMessageTitle))
        } else {
            helper.getView<TextView>(R.id.tvMessageTitle).setTextColor(context.getColor(R.color.text_ys_99))
            ImageLoader.loadImage(context,item.typeIcon.split(",").getOrNull(1)?:"",helper.getView<ImageView>(R.id.ivMessageTitle))
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Four items per row: screen width minus 24dp, split evenly
        val typeLayout = viewHolder.getView<ConstraintLayout>(R.id.layout_message_type)
        val layoutParams = typeLayout.layoutParams
        // Example: a 1080px screen at density 3 gives (1080 - 72) / 4 = 252px. Integer division
        // drops any remainder.
        layoutParams.width = (ScreenUtils.getScreenWidth(context) -DensityUtils.dp2px(context,24f))/4
        println(layoutParams.width)
        typeLayout.layoutParams = layoutParams
    }
}
