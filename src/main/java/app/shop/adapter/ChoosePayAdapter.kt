/*
 * Binds each payment option to its name, its icon and a checkbox image that reflects isSelect.
 */
package app.shop.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.ChoosePayBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.date.ImageLoader

class ChoosePayAdapter : BaseQuickAdapter<ChoosePayBean, BaseViewHolder>(R.layout.adapter_choose_pay) {
    override fun convert(holder: BaseViewHolder, item: ChoosePayBean) {
        holder.setText(R.id.tvChoosePayName, item.nameCn ?: "")
        // A null icon is passed to the loader as an empty string.
        ImageLoader.loadImage(context, item.icon ?: "", holder.getView(R.id.ivChoosePayIcon))
        // isSelect is nullable, and only true shows the selected box. Both false and null show the
        // normal one.
        if (item.isSelect == true) {
            holder.setImageResource(R.id.ivCb, R.mipmap.icon_cb_select)
        } else {
            holder.setImageResource(R.id.ivCb, R.mipmap.icon_cb_normal)
        }

    }
}
