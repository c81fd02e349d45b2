/*
 * Shows the account deletion screen titled 账号注销. Its only action is the confirm view: a tap shows
 * a toast and then finishes the activity, which returns the user to the previous screen.
 */
package com.quarolin.agent.tabfour.set

import app.ui.binding.DeleteAccountBinding
import app.lib.android.utils.ToastUtils
import com.quarolin.agent.common.base.MyBaseVBActivity

class DeleteAccountActivity : MyBaseVBActivity<DeleteAccountBinding>() {
    override fun onExtraInit() {
    }

    override fun initData() {
        setTitleText("账号注销")
        binding.tvConfirm.setOnClickListener {
            //账号注销
            ToastUtils.show("注销成功")
            finish()
        }
    }

    override fun createBinding(): DeleteAccountBinding {
        return DeleteAccountBinding.inflate(layoutInflater)
    }

}
