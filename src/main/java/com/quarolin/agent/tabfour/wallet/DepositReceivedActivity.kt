/*
 * Shows a list screen titled 押金入账. initData attaches a lazily built DepositReceivedAdapter to
 * rvDepositReceived, and createBinding supplies the inflated binding that the base activity works
 * with.
 */
package com.quarolin.agent.tabfour.wallet

import app.ui.binding.ActivityDepositReceivedBinding
import app.adapter.DepositReceivedAdapter
import com.quarolin.agent.common.base.MyBaseVBActivity

class DepositReceivedActivity : MyBaseVBActivity<ActivityDepositReceivedBinding>() {

    /**
     * Lazy, so the adapter is created on first access in initData, once the activity exists.
     */
    private val depositAdapter: DepositReceivedAdapter by lazy { DepositReceivedAdapter() }

    override fun initData() {
        setTitleText("押金入账")
        binding.rvDepositReceived.apply {
            adapter = depositAdapter
        }
    }

    override fun createBinding(): ActivityDepositReceivedBinding = ActivityDepositReceivedBinding.inflate(layoutInflater)

    override fun initListener() {}
}
