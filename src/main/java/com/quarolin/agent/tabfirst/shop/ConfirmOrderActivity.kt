/*
 * Shows one shop item passed in by intent, picks a delivery address, asks the server for the
 * shipping fee and submits the order. initData fills goodsId, amount, productTotal and quantity,
 * then loads the default address. bindAddress stores addressId and the region codes and calls
 * calculateFee, which sets feePrice and payAmount. generateOrder reads all of these fields, then
 * either hands a positive total to ChoosePayActivity or pays a zero total directly through pay2.
 * Choosing another address on the address page re-enters bindAddress through onActivityResult, so
 * the fee and total are recalculated each time.
 */
package com.quarolin.agent.tabfirst.shop

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.ui.binding.ActivityComfirmOrderBinding
import app.date.setPriceText
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.base.MyCommonWebPageActivity
import com.quarolin.agent.common.model.BodyFee
import com.quarolin.agent.common.model.BodyOrder
import com.quarolin.agent.common.model.BodyPagination
import com.quarolin.agent.common.model.BodyPayBean
import com.quarolin.agent.common.model.CommonListAddressBean
import com.quarolin.agent.tabfirst.address.MyAddressActivity
import com.quarolin.agent.tabfirst.address.model.AddressBean
import com.quarolin.agent.tabfirst.shop.model.ConfirmOrderBean
import com.quarolin.agent.tabfirst.shop.model.FeeBean
import com.quarolin.agent.tabfirst.shop.model.FeeBodyBean
import com.quarolin.agent.tabfirst.shop.model.PayResultBean
import com.quarolin.agent.tabfirst.shop.model.ShopBean
import com.quarolin.agent.tabfour.login.model.AgreementBean
import com.quarolin.agent.tabfour.order.MyOrderActivity
import app.core.ScreenUtils
import app.date.ImageLoader
import java.io.Serializable
import java.math.BigDecimal

/**
 * 确认订单
 */

class ConfirmOrderActivity : MyBaseVBActivity<ActivityComfirmOrderBinding>() {
    /**
     * The "bean" extra must be a ShopBean, because initData casts it. An isFree of "1" switches
     * the labels to deposit wording and charges nothing for the goods.
     */
    companion object {
        fun start(context: Context, serializable: Serializable?, isFree: String) {
            context.startActivity(
                Intent(context, ConfirmOrderActivity::class.java).apply {
                    putExtra("bean", serializable)
                    putExtra("isFree", isFree)
                })
        }
    }

    /**
     * Copied from the bean's buyNum in initData, and sent as the item count when the order is
     * generated.
     */
    private var quantity = 0
    override fun createBinding(): ActivityComfirmOrderBinding {
        return ActivityComfirmOrderBinding.inflate(layoutInflater)
    }

    /**
     * Region codes of the bound address, which calculateFee sends to the fee request.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var goodsId = ""//商品id
    private var amount = ""//商品金额
    private var productTotal = "" //购买的商品合计金额 商品数量 * 价格
    /**
     * Stays empty until a fee response arrives; generateOrder then falls back to amount.
     */
    private var payAmount = "" //提交订单的金额
    private var addressId = ""//地址id
    /**
     * Holds the server's fee text, or empty if the response had no price; it is sent as-is in the
     * order body.
     */
    private var feePrice = "" //计算出的物流费用
    private var isFree = "" //是否免费商品(1:是 0:否)


    /// 从地址管理页面 返回到 确认订单
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // 200 matches the request code used when the address row starts MyAddressActivity.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            data?.apply {
                // The address page must return an AddressBean under "address", or this cast
                // throws.
                val bean = getSerializableExtra("address") as AddressBean
                bindAddress(bean)
            }

        }
    }

    private fun bindAddress(bean: AddressBean?) {
        if (bean != null) {
            // An empty id is stored as "" and switches the card to the empty-address view below.
            addressId = bean.id ?: ""
            // Clears the shown total until calculateFee writes the new payAmount.
            binding.tvPrice1.setText("")
            if (TextUtils.isEmpty(bean.id)) {
                binding.llAddressDetail.visibility = View.GONE
                binding.tvAddressEmpty.visibility = View.VISIBLE
            } else {
                binding.llAddressDetail.visibility = View.VISIBLE
                binding.tvAddressEmpty.visibility = View.GONE
            }
            binding.tvPersonName.text = bean?.consigneeName
            binding.tvPhone.text = bean?.consigneePhone
            provinceCode = bean?.provinceCode ?: ""
            cityCode = bean?.cityCode ?: ""
            binding.tvFullAddress.text = bean?.provinceName + " " + bean?.cityName
            binding.tvAddress.text = bean?.detailedAddress ?: "-"
            // Runs for every bound address, so each address change replaces feePrice and
            // payAmount.
            calculateFee()
        }
    }

    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("确认订单")
        binding.apply {
            // jumpType "1" opens the address list for picking; the result returns through
            // onActivityResult.
            llAddress.setOnClickListener {
                startActivityForResult(
                    Intent(
                        mContext,
                        MyAddressActivity::class.java
                    ).apply {
                        putExtra(
                            "jumpType",
                            "1"
                        )
                    },
                    200
                )
            }

            tvPermission.setOnClickListener { showAgreement() }
        }
        val extra = intent.getSerializableExtra("bean")
        // A missing extra counts as "0", a paid item.
        isFree = intent.getStringExtra("isFree") ?: "0"

        if (isFree == "1") {
            binding.apply {
                tv.text = "押金"
                tvProductMoneyTitle.text = "商品押金"
            }

        } else {
            binding.apply {
                tv.text = "金额"
                tvProductMoneyTitle.text = "商品金额"
            }
        }

        if (extra != null) {
            val bean = extra as ShopBean
            bean?.apply {
                ImageLoader.loadImage(this@ConfirmOrderActivity, goodsImg, binding.ivIcon)
                binding.tvName.text = goodsName ?: "-"
                binding.tvUnit.text = specs ?: "-"
                goodsId = id ?: ""
                // Example: a price of "12.50" and a buyNum of 3 give a productTotal of "37.50".
                productTotal =
                    BigDecimal(price)?.multiply(BigDecimal(buyNum)).toString()
                this@ConfirmOrderActivity.quantity = buyNum
                binding.tvNum.text = "x $buyNum"
                binding.apply {
                    setPriceText(
                        mContext,
                        tvPrice1,
                        productTotal,
                        integerSizeDp = 16
                    )
                    setPriceText(
                        this@ConfirmOrderActivity,
                        tvPrice,
                        price,
                        false,
                        12,
                        16,
                        12
                    )

                    // For free goods the amount is "0.00", so any later payAmount equals the
                    // shipping fee alone.
                    if (isFree == "1") {
                        ivMy.visibility = View.VISIBLE
                        view.visibility = View.VISIBLE
                        tvProductMoney.text = "￥0.00"
                        amount = "0.00"
                    } else {
                        ivMy.visibility = View.GONE
                        view.visibility = View.GONE
                        tvProductMoney.text = "￥${BigDecimal(price)?.multiply(BigDecimal(buyNum))}"
                        amount = BigDecimal(price)?.multiply(BigDecimal(buyNum)).toString()
                    }

                }
            }
        }
        // Tapping confirm does not wait for a fee response; an empty payAmount is handled in
        // generateOrder.
        binding.tvConfirmOrder.setOnClickListener { generateOrder() }
        // Called after the bean fields are set, so the first calculateFee sends the right goodsId
        // and amount.
        loadDefaultAddress()

    }

    /**
     * 打开协议页面
     */
    private fun showAgreement()
    {
        RequestClient.getInstance()
            .agreementList
            .subscribe(object :
                ProgressSubscriber<Map<String, AgreementBean>>(this) {
                override fun onNext(obj: Map<String, AgreementBean>) {
                    if (obj.isEmpty()) return
                    // The agreement page URL comes from this key's agtValue, with the navigation
                    // height added as a query parameter.
                    val bean = obj["app.psfwsfbz"]
                    MyCommonWebPageActivity.startWithLinkBar(
                        mContext,
                        "",
                        "${bean?.agtValue}?navHeight=${ScreenUtils.getNavHeight(mContext)}",
                        false
                    )

                }
            })
    }
    /**
     * 加载默认地址
     */
    private fun loadDefaultAddress() {
        // Asks for page 1 with up to 200 addresses in a single request.
        val obsAddr = RequestClient.getInstance().getAddrList(
            BodyPagination(
                1,
                200
            )
        )
        obsAddr.subscribe(object : ProgressSubscriber<CommonListAddressBean<AddressBean>>(mContext) {
            override fun onNext(t: CommonListAddressBean<AddressBean>) {
                val addresses = t.rows
                if (addresses.isNotEmpty()) {
                    // Binds the first address whose isDefault is "1", or else the first row. An
                    // empty list binds nothing, so the empty-address view stays.
                    bindAddress(addresses.filter { it?.isDefault == "1" }.firstOrNull() ?: addresses.first())
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * 计算快递运费
     */
    private fun calculateFee() {
        // The fee request lists only the current goods, with the count given as "1".
        val goodsList = mutableListOf<FeeBodyBean>()
        goodsList.add(
            FeeBodyBean(
                goodsId,
                "1"
            )
        )
        // Sends the region codes and amount, which is the goods total or "0.00" for free goods.
        val obsFee =
            RequestClient.getInstance().calPrice(
                BodyFee(
                    "$provinceCode",
                    "$cityCode",
                    amount,
                    "0",
                    goodsList
                )
            )
        obsFee.subscribe(object : ProgressSubscriber<FeeBean>(mContext) {
            override fun onNext(t: FeeBean) {
                feePrice = t.price ?: ""
                binding.tvFee.text = "¥${t?.price ?: "0.00"}"
                // Example: an amount of "37.50" and a fee of "8" give a payAmount of "45.50". A
                // null price adds 0.
                payAmount = BigDecimal(amount).add(BigDecimal(t.price ?: "0")).toPlainString()
                setPriceText(
                    mContext,
                    binding.tvPrice1,
                    payAmount,
                    integerSizeDp = 16
                )
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Only the label is reset; payAmount and feePrice keep any earlier values.
                binding.tvFee.text = "¥${"0.00"}"
            }
        })
    }

    /**
     * 生成订单
     */
    private fun generateOrder() {
        val goodsList = mutableListOf<FeeBodyBean>()
        goodsList.add(
            FeeBodyBean(
                goodsId,
                quantity.toString()
            )
        )
        // Sends the goods total, count, fee, address and isFree flag, with the goods list holding
        // the real quantity.
        val body = BodyOrder(
            productTotal,
            "$quantity",
            feePrice,
            addressId,
            "1",
            isFree,
            "0",
            goodsList
        )
        val orderGen =
            RequestClient.getInstance()
                .generate(body)
        orderGen.subscribe(object : ProgressSubscriber<ConfirmOrderBean>(mContext) {
            override fun onNext(t: ConfirmOrderBean) {
                // Example: a free item with a fee of "0" gives a total of "0.00" and goes to pay2.
                // If no fee has arrived, the goods amount is used.
                val total = payAmount.ifEmpty { amount }
                // A total that cannot be parsed counts as 0 and also takes the direct-pay path.
                if ((total.toFloatOrNull() ?: 0.0f) > 0.0f) {
                    // This screen finishes once the payment choice opens, so going back skips it.
                    ChoosePayActivity.start(
                        this@ConfirmOrderActivity,
                        t.id,
                        t.uuid,
                        total
                    )
                    finish()
                } else {
                    // A zero order skips the payment choice and is settled at once by the server.
                    pay2(t.uuid)
                }

            }
        })
    }

    /**
     * 提交金额为0时 发起支付
     */
    private fun pay2(orderUuid: String?) {

        // Zero-amount orders are paid with the fixed type "5" and the order uuid, or "" if it is
        // null.
        val bean = BodyPayBean(
            "5",
            orderUuid ?: ""
        )
        val obsPay =
            RequestClient.getInstance().pay(
                bean
            )
        obsPay.subscribe(object : ProgressSubscriber<PayResultBean>(mContext) {
            override fun onNext(t: PayResultBean) {

                // On success the user goes to the order list and this screen closes. On failure
                // the user only sees the message and can try again.
                if (t.success == true) {
                    showToast(t.message ?: "")
                    openActivity(MyOrderActivity::class.java)
                    finish()
                } else {
                    showToast(t.message ?: "")
                }

            }
        })
    }
}
