/*
 * Asks for the user's ID card number before setting or resetting the safe password. The title
 * depends on the isExist intent extra, and the prompt shows the logged-in user's name masked by
 * StringUtils.maskName. Tapping next sends the number for validation, and IdCardVerifySubscriber
 * opens SafePwdActivity once the server accepts it.
 */
package com.quarolin.agent.tabfour.set

import android.text.TextUtils
import android.view.View
import app.core.UserSession
import app.ui.binding.ForgetSafePswBinding
import app.date.StringUtils
import app.lib.android.utils.ToastUtils
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyValididCardNo

class ForgetSafePswActivity : MyBaseVBActivity<ForgetSafePswBinding>() {
    override fun onExtraInit() {

    }

    override fun initData() {

        // Only the exact string "false" selects the set-password title; a missing extra or any
        // other value gives the forgotten-password title.
        if (TextUtils.equals("false", intent.getStringExtra("isExist"))) {
            setTitleText("设置安全密码")
        } else {
            setTitleText("忘记安全密码")
        }

        binding.tvName.text =
            "输入${StringUtils.maskName(UserSession.getInstance().user.userName)}" + "的身份证号，以验证身份"

        // 下一步
        binding.stvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isTextEmpty(binding.setIDCard)) {
                    ToastUtils.show("请输入身份证号")
                    return
                } else {
                    val call = RequestClient.getInstance().validIdCardNo(
                        BodyValididCardNo(
                            idCard = getText(binding.setIDCard),
                            verifyType = "2"
                        )
                    )
                    val subscriber = IdCardVerifySubscriber(this@ForgetSafePswActivity, mActivity)
                    call.subscribe(subscriber)

                }
            }
        })

    }

    override fun createBinding(): ForgetSafePswBinding {
        return ForgetSafePswBinding.inflate(layoutInflater)
    }


}
