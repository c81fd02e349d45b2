/*
 * Draws each category chip with a colour pair that depends on isSelect, which ShopFragment
 * switches when a chip is tapped.
 */
package app.shop.adapter

import android.graphics.Color
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.ShopTypeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter

class ShopTypeAdapter : BaseQuickAdapter<ShopTypeBean, BaseViewHolder>(R.layout.adapter_shop_title) {
    override fun convert(holder: BaseViewHolder, item: ShopTypeBean) {
        // A null label shows as empty text.
        holder.getView<ShapeTextView>(R.id.stvTitle).text = item.dictLabel ?: ""
        // A selected chip gets a text_ys_green background and white text, and an unselected one
        // gets a white background and grey text. Both branches apply background and text colour,
        // so a recycled chip never keeps its previous look.
        if (item.isSelect) {
            // The builder changes do not take effect until intoBackground or intoTextColor applies
            // them to the view.
            holder.getView<ShapeTextView>(R.id.stvTitle).shapeDrawableBuilder
                .setSolidColor(context.getColor(R.color.text_ys_green))
                .intoBackground()
            holder.getView<ShapeTextView>(R.id.stvTitle).textColorBuilder
                .setTextColor(Color.parseColor("#FFFFFF"))
                .intoTextColor()
        } else {
            holder.getView<ShapeTextView>(R.id.stvTitle).shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .intoBackground()
            holder.getView<ShapeTextView>(R.id.stvTitle).textColorBuilder
                .setTextColor(Color.parseColor("#999999"))
                .intoTextColor()
        }
    }
}
