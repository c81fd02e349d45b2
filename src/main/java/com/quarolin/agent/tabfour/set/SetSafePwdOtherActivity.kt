/*
 * Follows the same first-step flow as SetSafePwdActivity, with the same layout and fields. The
 * listener stores the text and length, and the Next button checks for exactly six characters and
 * no sequential digits before starting the next screen with the "pwd" extra.
 */
package com.quarolin.agent.tabfour.set

import android.content.Intent
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.view.SplitEditText
import app.date.JsonUtils
import app.ui.binding.ActivitySetSafePwdBinding
import app.lib.android.utils.ToastUtils

class SetSafePwdOtherActivity : MyBaseVBActivity<ActivitySetSafePwdBinding>() {
    private var password: String? = null
    private var pwdLength = 0

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("安全密码")

        binding.stvNext.setOnClickListener {
            // The length comes from onLengthChanged; anything other than 6, including 0 before any
            // input, shows the toast.
            if (pwdLength != 6) {
                ToastUtils.show("输入的安全密码格式有误")
                return@setOnClickListener
            }
            if (JsonUtils.isSequentialDigits(password)) {
                ToastUtils.show("不可设置连续的数字")
                return@setOnClickListener
            }
            // Both first-step screens lead to SetSafePwdAgainActivity, so success here follows
            // that activity's is_Exist routing.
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
