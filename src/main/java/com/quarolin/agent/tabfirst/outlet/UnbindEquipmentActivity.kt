/*
 * Lists the rent boxes bound to one site, paged with pull-to-refresh and load-more, and unbinds a
 * device when a row's child view is clicked. The site id comes from the "id" extra and feeds every
 * list request. Each unbind takes its site and device ids from the clicked row's data. List loads
 * read and roll back the shared pageNum the same way as the member list. A successful unbind posts
 * refreshOutletCancelAction, shows a toast and closes the screen without reloading the list.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyDeleteUnbind
import com.quarolin.agent.common.model.BodyEquipment
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.equipmentmanagement.model.RentBoxListBean
import app.core.BroadcastActions
import app.ui.binding.UnbindEquipmentBinding2
import app.outlet.adapter.UnbindEquipmentAdapter
import app.ui.click.setListData
import app.ui.click.updateListState
import org.greenrobot.eventbus.EventBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 网点设备列表，点击条目子控件即解绑对应设备
 */
class UnbindEquipmentActivity : MyBaseVBActivity<UnbindEquipmentBinding2>() {

    companion object{
        /**
         * The outlet's site id is stored under "id" and sent as the list request's siteId.
         */
        fun start(context: Context,siteId : String){
            val starter = Intent(context, UnbindEquipmentActivity::class.java)
            starter.putExtra("id", siteId)
            context.startActivity(starter)
        }
    }

    private val equipmentAdapter: UnbindEquipmentAdapter by lazy { UnbindEquipmentAdapter() }

    override fun createBinding(): UnbindEquipmentBinding2 {
        return UnbindEquipmentBinding2.inflate(layoutInflater)
    }

    override fun onExtraInit() {}

    override fun initData() {
        setTitleText("解绑设备")
        binding.rvUnbind.adapter = equipmentAdapter
        // No view id is checked and no confirmation is shown, so any child click the adapter
        // reports starts the unbind for that row.
        equipmentAdapter.setOnItemChildClickListener { _, _, position ->
            unbindDevice(equipmentAdapter.data[position].siteId, equipmentAdapter.data[position].deviceId)
        }
        // Paging follows the same rule as other lists: onLoadMore moves pageNum forward and
        // onRefresh resets it to 1, and each callback changes it before the load reads it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 上拉加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadRentBoxes(false)
            }

            // 下拉刷新第一页
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadRentBoxes(false)
            }
        })
        loadRentBoxes(true)
    }

    private fun loadRentBoxes(visibleProgress : Boolean){
        // pageNum is read when the request is built, so each paging callback changes it first;
        // only the initial call in initData shows the progress indicator.
        RequestClient.getInstance().siteRentBoxList(BodyEquipment(siteId = intent.getStringExtra("id") ?: "", pageNum, pageSize)).subscribe(object : ProgressSubscriber<CommonListBean<RentBoxListBean>>(mActivity, visibleProgress){
            override fun onNext(t: CommonListBean<RentBoxListBean>) {
                equipmentAdapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(equipmentAdapter, t.total, binding.layoutEmpty.llEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failed later page drops pageNum back one step, for example from 4 to 3, so the
                // next load-more requests 4 again; page 1 stays at 1.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.updateListState(equipmentAdapter, null, binding.layoutEmpty.llEmpty)
            }
        })
    }

    private fun unbindDevice(siteId : String?, deviceId : String ?){
        // Null ids from the row are sent as empty strings.
        RequestClient.getInstance().unBind(BodyDeleteUnbind(siteId ?: "", deviceId ?: "")).subscribe(object : ProgressSubscriber<Any>(mActivity){
            override fun onNext(t: Any) {
                // The event carries an empty payload; only its type identifies it.
                EventBus.getDefault().post(EventMessage(BroadcastActions.refreshOutletCancelAction, ""))
                showToast("解绑成功")
                finish()
            }
        })
    }
}
