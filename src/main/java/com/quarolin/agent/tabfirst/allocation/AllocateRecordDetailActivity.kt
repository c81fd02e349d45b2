/*
 * Shows one allocation batch. launch puts the batch code into the intent under "batchCode", and
 * loadDetail reads it back under the same key and requests that batch. onNext then fills the
 * header fields, the copy button and the device list from that single response. Nothing is filled
 * in until the response arrives.
 */
package com.quarolin.agent.tabfirst.allocation

import android.content.Context
import android.content.Intent
import app.ui.binding.ActivityAllocateRecordDetailBinding
import app.tabfirst.allocation.adapter.DeviceDetailAdapter
import app.ui.click.copyToClipboard
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.tabfirst.allocation.model.AllocateListBean

/**
 * 划拨详情（下拨/回拨批次详情）。
 */
class AllocateRecordDetailActivity : MyBaseVBActivity<ActivityAllocateRecordDetailBinding>() {

    private var devicesAdapter: DeviceDetailAdapter? = null

    override fun createBinding() = ActivityAllocateRecordDetailBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("划拨详情")
        loadDetail()
    }

    override fun initListener() {}

    private fun loadDetail() {
        val batchCode = intent.getStringExtra("batchCode")
        RequestClient.getInstance().allocateDetail(batchCode).subscribe(object : ProgressSubscriber<AllocateListBean>(mActivity) {
            override fun onNext(t: AllocateListBean) {
                // 类型显示
                if (t.type == "1") {
                    binding.tvDetailStatus.text = "下拨"
                    binding.llDetailPeople.visibility = android.view.View.VISIBLE
                    binding.tvPeople.visibility = android.view.View.GONE
                } else {
                    // Any type other than "1", including null, is shown as 回拨 with the people row
                    // hidden and tvPeople shown.
                    binding.tvDetailStatus.text = "回拨"
                    binding.llDetailPeople.visibility = android.view.View.GONE
                    binding.tvPeople.visibility = android.view.View.VISIBLE
                }
                binding.tvDetailCode.text = t.batchCode ?: ""
                // A missing name or phone each falls back to "-" on its own, so with both missing
                // the text reads "-(-)".
                binding.tvDetailPeople.text = "${t.username ?: "-"}(${t.tel ?: "-"})"
                binding.tvDetailTime.text = t.createTime ?: ""
                binding.tvDetailNum.text = t.count ?: ""

                // 批次号复制
                binding.ivDetailCopy.setOnClickListener {
                    // The listener is attached only after data arrives and captures this
                    // response's batch code. If that code was null, it copies an empty string.
                    copyToClipboard(this@AllocateRecordDetailActivity, t.batchCode ?: "")
                }

                // 设备列表
                val adapter = DeviceDetailAdapter(t.type.toString())
                // A new adapter is built for each response, with the batch type as text, so each
                // load replaces the previous list.
                binding.rvDetail.adapter = adapter
                adapter.setList(t.devices)
            }
        })
    }

    companion object {
        fun launch(context: Context, batchCode: String?) {
            context.startActivity(Intent(context, AllocateRecordDetailActivity::class.java).apply {
                putExtra("batchCode", batchCode)
            })
        }
    }
}
