/*
 * Shows the detail of one withdrawal record. start() passes an id extra. initData attaches the
 * list adapter and then calls loadDetail, which requests the detail by that id and parses the
 * reply as a JSON array. The first entry fills the header name and a colour-tinted status label,
 * the last entry fills the bottom amount row, and the entries between them fill the list.
 */
package com.quarolin.agent.tabfour.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.tabfour.wallet.model.WithdrawRecordDetailBean
import app.adapter.WithdrawRecordDetailAdapter
import app.date.JsonUtils
import app.ui.binding.WithdrawalRecordDetailBinding

class  WithdrawalRecordDetailActivity:MyBaseVBActivity<WithdrawalRecordDetailBinding>() {
    override fun createBinding(): WithdrawalRecordDetailBinding {
        return WithdrawalRecordDetailBinding.inflate(layoutInflater)
    }
    override fun onExtraInit() {

    }
    private val adapter: WithdrawRecordDetailAdapter by lazy {
        WithdrawRecordDetailAdapter()
    }
    companion object  Launcher {
        /**
         * The id may be null; loadDetail then sends an empty string instead.
         */
        fun start(context: Context, id: String?) {
            val starter = Intent(context, WithdrawalRecordDetailActivity::class.java)
            starter.putExtra("id", id)
            context.startActivity(starter)

        }
    }
    override fun initData() {
        setTitleText("账单详情")
        // The adapter is attached before loading, so the list shown is the one the response fills.
        binding.rvRecordDetail.adapter = adapter
        loadDetail()
    }

    private fun loadDetail() {
        val id = intent.getStringExtra("id") ?: ""
        RequestClient.getInstance().getWithdrawalDetail(BodyId(id))
            .subscribe(object : ProgressSubscriber<String>(mActivity) {
                override fun onNext(t: String) {
                    // An empty response leaves every view unchanged.
                    if (!TextUtils.isEmpty(t)) {
                        val dataAry = JsonUtils.fromJsonArray(t, WithdrawRecordDetailBean::class.java)
                        // An empty array falls back to placeholder beans for both the header and
                        // the bottom row.
                        val top = if (dataAry.isNotEmpty()) dataAry.first() else WithdrawRecordDetailBean(
                            "", "提现状态", "暂无数据"
                        )
                        // With one entry, top and bottom are the same bean. With four entries, the
                        // middle list holds indices 1 and 2.
                        val bottom = if (dataAry.isNotEmpty()) dataAry.last() else WithdrawRecordDetailBean(
                            "", "到账金额", "\u00a50.00"
                        )
                        // 首尾之间的条目放入列表
                        val middle = if (dataAry.size >= 2) dataAry.subList(1, dataAry.size - 1) else ArrayList()
                        binding.apply {
                            tvRecordDetailName.text = top.key ?: "-"
                            stvDetailStatus.text = top.value ?: "-"
                            // parseColor throws on a string it cannot parse, which happens before
                            // any view is touched, so the status keeps its default style.
                            if(!top.color.isNullOrEmpty()){
                                try {
                                    // 动态生成背景色
                                    val originalColor = Color.parseColor(top.color)
                                    binding.stvDetailStatus.setTextColor(originalColor)
                                    // 0.1 * 255 = 25.5, which truncates to an alpha of 25 out of
                                    // 255.
                                    val alpha = (0.1 * 255).toInt() // 10% 不透明度
                                    // The background keeps the text colour's RGB, for example
                                    // #FF8800 becomes argb(25, 255, 136, 0).
                                    val bgColor = Color.argb(
                                        alpha,
                                        Color.red(originalColor),
                                        Color.green(originalColor),
                                        Color.blue(originalColor)
                                    )
                                    binding.stvDetailStatus.shapeDrawableBuilder.setSolidColor(bgColor).intoBackground()
                                } catch (e: Exception) {
                                    // ignore invalid color
                                }
                            }
                            tvBottomText.text = bottom.key ?: "-"
                            tvRecordDetailPrice.text = bottom.value ?: "-"
                        }
                        // This replaces the list's contents, which is empty when fewer than three
                        // entries arrive.
                        adapter.setList(middle)
                    }
                }
            })
    }
}
