/*
 * Binds each BrandBean to a row of adapter_shop_cart, showing only brandName. A null name is shown
 * as empty text.
 */
package app.agent.core.module.shop.adapter

import com.quarolin.agent.R
import com.quarolin.agent.tabfirst.shop.model.BrandBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 购物车列表：each row shows the entry's name.
 */
class CartAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.adapter_shop_cart) {
    override fun convert(holder: BaseViewHolder, item: BrandBean) {
        holder.setText(R.id.tvCartName, item.brandName ?: "")
    }
}
