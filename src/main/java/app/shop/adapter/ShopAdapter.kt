/*
 * Binds each ShopBean to a goods card with an image, a name, specs and a price, and shows an extra
 * marker for one isFree value.
 */
package app.shop.adapter

import android.view.View
import android.widget.ImageView
import app.date.setPriceText
import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.ShopBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.date.ImageLoader

class ShopAdapter : BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.adapter_shop) {
    override fun convert(holder: BaseViewHolder, item: ShopBean) {
        ImageLoader.loadImage(context, item.goodsImg, holder.getView(R.id.ivIcon))

        holder.setText(R.id.tvName, item.goodsName ?: "-")
        holder.setText(R.id.tvDescription, item.specs ?: "-")
        // Price formatting is delegated to setPriceText, passing the flag and sizes as they stand.
        setPriceText(
            context, holder.getView(R.id.tvPrice), item.price,
            true, 14, 18, 14
        )

        // Only "1" makes both ivMy and view visible. Every other value hides both, and because
        // both branches set visibility, recycled cards are reset.
        if (item.isFree == "1") {
            holder.getView<ImageView>(R.id.ivMy).visibility = View.VISIBLE
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivMy).visibility = View.GONE
            holder.getView<View>(R.id.view).visibility = View.GONE
        }

    }
}
