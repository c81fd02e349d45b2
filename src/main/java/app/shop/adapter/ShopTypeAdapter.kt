package app.shop.adapter

import android.graphics.Color
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.ShopTypeBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import p.h.a.b.a.f

class ShopTypeAdapter : f<ShopTypeBean, BaseViewHolder>(R.layout.adapter_shop_title) {
    override fun I(holder: BaseViewHolder, item: ShopTypeBean) {
        holder.getView<ShapeTextView>(R.id.stvTitle).text = item.dictLabel ?: ""
        // Selected tabs get a green fill with white text and the others a white fill with grey
        // text; each branch sets both the fill and the text colour, because rows are reused.
        if (item.isSelect) {
            holder.getView<ShapeTextView>(R.id.stvTitle).shapeDrawableBuilder
                .r0(R().getColor(R.color.text_ys_green))
                .P()
            holder.getView<ShapeTextView>(R.id.stvTitle).textColorBuilder
                .r(Color.parseColor("#FFFFFF"))
                .n()
        } else {
            holder.getView<ShapeTextView>(R.id.stvTitle).shapeDrawableBuilder
                .r0(Color.parseColor("#FFFFFF"))
                .P()
            holder.getView<ShapeTextView>(R.id.stvTitle).textColorBuilder
                .r(Color.parseColor("#999999"))
                .n()
        }
    }
}
