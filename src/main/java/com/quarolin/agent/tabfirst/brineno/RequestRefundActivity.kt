/*
 * Shows a refund form for one item passed in as a serializable extra and submits it through
 * RequestClient. initData fills the read-only fields from that item and wires the handlers for the
 * amount, the reason picker and the scrollable notes field. The submit click validates the inputs,
 * then submitRefund builds a BodyApplyRefund from the bound views. On success it posts an EventBus
 * refresh message and closes. brineNo is set in initData and read later by the click handlers and
 * submitRefund.
 */
package com.quarolin.agent.tabfirst.brineno

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyApplyRefund
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.brineno.model.BrineNoDetailBean
import java.io.Serializable
import app.core.BroadcastActions
import app.date.DateUtils
import app.ui.binding.ActivityRequestRefundBinding
import app.ui.dialog.WheelPickerDialog
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class RequestRefundActivity : MyBaseVBActivity<ActivityRequestRefundBinding>() {
    private var brineNo: BrineNoDetailBean? = null

    override fun createBinding() = ActivityRequestRefundBinding.inflate(layoutInflater)

    override fun onExtraInit() {

    }

    override fun initData() {
        setTitleText("申请退款")
        binding.apply {
            // A missing extra leaves brineNo null: the fields keep their layout text and
            // submitting then throws on brineNo!!.
            brineNo = intent.getSerializableExtra("item") as BrineNoDetailBean?
            brineNo?.let {
                tvRefundCode.text = it.uuid ?: "-"
                tvRefundPrice.text = "￥${it.fee}"
                tvRefundMerchant.text = it.box1SiteName ?: "-"
                tvRefundTime.text = it.borrowTime ?: "-"
                // The !! throws if the bean has no usingSecound value.
                tvRefundLongTime.text = DateUtils.formatSecondsDuration(it.usingSecound!!)
                tvRefundPayPrice.text = it.payFee ?: "-"
            }

            // 设置EditText可滚动
            setRefundReason.apply {
                setVerticalScrollBarEnabled(true)
                movementMethod = ScrollingMovementMethod()
                // Limits the typed notes to 512 characters.
                filters = arrayOf(InputFilter.LengthFilter(512))
                // Taking touch interception away from the parent lets this field scroll its own
                // text rather than the enclosing container. ACTION_UP hands interception back.
                // Returning false lets the field still handle the touch itself.
                setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking with ACTION_MASK strips the pointer-index bits, so multi-touch
                    // events still match ACTION_UP.
                    if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }
            }

            tvAll.setOnClickListener {
                // Fills the amount with the full paid fee, or "0" when the bean or payFee is null.
                etRefundBackPrice.setText(brineNo?.payFee ?: "0")
            }

            stvApply.setOnClickListener {
                // Checks the amount first, then the reason. The notes field is optional.
                if (isTextEmpty(etRefundBackPrice)) {
                    showToast("请输入退款金额")
                } else if (isTextEmpty(tvRefundReason)) {
                    showToast("请选择退款原因")
                } else {
                    submitRefund()
                }
            }

            sllReason.setOnClickListener {
                val items = mutableListOf<String>().apply {
                    add("充电宝故障")
                    add("设备故障")
                    add("归还未结算")
                    add("无法归还")
                    add("网点自用")
                    add("其他")
                }

                // The picked label goes into tvRefundReason, which is the view the submit check
                // tests and submitRefund reads.
                WheelPickerDialog(mContext, "", items) {
                    tvRefundReason.text = it
                }.show()
            }
        }
    }
    private fun submitRefund() {
        // Arguments are the item id, then the amount, the reason label and the notes as raw view
        // text.
        val requestBody = BodyApplyRefund(
            brineNo!!.id!!,
            getText(binding.etRefundBackPrice),
            getText(binding.tvRefundReason),
            getText(binding.setRefundReason)
        )
        val observable: Observable<Any> =
            RequestClient.getInstance()
                .applyRefund(requestBody)
        observable.subscribe(object : ProgressSubscriber<Any>(mContext) {
            override fun onNext(result: Any) {
                showToast("退款成功")
                // Posts a refresh action with an empty payload before finishing.
                EventBus.getDefault().post(
                    EventMessage(BroadcastActions.refreshRefundAction, "")
                )
                finish()
            }
        })
    }

    companion object {
        /**
         * The extra must be a BrineNoDetailBean, since initData casts it to that type.
         */
        fun start(context: Context, serializable: Serializable?) {
            context.startActivity(Intent(context, RequestRefundActivity::class.java)
                .putExtra("item", serializable))
        }
    }

}
