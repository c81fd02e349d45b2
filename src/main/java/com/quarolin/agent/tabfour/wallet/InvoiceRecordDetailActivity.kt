/*
 * Shows one invoice's details and opens its file. start puts the id in the "invoiceId" extra, and
 * initData calls loadDetail, which posts that id as a BodyId to invoiceDetail. loadDetail then
 * fills the views from the returned InvoiceListBean, using "-" for null fields. The same response
 * stores fileName in fileUrl, which the file button hands to an ACTION_VIEW intent, so the button
 * does nothing until a detail with a file name has loaded.
 */
package com.quarolin.agent.tabfour.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.tabfour.wallet.model.InvoiceListBean
import app.ui.binding.InvoiceRecordDetailBinding

class InvoiceRecordDetailActivity : MyBaseVBActivity<InvoiceRecordDetailBinding>() {

    companion object Launcher {
        fun start(context: Context, id: String) {
            val intent = Intent(context, InvoiceRecordDetailActivity::class.java)
            intent.putExtra("invoiceId", id)
            context.startActivity(intent)
        }
    }

    /**
     * Empty until loadDetail succeeds with a non-null fileName; openFile checks it before building
     * the intent.
     */
    private var fileUrl = ""

    override fun initData() {
        setTitleText("发票详情")
        loadDetail()
        binding.run {
            tvDetailLookFile.setOnClickListener {
                openFile(it)
            }
        }
    }

    private fun loadDetail() {
        // A missing extra becomes an empty id, which is still sent.
        val invoiceId = intent.getStringExtra("invoiceId") ?: ""
        RequestClient.getInstance().invoiceDetail(BodyId(invoiceId)).subscribe(object : ProgressSubscriber<InvoiceListBean>(mActivity) {
            override fun onNext(t: InvoiceListBean) {
                fileUrl = t.fileName ?: ""
                binding.run {
                    tvDetailTime.text = t.createTime ?: "-"
                    tvDetailCompany.text = t.salerName ?: "-"
                    tvDetailBuyCompany.text = t.buyerName ?: "-"
                    tvDetailBuyCompanyCode.text = t.buyTaxCode ?: "-"
                    tvDetailMoney.text = t.totalAmt ?: "-"
                    tvDetailNo.text = t.invoiceNo ?: "-"
                    tvDetailReason.text = t.failReason ?: "-"
                    // State codes match the list's filter tabs: "0" pending, "1" success, "2"
                    // failure. Any other value leaves the status view as it was.
                    when (t.state) {
                        "0" -> {
                            tvDetailStatus.text = "审核中"
                            tvDetailStatus.setTextColor(Color.parseColor("#00C582"))
                        }
                        "1" -> {
                            tvDetailStatus.text = "审核成功"
                            tvDetailStatus.setTextColor(Color.parseColor("#333333"))
                        }
                        "2" -> {
                            tvDetailStatus.text = "审核失败"
                            tvDetailStatus.setTextColor(Color.parseColor("#FE4033"))
                        }
                    }
                    // The reason row appears only for state "2", so the "-" fallback for
                    // failReason is visible only on failed invoices.
                    if (t.state == "2") {
                        llReason.visibility = View.VISIBLE
                    } else {
                        llReason.visibility = View.GONE
                    }
                    // Only type "01" is labelled an ordinary electronic invoice; every other
                    // value, including null, gets the special VAT invoice label.
                    if (t.type == "01") {
                        tvDetailType.text = "电子发票(普通发票)"
                    } else {
                        tvDetailType.text = "增值税专用发票"
                    }

                }
            }
        })
    }

    private fun openFile(view: View) {
        // Nothing to open before a response arrives or when fileName was null.
        if (fileUrl.isEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(fileUrl)
        startActivity(intent)
    }

    override fun createBinding(): InvoiceRecordDetailBinding = InvoiceRecordDetailBinding.inflate(layoutInflater)

    override fun initListener() {}
}
