/*
 * Shows a shopping cart with the title bar's right text set to "管理". The list holds three
 * identical local BrandBean entries, all unselected, and no request is made. The entries stay in
 * cartItems, which is handed to the adapter with setList.
 */
package com.quarolin.agent.tabfirst.shop

import app.ui.binding.ShopCartBinding
import app.agent.core.module.shop.adapter.CartAdapter
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.tabfirst.shop.model.BrandBean

//购物车
class ShopCardActivity : MyBaseVBActivity<ShopCartBinding>() {
    private val cartAdapter: CartAdapter by lazy { CartAdapter() }
    private val cartItems = mutableListOf<BrandBean>()
    override fun createBinding(): ShopCartBinding = ShopCartBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("购物车")
        binding.layoutTitle.abRight.setText("管理")
        cartItems.add(BrandBean("", "星云机柜活动", false))
        cartItems.add(BrandBean("", "星云机柜活动", false))
        cartItems.add(BrandBean("", "星云机柜活动", false))
        binding.rvCart.adapter = cartAdapter
        // The adapter is given the same list instance that cartItems holds.
        cartAdapter.setList(cartItems)

    }

    override fun initListener() {}
}
