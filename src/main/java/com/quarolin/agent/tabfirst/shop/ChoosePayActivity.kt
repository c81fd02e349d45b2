/*
 * Lets the user pick a payment method for an order, then either pays directly or hands off to a
 * bank-transfer screen. start() passes the order id, uuid and total as extras. initData shows the
 * total, wires the list and buttons, and calls loadPayWays, which fetches the methods and
 * preselects the first one. The pay button reads selectedBean: value "2" calls submitPay, "3"
 * opens TransferBanPayActivity and closes this screen, and any other value or no selection does
 * nothing. Back, from the toolbar or the key, asks for confirmation and then returns to
 * MyOrderActivity.
 */
package com.quarolin.agent.tabfirst.shop

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import app.core.BroadcastActions
import app.ui.binding.ChoosePayBinding
import app.shop.adapter.ChoosePayAdapter
import app.date.ConfirmDialog
import app.date.JsonUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyPayBean
import com.quarolin.agent.common.model.BodyPayType
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.shop.model.ChoosePayBean
import com.quarolin.agent.tabfirst.shop.model.PayResultBean
import com.quarolin.agent.tabfour.order.MyOrderActivity

/**
 * 选择支付方式
 */
class ChoosePayActivity : MyBaseVBActivity<ChoosePayBinding>() {

    override fun createBinding(): ChoosePayBinding = ChoosePayBinding.inflate(layoutInflater)

    override fun onExtraInit() {}

    /**
     * Set by list taps and by loadPayWays; it stays null if the fetched list is empty, so the pay
     * button then does nothing.
     */
    private var selectedBean: ChoosePayBean? = null
    private var payList: MutableList<ChoosePayBean> = mutableListOf()
    private val adapter by lazy { ChoosePayAdapter() }

    override fun initData() {
        setTitleText("支付订单")
        binding.tvPayPrice.text = intent.getStringExtra("total") ?: ""
        binding.rvPay.adapter = adapter
        // Clears every item's flag and marks only the tapped one, keeping a single selection;
        // notifyDataSetChanged redraws all rows because two rows can change at once.
        adapter.setOnItemClickListener { _, _, i ->
            for (bean in adapter.data) {
                bean.isSelect = false
            }
            adapter.data[i].isSelect = true
            selectedBean = adapter.data[i]
            adapter.notifyDataSetChanged()
        }
        binding.btnPay.setOnClickListener {
            when (selectedBean?.value) {
                "2" -> submitPay()
                "3" -> {
                    // Falls back to "0.00" for a missing total, while the price label above shows
                    // an empty string instead.
                    TransferBanPayActivity.start(
                        this,
                        intent.getStringExtra("id") ?: "",
                        intent.getStringExtra("uuid") ?: "",
                        intent.getStringExtra("total") ?: "0.00"
                    )
                    finish()
                }
            }
        }
        binding.layout.abBack.setOnClickListener { showCancelDialog() }
        loadPayWays()
    }

    /**
     * Returning false after showing the dialog skips super, so the default back handling does not
     * finish the activity before the user confirms.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showCancelDialog() {
        ConfirmDialog(activity).show("温馨提示", "是否确认取消支付？", "确定", "取消") {
            val intent = Intent(activity, MyOrderActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MyOrderActivity in the task and removes
            // the activities above it, rather than stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * 获取支付列表
     */
    private fun loadPayWays() {
        val payWayList = RequestClient.getInstance().getPayWayList(BodyPayType(""))
        payWayList.subscribe(object : ProgressSubscriber<String>(activity) {
            override fun onNext(t: String) {
                // Replaces the whole list on each response; with an empty array, selectedBean
                // keeps whatever value it had before.
                payList = JsonUtils.fromJsonArray(t, ChoosePayBean::class.java).toMutableList()
                if (payList.isNotEmpty()) {
                    for ((i, bean) in payList.withIndex()) {
                        if (i == 0) {
                            bean.isSelect = true
                            selectedBean = bean
                        } else {
                            bean.isSelect = false
                        }
                    }
                }
                adapter.setList(payList)
            }
        })
    }

    /**
     * 提交支付
     */
    private fun submitPay() {
        // Sends the selected method's value and the order uuid; a missing value or extra becomes
        // an empty string.
        val bean = BodyPayBean(selectedBean?.value ?: "", intent.getStringExtra("uuid") ?: "")
        RequestClient.getInstance().pay(bean).subscribe(object : ProgressSubscriber<PayResultBean>(activity) {
            override fun onNext(t: PayResultBean) {
                // Only method "2" acts on the result. On success it shows the message, returns to
                // the orders screen, posts the refresh event and closes; on failure it only shows
                // the message.
                if (selectedBean?.value == "2") {
                    if (t.success == true) {
                        showToast(t.message ?: "")
                        Intent(this@ChoosePayActivity.activity, MyOrderActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(this)
                        }
                        // notify other screens that the order list should refresh
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshOrderAction, ""))
                        finish()
                    } else {
                        showToast(t.message ?: "")
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The extras "id", "uuid" and "total" are the keys that initData and the pay button read
         * back.
         */
        fun start(context: Context, orderId: String, orderUUid: String, total: String) {
            Intent(context, ChoosePayActivity::class.java).run {
                putExtra("id", orderId)
                putExtra("uuid", orderUUid)
                putExtra("total", total)
                context.startActivity(this)
            }

        }
    }

}
