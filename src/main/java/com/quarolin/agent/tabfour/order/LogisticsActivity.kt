/*
 * Shows an order's shipment. start passes the order id as the "id" extra, and initData requests
 * the track for it and fills the title, the list and the empty view. The loaded LogisticsBean is
 * kept in logistics so the copy and call buttons can act on it. Before the response arrives, copy
 * copies an empty string and call does nothing.
 */
package com.quarolin.agent.tabfour.order

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.order.adapter.LogisticsAdapter
import app.ui.binding.ActivityLogisticsBinding
import app.ui.click.copyToClipboard
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.tabfour.order.model.LogisticsBean

/**
 * 物流信息: the courier and tracking number of an order and its track, newest first.
 */
class LogisticsActivity : MyBaseVBActivity<ActivityLogisticsBinding>() {
    companion object Launcher {
        fun start(context: Context, id: String) {
            val intent = Intent(context, LogisticsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val adapter = LogisticsAdapter()
    private var logistics: LogisticsBean? = null

    override fun createBinding(): ActivityLogisticsBinding = ActivityLogisticsBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("物流信息")
        binding.rvLogistics.adapter = adapter
        binding.stvLogisticsCopy.setOnClickListener {
            copyToClipboard(this, logistics?.trackingNum ?: "")
        }
        binding.ivLogisticsCallPhone.setOnClickListener {
            val phone = logistics?.expressPhone
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            if (!phone.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        RequestClient.getInstance().trackInfo(intent.getStringExtra("id"))
            .subscribe(object : ProgressSubscriber<LogisticsBean>(mContext) {
                override fun onNext(t: LogisticsBean) {
                    logistics = t
                    // A missing part becomes empty; e.g. a null courier name leaves a leading
                    // space before the tracking number.
                    binding.tvLogisticeTitle.text = "${t.expressName ?: ""} ${t.trackingNum ?: ""}"
                    adapter.setList(t.items)
                    // The empty layout shows only when the track has no steps.
                    binding.layoutEmpty.root.visibility = if (t.items.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }
}
