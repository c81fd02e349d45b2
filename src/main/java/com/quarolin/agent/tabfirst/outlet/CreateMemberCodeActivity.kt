/*
 * Lets the user pick four member-code settings from list dialogs, then submits them for the site
 * whose id came in the launch intent. Each picker view opens a BillingRulesDialog. Its callback
 * shows the chosen value with a unit in the view and stores the bare value in a field. The submit
 * view copies those four fields into a BodySiteAdd and sends it through RequestClient. When a
 * result arrives, it posts a refresh event and closes the screen.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import app.core.BroadcastActions
import app.date.setThrottledClicks
import app.ui.binding.CreateMemberCodeBinding
import app.ui.dialog.BillingRulesDialog
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodySiteAdd
import com.quarolin.agent.common.model.DataFactory
import com.quarolin.agent.common.model.EventMessage
import org.greenrobot.eventbus.EventBus

class CreateMemberCodeActivity : MyBaseVBActivity<CreateMemberCodeBinding>() {
    /**
     * The four selections start empty and only the dialog callbacks write them, so a setting that
     * was never picked is submitted as an empty string.
     */
    private var memberNum = "" //会员权益份数
    private var freeRentCount = "" //免费租借次数
    private var freeRentHours = "" //免费租借时长
    private var freeRentMonths = "" //免费租借期限
    override fun createBinding(): CreateMemberCodeBinding {
        return CreateMemberCodeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("创建会员二维码")
        val binding = getBinding()
        // One click handler serves all five views and chooses what to do by the clicked view's id.
        setThrottledClicks(
            binding.stvMemberNum,
            binding.stvMemberZjCs,
            binding.stvMemberZjSc,
            binding.stvMemberZjQx,
            binding.stvAddCode,
            onClick = {
                when (it.id) {
                    binding.stvMemberNum.id -> {//会员权益数量
                        // Each setting passes a different size to DataFactory.loadList: 5 here, 3
                        // for counts, 8 for hours and 36 for months.
                        val data: List<String> = DataFactory.loadList(5)
                        val dialog = BillingRulesDialog(mContext, "会员权益数量", data) { str ->
                            binding.stvMemberNum.text = "${str}份"
                            memberNum = str
                        }
                        dialog.show()
                    }

                    binding.stvMemberZjCs.id -> {//免费租借次数
                        val data: List<String> = DataFactory.loadList(3)
                        val dialog = BillingRulesDialog(mContext, "免费租借次数", data) { str ->
                            binding.stvMemberZjCs.text = "${str}/天"
                            freeRentCount = str
                        }
                        dialog.show()
                    }

                    binding.stvMemberZjQx.id -> {//免费租借期限
                        val data: List<String> = DataFactory.loadList(36)
                        val dialog = BillingRulesDialog(mContext, "免费租借期限", data) { str ->
                            binding.stvMemberZjQx.text = "${str}个月"
                            freeRentMonths = str
                        }
                        dialog.show()
                    }

                    binding.stvMemberZjSc.id -> {//免费租借时长
                        val data: List<String> = DataFactory.loadList(8)
                        val dialog = BillingRulesDialog(mContext, "免费租借时长", data) { str ->
                            binding.stvMemberZjSc.text = "${str}小时/次"
                            freeRentHours = str
                        }
                        dialog.show()
                    }

                    binding.stvAddCode.id -> {
                        addMemberCode()
                    }
                }
            })
    }

    companion object {
        /**
         * Stores the site id, which may be null, under the key id; addMemberCode reads it back and
         * turns a missing value into an empty string.
         */
        fun start(
            context: Context,
            id: String?
        ) {
            val intent = Intent(context, CreateMemberCodeActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    override fun onExtraInit() {
    }

    private fun addMemberCode() {
        val id = intent.getStringExtra("id") ?: ""
        val body =
            BodySiteAdd(siteId = id,
                        equityNum = memberNum,
                        freeNum = freeRentCount,
                        freeTime = freeRentHours,
                        freeTerm = freeRentMonths)
        // finish runs only from onNext, so the screen stays open unless the request delivers a
        // result. The EventBus post comes first, so listeners for refreshMemberAction hear of it
        // before the activity closes.
        RequestClient.getInstance().siteAdd(body)
            .subscribe(object : ProgressSubscriber<Any>(mContext) {
                override fun onNext(entity: Any) {
                    EventBus.getDefault().post(EventMessage(BroadcastActions.refreshMemberAction, ""))
                    finish()
                }
            })
    }
}
