/*
 * Shows one goods item: an image banner with a page counter, detail images, name, specs and price.
 * It also shows a deposit-or-amount label taken from a second request. Both requests read the "id"
 * extra put by start. The buy button sends a goods type of "3" through a GoodsDetailDialog and all
 * other types straight to ConfirmOrderActivity, passing along the fetched ShopBean and freeFlag.
 */
package com.quarolin.agent.tabfirst.shop

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.binding.ShopDetailBinding
import app.shop.adapter.ShopImageAdapter
import app.date.setPriceText
import app.ui.dialog.GoodsDetailDialog
import app.ui.click.setBatchDebouncedClick
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.tabfirst.shop.model.ShopBean
import com.quarolin.agent.tabfirst.shop.model.ShopFreeBean
import com.youth.banner.listener.OnPageChangeListener
import com.gyf.immersionbar.ImmersionBar

//在线商城 - 详情页
class ShopDetailActivity : MyBaseVBActivity<ShopDetailBinding>() {
    /**
     * The id goes in as the "id" extra and may be null. Both loaders read it back with an
     * empty-string fallback.
     */
    companion object Launcher {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, ShopDetailActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ShopDetailBinding = ShopDetailBinding.inflate(layoutInflater)
    private var shopBean: ShopBean? = null
    private val imageUrls = mutableListOf<String>()
    private var freeFlag = "" // 1 免押金
    /**
     * Built on first use, so the dialog keeps the shopBean reference current at that moment. A
     * later reassignment of shopBean does not reach it.
     */
    private val buyDialog by lazy {
        GoodsDetailDialog(mContext, shopBean) {
            ConfirmOrderActivity.start(this@ShopDetailActivity, it, freeFlag)
        }
    }

    override fun initData() {
        ImmersionBar.with(this).init()
        // The banner's items are set later from the detail response through setDatas.
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerAdapter2(imageUrls))
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Shows the position as 1-based. Together with bannerNumber's "/N" it reads, for
                // example, "2/5".
                binding.bannerSize.text = "${position + 1}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        setBatchDebouncedClick(binding.llBuy, binding.ivBack) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.llBuy -> {
                    // Before the detail arrives shopBean is null, so the comparison fails and the
                    // else branch runs with a null bean.
                    if (shopBean?.goodsType == "3") {
                        buyDialog.show()
                    } else {
                        ConfirmOrderActivity.start(this@ShopDetailActivity, shopBean, freeFlag)
                    }
                }
            }
        }
        // The two requests are independent, and their responses may arrive in either order.
        loadGoodsDetail()
        loadDepositInfo()
    }


    //获取免押金配置
    private fun loadDepositInfo() {
        val id = intent.getStringExtra("id") ?: ""
        RequestClient.getInstance().depositFreeAmount(
            BodyId(id)
        ).subscribe(object : ProgressSubscriber<ShopFreeBean>(mContext) {
            override fun onNext(data: ShopFreeBean) {
                // A null isFree is stored as "0". Only the exact value "1" shows the deposit views
                // and the "押金" label.
                freeFlag = data.isFree ?: "0"
                if (data.isFree == "1") {
                    binding.ivMy.visibility = View.VISIBLE
                    binding.view.visibility = View.VISIBLE
                    binding.tv.text = "押金"
                } else {
                    binding.ivMy.visibility = View.GONE
                    binding.view.visibility = View.GONE
                    binding.tv.text = "金额"
                }
            }
        })
    }

    //获取商城详情
    private fun loadGoodsDetail() {
        val id = intent.getStringExtra("id") ?: ""
        RequestClient.getInstance().goodsDetail(
            BodyId(id)
        ).subscribe(object :
            ProgressSubscriber<ShopBean>(mContext) {
            override fun onNext(data: ShopBean) {
                // The purchase quantity starts at 1 before the bean is shared with the buy flow.
                data.buyNum = 1
                shopBean = data
                // Detail images take priority over goodsImg. The string is split on commas and
                // empty parts are dropped, so "a.jpg,,b.jpg" gives two images and the counter
                // shows "/2".
                val strImagePath = data.goodsDetailsImg ?: data.goodsImg
                val arrImages = strImagePath.split(",").filter { it.isNotEmpty() }.toMutableList()
                binding.apply {
                    bannerNumber.text = "/${arrImages.size}"
                    banner.setDatas(arrImages)
                    rvImages.adapter = ShopImageAdapter().apply { setList(arrImages) }
                    tvName.text = data.goodsName ?: "-"
                    tvDesc.text = data.specs ?: "-"
                    // The currency symbol and the decimals are drawn at 14dp and the integer part
                    // at 18dp.
                    setPriceText(this@ShopDetailActivity, tvPrice, data.price, true,
                        symbolSizeDp = 14,
                        integerSizeDp = 18,
                        decimalSizeDp = 14)
                }
            }
        })
    }

    /**
     * All click and page listeners are attached in initData.
     */
    override fun initListener() {}
}
