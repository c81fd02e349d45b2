/*
 * Screen that checks the current safe password before moving on to set a new one. Input listeners
 * on the split field store its latest text and length, and the next button sends the text to
 * validIdCardNo only when the length is exactly 6. A result from that request opens
 * SetSafePwdOtherActivity.
 */
package com.quarolin.agent.tabfour.set

import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyValididCardNo
import com.quarolin.agent.common.view.SplitEditText
import app.ui.binding.VerificationSafePwdBinding
import app.lib.android.utils.ToastUtils

/**
 * 设置安全密码第一步：验证安全密码
 */
class VerificationSafePwdActivity : MyBaseVBActivity<VerificationSafePwdBinding>() {
    /**
     * Written only by the input listener below; it stays null until the field reports text.
     */
    private var safePwd: String? = null
    /**
     * Starts at 0, so tapping next before typing anything fails the length check.
     */
    private var pwdLength = 0
    override fun onExtraInit() {

    }


    override fun initData() {
        setTitleText("安全密码")
        binding.stvNext.setOnClickListener {
            //验证逻辑
            //密码格式错误
            if(pwdLength!=6){
                ToastUtils.show("输入的安全密码格式有误")
                return@setOnClickListener
            }
            //检查安全密码正确性
            val body= BodyValididCardNo(verifyType = "1", code = safePwd?:"")
            RequestClient.getInstance().validIdCardNo(body).subscribe(object : ProgressSubscriber<Any>(mActivity){
                override fun onNext(t: Any) {
                    //跳转到下一个界面
                    openActivity(SetSafePwdOtherActivity::class.java)
                }
            })
        }
        // Keeps safePwd and pwdLength current so the click handler can read them without querying
        // the field.
        binding.setText.setOnTextInputListener(object :SplitEditText.OnTextInputListener{
            override fun onLengthChanged(text: String?, length: Int) {
                pwdLength=length
            }

            override fun onTextChanged(text: String?) {
                safePwd=text
            }
        })
    }

    override fun createBinding(): VerificationSafePwdBinding {
        return VerificationSafePwdBinding.inflate(layoutInflater)
    }


}
