/*
 * Screen for choosing how to change the bound phone number. Its two rows share one debounced click
 * handler that opens UpdatePhoneStepActivity or ChangePhoneStep1Activity, depending on the clicked
 * view's id.
 */
package com.quarolin.agent.tabfour.set

import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.base.MyBaseVBActivity
import app.date.setDebouncedClicks
import app.ui.binding.ActivityUpdatePhoneBinding

class UpdatePhoneActivity : MyBaseVBActivity<ActivityUpdatePhoneBinding>() {

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("更换手机号")
        binding.apply {
            // Only these two views get the handler, so the when has no else branch.
            setDebouncedClicks(clPhoneUpdate, clRealNameUpdate) {
                when(it.id) {
                    R.id.clPhoneUpdate -> { openActivity(UpdatePhoneStepActivity::class.java) }
                    R.id.clRealNameUpdate -> { openActivity(ChangePhoneStep1Activity::class.java)}
                }
            }
        }
    }

    override fun createBinding(): ActivityUpdatePhoneBinding {
        return ActivityUpdatePhoneBinding.inflate(layoutInflater)
    }
}
