/*
 * Shows the signing result screen: its layout comes from SignResultBinding, and initData only sets
 * the title.
 */
package com.quarolin.agent.tabfour.wallet

import app.ui.binding.SignResultBinding
import com.quarolin.agent.common.base.MyBaseVBActivity

/**
 * 签约结果
 */
class SignResultActivity : MyBaseVBActivity<SignResultBinding>() {
    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("签约")
    }

    override fun createBinding(): SignResultBinding {
        return SignResultBinding.inflate(layoutInflater)
    }
}
