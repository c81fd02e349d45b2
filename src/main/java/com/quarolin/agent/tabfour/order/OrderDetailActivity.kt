/*
 * Shows one order's details. The launcher passes the order id as an intent extra, and initData
 * wires the copy and pay buttons before it starts loading the order through RequestClient. Once
 * the response arrives, onNext fills the screen from the returned bean. The bean and its uuid are
 * kept in fields so the click handlers can read them later. Until the response arrives, the pay
 * button passes empty strings and the copy button copies an empty string.
 */
package com.quarolin.agent.tabfour.order

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.tabfirst.shop.ChoosePayActivity
import com.quarolin.agent.tabfour.order.model.OrderDetailBean
import app.ui.click.copyToClipboard
import app.date.setPriceText
import app.ui.binding.OrderDetailBinding
import com.bumptech.glide.Glide
import io.reactivex.Observable

class OrderDetailActivity : MyBaseVBActivity<OrderDetailBinding>() {
    companion object Launcher {
        /**
         * The id goes under the key "id", which loadOrderDetail reads back.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): OrderDetailBinding = OrderDetailBinding.inflate(layoutInflater)

    override fun onExtraInit() {

    }

    private var orderUuid = ""
    private var orderDetail: OrderDetailBean? = null

    override fun initData() {
        setTitleText("订单详情")
        binding.tvCopy.setOnClickListener {
            copyToClipboard(this, orderUuid)
        }
        // orderDetail is read at click time, so a tap before loading finishes sends empty id, uuid
        // and fee.
        binding.stvDetailPay.setOnClickListener {
            ChoosePayActivity.start(
                this,
                orderDetail?.id ?: "",
                orderDetail?.uuid ?: "",
                orderDetail?.totalFee ?: ""
            )
        }
        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        val idStr = intent.getStringExtra("id")
        // idStr is passed on unchanged, including when the extra is absent.
        val observable: Observable<OrderDetailBean> = RequestClient.getInstance().OrderDetail(idStr)
        observable.subscribe(object : ProgressSubscriber<OrderDetailBean>(mContext) {
            override fun onNext(t: OrderDetailBean) {
                orderDetail = t
                binding.tvOrderDetailStatue.text = t.statusDesc ?: ""
                // Only the first item fills the product row; for an order with three items, the
                // name, specs, price and count shown are the first item's.
                val firstItem = t.itemList.firstOrNull()
                Glide.with(this@OrderDetailActivity)
                    .load(firstItem?.img)
                    .placeholder(R.mipmap.icon_default_pic_cds)
                    .into(binding.riv)
                binding.tvShopName.text = firstItem?.goodsName ?: ""
                binding.tvShopProduceNum.text = firstItem?.specs ?: ""
                binding.tvShopPrice.text = "￥${firstItem?.fee}"
                // A missing totalNum shows as "x1".
                binding.tvShopNum.text = "x${firstItem?.totalNum ?: "1"}"

                // This label checks every item, not just the first one shown: a goodsType of "1"
                // or "3" anywhere gives the total-price label, otherwise the deposit label.
                val isBuyItem = t.itemList.any { it.goodsType == "1" || it.goodsType == "3" }
                binding.tv1.text = if (isBuyItem) "商品总价" else "商品押金"
                // After loading, a missing uuid makes the copy button copy "-".
                orderUuid = t.uuid ?: "-"
                binding.shopTotal.text = "￥${t.orderFee}"
                binding.fee.text = "￥${t.shippingFee}"
                binding.tvOrderNo.text = t.uuid ?: "-"
                binding.tvCreateTime.text = t.createTime ?: "-"
                binding.tvDeviceActiveNum.text = t.payWayDesc ?: "-"

                binding.tvName.text = t.receiver ?: "-"
                binding.tvPhone.text = t.receiverTel ?: "-"
                // Missing parts become empty strings, so a null province with city "A" and address
                // "B" shows "AB".
                binding.tvAddress.text = "${t.province ?: ""}${t.city ?: ""}${t.receiverAddress ?: ""}"

                binding.tvReturnMoneyTime.text = t.sendTime ?: "-"

                setPriceText(mContext, binding.total, t.payFee)
                // The button is only ever made visible here; no branch hides it again.
                if (t.status == "0") binding.stvDetailPay.visibility = View.VISIBLE
            }
        })
    }
}
