/*
 * Shows a screen titled 设置密码 (set password) built from its layout; the activity itself only sets
 * the title and inflates the binding.
 */
package com.quarolin.agent.tabfour.set

import app.ui.binding.SetPwdBinding
import com.quarolin.agent.common.base.MyBaseVBActivity

class SetPwdActivity : MyBaseVBActivity<SetPwdBinding>() {
    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("设置密码")
    }

    override fun createBinding(): SetPwdBinding {
        return SetPwdBinding.inflate(layoutInflater)
    }

}
