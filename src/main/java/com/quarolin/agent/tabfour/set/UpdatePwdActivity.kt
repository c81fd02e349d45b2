/*
 * Changes the account password. Three password fields are checked in a fixed order. Only when all
 * checks pass are the old and new passwords sent to updatePwd, after which the screen shows a
 * success toast and closes. Each field has an eye icon whose debounced click switches that field
 * between hidden and visible text while keeping the cursor in place.
 */
package com.quarolin.agent.tabfour.set

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.ui.binding.UpdatePwdBinding
import app.ui.click.setBatchDebouncedClick
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyUpdatePwd

class UpdatePwdActivity : MyBaseVBActivity<UpdatePwdBinding>() {
    override fun createBinding(): UpdatePwdBinding {
        return UpdatePwdBinding.inflate(layoutInflater)
    }

    override fun onExtraInit() {
    }

    private fun submitPasswordChange() {
        RequestClient.getInstance()
            .updatePwd(
                BodyUpdatePwd(
                    "",
                    "",
                    getText(getBinding().etOldPassword).replace(" ", ""),
                    getText(getBinding().etPassword).replace(" ", "")
                )
            ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(obj: Any) {
                    showToast("修改密码成功")
                    finish()
                }
            })
    }


    private fun onConfirmClick(binding: UpdatePwdBinding, view: View) {
        when {
            getText(binding.etOldPassword).isEmpty() -> showToast("请输入旧密码")
            getText(binding.etPassword).isEmpty() -> showToast("请输入新密码")
            getText(binding.etPwdAgain).isEmpty() -> showToast("请再次输入新密码")
            // The checks run top to bottom and only the first failing one is shown; the equality
            // checks compare the raw text, spaces included.
            getText(binding.etPassword) != getText(binding.etPwdAgain) -> showToast("两次输入新密码不相同")
            getText(binding.etPassword) == getText(binding.etOldPassword) -> showToast("新密码和旧密码不能相同")
            // Length counts characters after spaces are removed, so "abc 1234" counts as 7 and is
            // rejected.
            getText(binding.etPassword).replace(" ", "").length < 8 -> showToast("请最少设置8位数密码")
            else -> {
                submitPasswordChange()
            }
        }

    }

    /** 光标定位：safeLength 用 editText.text.length 兜底，避免输入框被清空时 setSelection 越界。 */
    private fun restoreSelection(editText: EditText, position: Int? = null) {
        val safeLength = editText.text.length
        if (safeLength == 0) return
        // A requested position past the end is clamped, e.g. position 12 on 8 characters selects
        // at 8; null puts the cursor at the end.
        val target = (position ?: safeLength).coerceAtMost(safeLength)
        editText.setSelection(target)
    }

    private fun togglePasswordVisibility(editText: EditText, eyeIcon: ImageView) {
        // Read before inputType changes, because the type change can move the cursor.
        val position = editText.selectionEnd
        // This tests for exact equality with the visible variation alone, so a field that starts
        // with any other type, such as class text with the password variation, turns visible on
        // its first tap.
        val newInputType = if (editText.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        editText.inputType = newInputType
        eyeIcon.setImageResource(
            if (newInputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                R.mipmap.eye_open
            } else {
                R.mipmap.eye_close
            }
        )
        restoreSelection(editText, position)
    }

    override fun initData() {
        setTitleText("修改密码")

        setBatchDebouncedClick(binding.ivOldPasswordEye, binding.ivPasswordEye, binding.ivPwdAgainEye
        ) {
            when (it.id) {
                R.id.ivOldPasswordEye -> togglePasswordVisibility(binding.etOldPassword, binding.ivOldPasswordEye)
                R.id.ivPasswordEye -> togglePasswordVisibility(binding.etPassword, binding.ivPasswordEye)
                R.id.ivPwdAgainEye -> togglePasswordVisibility(binding.etPwdAgain, binding.ivPwdAgainEye)
            }
        }
        binding.stvUpdatePwd.setOnClickListener { onConfirmClick(binding,it) }
    }
}
