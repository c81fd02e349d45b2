/*
 * Shows the device SNs passed in through the "list" extra and lets the user pick a staff member to
 * receive them. It then submits the allocation after the user confirms. The recipient comes from a
 * picker dialog filled by a staff request, and its ID and name are kept in two fields. Submit
 * stays blocked while the ID is empty. A successful submit broadcasts the allocation refresh
 * action and closes the screen.
 */
package com.quarolin.agent.tabfirst.allocation

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyEquipmentAllocation
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.allocation.model.SelectRecipientBean
import app.core.BroadcastActions
import app.date.ConfirmDialog
import app.date.JsonUtils
import app.agent.core.ui.allocation.adapter.RecipientAdapter
import app.ui.binding.SelectRecipient
import app.ui.dialog.RecipientPickerDialog
import app.lib.android.utils.ToastUtils

class SelectRecipientActivity : MyBaseVBActivity<SelectRecipient>() {
    private val adapter by lazy { RecipientAdapter() }

    override fun createBinding() = SelectRecipient.inflate(layoutInflater)
    override fun onExtraInit() {}

    /**
     * An empty value means no recipient has been chosen yet; the commit click checks this field.
     */
    private var recipientId = ""
    private var recipientName = ""

    companion object {
        /**
         * Callers should open the screen through this method, because `initData` reads the SNs
         * from the "list" extra.
         */
        fun start(context: Context, list: ArrayList<String>) {
            val intent = Intent(context, SelectRecipientActivity::class.java)
            intent.putStringArrayListExtra("list", list)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        setTitleText("选择接收人")
        val list = intent.getStringArrayListExtra("list")
        binding.tvSelectNum.text = list?.size.toString() ?: "0"
        binding.rvSn.adapter = adapter
        adapter.setList(list)

        // Each tap fetches the staff list again, and the picker then opens with fresh data.
        binding.tvSelectRecipient.setOnClickListener {
            loadStaff()
        }

        binding.tvCommit.setOnClickListener {
            if(TextUtils.isEmpty(recipientId)){
                ToastUtils.show("请选择接收人")
            }else{
                ConfirmDialog(this)
                    .show(
                        "下拨确认",
                        "您是否确认给${recipientName}下拨${list?.size}台设备",
                        "确认",
                        "取消"
                    ) {
                        submitAllocation(list)
                    }
            }
        }
    }

    private fun submitAllocation(list: ArrayList<String>?) {
        RequestClient.getInstance()
            .rentBoxAllocate(
                BodyEquipmentAllocation(recipientId,list as List<String>)
            )
            .subscribe(object : ProgressSubscriber<Any>(mActivity) {
                override fun onNext(t: Any) {
                    ToastUtils.show("下拨成功")
                    // Posts the same refresh action as the call-back screen, so listeners of
                    // either screen get the same signal.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshAllocateAction, ""));
                    finish()
                }
            })
    }

    private fun loadStaff() {
        RequestClient.getInstance().findStaff()
            .subscribe(object : ProgressSubscriber<String>(mActivity) {
                override fun onNext(t: String) {
                    // An empty response body does nothing. A parsed empty array shows a toast and
                    // no picker.
                    if (!TextUtils.isEmpty(t)) {
                        val recipients = JsonUtils.fromJsonArray(
                            t,
                            SelectRecipientBean::class.java
                        )
                        if(recipients.isEmpty()){
                            showToast("暂无接收人")
                        }else{
                            RecipientPickerDialog(
                                this@SelectRecipientActivity,
                                recipients
                            ) {
                                binding.tvSelectRecipient.text = "${it?.userName} ${it?.tel}"
                                // If the picker returns null, both fields become empty, and the
                                // commit check then treats the recipient as not chosen.
                                recipientId = it?.id?:""
                                recipientName = it?.userName?:""
                            }.show()
                        }
                    }
                }
            })
    }

}
