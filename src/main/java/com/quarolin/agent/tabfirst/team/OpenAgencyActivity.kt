/*
 * Provides a form screen that opens an agent account through actProxy. The click handler checks
 * that five fields are filled and that the password has at least 8 characters once spaces are
 * removed, then calls submit. submit builds a BodyProxy from the field text and openStatus, which
 * the switch keeps up to date. On success it posts a team-refresh event and closes the screen.
 * AmountRangeFilter limits the profit field to whole numbers from 0 to 100 as the user types.
 */
package com.quarolin.agent.tabfirst.team

import android.text.InputFilter
import android.text.Spanned
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyProxy
import com.quarolin.agent.common.model.EventMessage
import app.core.BroadcastActions
import app.core.UserSession
import app.ui.binding.OpenAgencyBinding
import app.lib.android.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class OpenAgencyActivity : MyBaseVBActivity<OpenAgencyBinding>() {
    /**
     * Sent as-is in the request: "1" when the switch is on, "0" when it is off, and "0" until the
     * switch first changes.
     */
    private var openStatus = "0"

    override fun onExtraInit() {
        setTitleText("开通代理")
        binding.etOpenProfit.filters = arrayOf(AmountRangeFilter(0, 100))
        // The hint shows the session user's proxyCommission, or "0.00" when it is null. Only the
        // 0–100 filter limits what can be typed.
        binding.etOpenProfit.hint = "下级收益比例不可超过${UserSession.getInstance().user.proxyCommission ?: "0.00"}%"
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                openStatus = "1"
                binding.tvOpenStatus.text = "已开启"
            } else {
                openStatus = "0"
                binding.tvOpenStatus.text = "未开启"
            }
        }
        // The checks run in order, and only the first empty field shows a toast before the handler
        // returns.
        binding.stvOpen.setOnClickListener {
            if (isTextEmpty(binding.etOpenName)) {
                ToastUtils.show("请输入下级姓名")
                return@setOnClickListener
            } else if (isTextEmpty(binding.etOpenIDCard)) {
                ToastUtils.show("请输入下级身份证号")
                return@setOnClickListener
            } else if (isTextEmpty(binding.etOpenPhone)) {
                ToastUtils.show("请输入下级手机号")
                return@setOnClickListener
            } else if (isTextEmpty(binding.etOpenPwd)) {
                ToastUtils.show("请输入下级初始密码")
                return@setOnClickListener
            } else if (isTextEmpty(binding.etOpenProfit)) {
                ToastUtils.show("请输入下级收益比例")
                return@setOnClickListener
            }
            // Spaces are removed before the length check, so "1234 5678" counts as 8 characters.
            // submit strips them the same way, so the value it sends is the one that was checked.
            val pwd = getText(binding.etOpenPwd).replace(" ", "")
            if (pwd.length < 8) {
                showToast("请最少设置8位数密码")
                return@setOnClickListener
            }
            submit()
        }
    }

    private fun submit() {
        RequestClient.getInstance().actProxy(
            BodyProxy(
                getText(binding.etOpenName),
                getText(binding.etOpenPhone),
                getText(binding.etOpenIDCard),
                getText(binding.etOpenPwd).replace(" ", ""),
                openStatus,
                getText(binding.etOpenProfit),
            )
        ).subscribe(object : ProgressSubscriber<Any>(mActivity) {
            override fun onNext(t: Any) {
                showToast("开通代理成功")
                // The event lets subscribers listening for refreshTeamAction reload the team data
                // before this screen finishes.
                EventBus.getDefault().post(EventMessage(BroadcastActions.refreshTeamAction, ""))
                finish()
            }
        })
    }

    override fun initData() {

    }

    class AmountRangeFilter(
        private val min: Int, /// < 最小值
        private val max: Int  /// < 最大值
    ) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return try {
                // The candidate value is the current text followed by the typed characters. For
                // example, "9" then "5" gives 95, which is accepted, while another "0" gives 950,
                // which is rejected. Returning null keeps the input and "" drops it; non-numeric
                // or too-large text throws and is dropped.
                val input = (dest.toString() + source.toString()).toInt()
                if (inRange(min, max, input)) {
                    null
                } else ""
            } catch (nfe: NumberFormatException) {
                ""
            }
        }

        /// 判断输入值是否在范围内
        /// - Parameters:
        ///   - bound1: 端点、可左可右
        ///   - bound2: 端点
        ///   - value: 要判断的值
        /// - Returns: 是否在范围内
        private fun inRange(bound1: Int, bound2: Int, value: Int): Boolean {
            // Either bound may be the larger one, and both ends are inclusive.
            return if (bound2 > bound1) {
                value in bound1..bound2
            } else value >= bound2 && value <= bound1
        }
    }

    override fun createBinding(): OpenAgencyBinding {
        return OpenAgencyBinding.inflate(layoutInflater)
    }

}
