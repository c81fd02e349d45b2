/*
 * Screen titled for binding an Alipay account; the code here just sets that title and inflates its
 * layout, with no input handling or requests.
 */
package com.quarolin.agent.tabfour.wallet

import com.quarolin.agent.common.base.MyBaseVBActivity
import app.ui.binding.BindAccountBinding

/**
 * 绑定其他账户
 */
class BindAccountActivity : MyBaseVBActivity<BindAccountBinding>() {
    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("绑定支付宝")
    }

    override fun createBinding(): BindAccountBinding {
        return BindAccountBinding.inflate(layoutInflater)
    }

}
