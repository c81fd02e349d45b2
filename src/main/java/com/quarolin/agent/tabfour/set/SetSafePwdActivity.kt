/*
 * First step of setting the security password. The split input field reports every change through
 * its listener, which stores the latest text and length in the two fields. The Next button reads
 * only those fields: it checks them, then starts SetSafePwdAgainActivity and passes the text as
 * the "pwd" extra.
 */
package com.quarolin.agent.tabfour.set

import android.content.Intent
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.view.SplitEditText
import app.date.JsonUtils
import app.ui.binding.ActivitySetSafePwdBinding
import app.lib.android.utils.ToastUtils

class SetSafePwdActivity : MyBaseVBActivity<ActivitySetSafePwdBinding>() {
    /**
     * Written only by onTextChanged, so it stays null until the user types anything.
     */
    private var password: String? = null
    private var pwdLength = 0

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("安全密码")

        binding.stvNext.setOnClickListener {
            // Only a length of exactly 6 passes, and that length is the one reported by
            // onLengthChanged, not one measured from password.
            if (pwdLength != 6) {
                ToastUtils.show("输入的安全密码格式有误")
                return@setOnClickListener
            }
            if (JsonUtils.isSequentialDigits(password)) {
                ToastUtils.show("不可设置连续的数字")
                return@setOnClickListener
            }
            // The second screen gets the text to compare against under the key "pwd", which
            // SetSafePwdAgainActivity reads back.
            val intent = Intent(this, SetSafePwdAgainActivity::class.java)
            intent.putExtra("pwd", password)
            startActivity(intent)
        }

        binding.setText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onLengthChanged(text: String?, length: Int) { pwdLength = length}
            override fun onTextChanged(text: String?) { password = text }
        })
    }

    override fun createBinding(): ActivitySetSafePwdBinding {
        return ActivitySetSafePwdBinding.inflate(layoutInflater)
    }
}
