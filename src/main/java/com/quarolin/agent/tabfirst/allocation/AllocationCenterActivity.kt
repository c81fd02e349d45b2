/*
 * Hub screen that shows three device counts and opens the allocate, callback and record screens.
 * loadStats runs once in initData. It runs again whenever an EventBus message of type
 * refreshAllocateAction arrives, so other screens can post that message to refresh the counts
 * here.
 */
package com.quarolin.agent.tabfirst.allocation

import app.core.BroadcastActions
import app.ui.binding.ActivityAllocationCenterBinding
import app.ui.click.setBatchDebouncedClick
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.allocation.model.AllocationCollectionBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar

/**
 * 划拨中心。
 *
 * 展示设备统计数量，入口跳转 EquipmentAllocateActivity、EquipmentCallbackActivity、
 * AllocateRecordActivity。订阅 EventBus，收到刷新消息时重新加载统计。
 */
class AllocationCenterActivity : MyBaseVBActivity<ActivityAllocationCenterBinding>() {

    override fun createBinding() = ActivityAllocationCenterBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("划拨中心")
        ImmersionBar.with(this).init()
        with(binding) {
            // One debounced handler serves all three cards and dispatches by view id.
            setBatchDebouncedClick(
                sllAllocateRecord, sllEqiipmentAllocate, sllEquipmentCallback
            ) { v ->
                when (v.id) {
                    R.id.sllEqiipmentAllocate -> openActivity(EquipmentAllocateActivity::class.java)
                    R.id.sllEquipmentCallback -> openActivity(EquipmentCallbackActivity::class.java)
                    R.id.sllAllocateRecord -> openActivity(AllocateRecordActivity::class.java)
                }
            }
        }
        loadStats()
    }

    override fun initListener() {}

    /**
     * Returning true opts this screen into EventBus delivery, which onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean = true

    private fun loadStats() {
        RequestClient.getInstance().statsRentBox()
            .subscribe(object : ProgressSubscriber<AllocationCollectionBean>(mActivity) {
                override fun onNext(t: AllocationCollectionBean) {
                    // Null counts show as "0" rather than blank.
                    binding.tvAllocationEquipmentNum.text = t.deviceCount ?: "0"
                    binding.tvAllocationBindEquipmentNum.text = t.bindDeviceCount ?: "0"
                    binding.tvAllocationUnBindEquipmentNum.text = t.unbindDeviceCount ?: "0"
                }
            })
    }

    /**
     * MAIN thread mode runs the handler on the UI thread, so loadStats may update views from its
     * callback. Any other message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        if (message.type == BroadcastActions.refreshAllocateAction) loadStats()
    }
}
