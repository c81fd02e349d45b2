/*
 * Menu screen for the safe password. The forget row opens ForgetSafePswActivity, which asks for
 * the ID card first, and the update row opens VerificationSafePwdActivity.
 */
package com.quarolin.agent.tabfour.set

import app.ui.binding.SafePasswordBinding
import app.date.setDebouncedClicks
import com.quarolin.agent.R
import com.quarolin.agent.common.base.MyBaseVBActivity

class SafePasswordActivity : MyBaseVBActivity<SafePasswordBinding>() {
    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("安全密码")

        // Both rows share one debounced handler, which picks the destination from the clicked
        // view's id.
        setDebouncedClicks(binding.llForgetPwd, binding.llUpdatePwd) { view ->
            when (view.id) {
                R.id.llForgetPwd -> {
                    openActivity(ForgetSafePswActivity::class.java)
                }

                R.id.llUpdatePwd -> {
                    openActivity(VerificationSafePwdActivity::class.java)
                }
            }
        }
    }

    override fun createBinding(): SafePasswordBinding {
        return SafePasswordBinding.inflate(layoutInflater)
    }

}
