/*
 * Second step of setting the security password. It reads the first entry from the "pwd" extra and
 * keeps the field's text and length current through the listener. The confirm button runs three
 * checks in order: length, match with the first entry, then the sequential-digits rule. Only when
 * all three pass does it send the request. On success it routes back to one of two screens,
 * depending on the stored "is_Exist" value, and closes itself.
 */
package com.quarolin.agent.tabfour.set

import android.content.Intent
import android.text.TextUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodySecurityCode
import com.quarolin.agent.common.view.SplitEditText
import app.date.JsonUtils
import app.ui.binding.SetSafePwdAgainBinding
import app.storage.SpUtils
import app.lib.android.utils.ToastUtils

/**
 * 设置安全密码：第二步
 *
 */
class SetSafePwdAgainActivity : MyBaseVBActivity<SetSafePwdAgainBinding>() {
    /**
     * The value typed on the first screen; null if the extra is missing.
     */
    private var password: String? = null
    /**
     * Latest text from the listener; this is the value that is checked for sequential digits and
     * sent to the server.
     */
    private var confirmPassword: String? = null
    private var pwdLength = 0

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("安全密码")

        binding.apply {
            // Read once, when initData runs, so the first entry is fixed for the life of this
            // screen.
            password = intent.getStringExtra("pwd")
            stvSure.setOnClickListener {
                if (pwdLength != 6) {
                    ToastUtils.show("输入的安全密码格式有误")
                    return@setOnClickListener
                }

                // Reads the field's text straight from the view. TextUtils.equals compares
                // content, counts two nulls as equal and a null against text as unequal, so the
                // step fails if the "pwd" extra was missing.
                if (!TextUtils.equals(binding.setText.text, password)) {
                    ToastUtils.show("请确认两次输入的密码是否一致")
                    return@setOnClickListener
                }

                if (JsonUtils.isSequentialDigits(confirmPassword)) { // 是连续数字
                    ToastUtils.show("不可设置连续的数字")
                    return@setOnClickListener
                }

                requestSetSecurityCode()
            }

            setText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
                override fun onLengthChanged(text: String?, length: Int) { pwdLength = length }
                override fun onTextChanged(text: String?) { confirmPassword = text }
            })
        }
    }

    /**
     * Sends the same value as both arguments of BodySecurityCode. In Kotlin, toString() on a null
     * String? gives the text "null".
     */
    private fun requestSetSecurityCode() {
        RequestClient.getInstance()
            .securityCode(
                BodySecurityCode(
                    confirmPassword.toString(),
                    confirmPassword.toString()
                )
            )
            .subscribe(object :ProgressSubscriber<Any>(activity) {
                override fun onNext(t: Any) {
                    ToastUtils.show("安全密码设置成功")
                    // An "is_Exist" value of "false" (as MoreSettingActivity stores the server's
                    // answer) means no security password existed before, so the flow returns to
                    // MoreSettingActivity. Any other value, including a missing one, returns to
                    // SafePasswordActivity.
                    if (TextUtils.equals("false", SpUtils.getString("is_Exist"))) { // 没有安全密码
                        val intent = Intent(this@SetSafePwdAgainActivity, MoreSettingActivity::class.java)
                        // CLEAR_TOP removes any activities stacked above an existing instance of
                        // the target, so the password screens above it are cleared too.
                        intent.flags =Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@SetSafePwdAgainActivity, SafePasswordActivity::class.java)
                        intent.flags =Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                    // Closes this screen whichever branch ran, even when the target was not
                    // already in the stack.
                    finish()
                }

            })
    }

    override fun createBinding(): SetSafePwdAgainBinding {
        return SetSafePwdAgainBinding.inflate(layoutInflater)
    }
}
