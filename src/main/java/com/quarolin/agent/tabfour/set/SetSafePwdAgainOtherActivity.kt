/*
 * Second step of changing the security password. It only inflates the shared
 * SetSafePwdAgainBinding layout and sets the title, with no listeners or requests attached.
 */
package com.quarolin.agent.tabfour.set

import com.quarolin.agent.common.base.MyBaseVBActivity
import app.ui.binding.SetSafePwdAgainBinding

/**
 * 修改安全密码：第二步
 *
 */
class SetSafePwdAgainOtherActivity : MyBaseVBActivity<SetSafePwdAgainBinding>() {


    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("修改安全密码")

    }

    override fun createBinding(): SetSafePwdAgainBinding {
        return SetSafePwdAgainBinding.inflate(layoutInflater)
    }
}
