/*
 * Shows an outlet's member list with paging, plus three summary counts, both fetched for the
 * outlet id passed in the "id" extra. initData wires the adapter and the refresh callbacks. It
 * then starts one summary request and loads the first list page with a visible progress indicator.
 * The list requests and their failure handling share pageNum and pageSize, which this class reads
 * but does not declare. Every path that restarts the list sets pageNum to 1 before calling
 * loadMembers. A refreshMemberAction event or a successful invalidation reloads page 1 without a
 * progress indicator, and only the event also refetches the summary.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.common.model.BodyMember
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.outlet.model.MemberCollectionBean
import com.quarolin.agent.tabfirst.outlet.model.MemberListBean
import app.core.BroadcastActions
import app.ui.binding.OutletMemberBinding
import app.outlet.adapter.OutletMemberAdapter
import app.date.ConfirmDialog
import app.ui.click.setListData
import app.ui.click.updateListState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class OutletMemberActivity : MyBaseVBActivity<OutletMemberBinding>() {

    companion object{
        /**
         * id may be null; every reader of the extra falls back to an empty string.
         */
        fun start(context : Context, id : String ?){
            val starter = Intent(context, OutletMemberActivity::class.java)
            starter.putExtra("id", id)
            context.startActivity(starter)
        }
    }

    override fun createBinding(): OutletMemberBinding {
        return OutletMemberBinding.inflate(layoutInflater)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onExtraInit() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage){
        // Other event types are ignored; this one resets to page 1 before reloading the list and
        // also refetches the summary counts.
        if(message.type == BroadcastActions.refreshMemberAction){
            pageNum = 1
            loadMembers(false)
            loadCollection()
        }
    }

    private val memberAdapter: OutletMemberAdapter by lazy { OutletMemberAdapter() }

    override fun initData() {
        setTitleText("网点会员")
        binding.rvMember.adapter = memberAdapter
        binding.stvManageCode.setOnClickListener {
            // The same outlet id is forwarded, or an empty string if the extra is missing.
            ManageCodeActivity.start(this, intent.getStringExtra("id") ?: "")
        }
        // 作废
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.stvFail) {
                // position is read again inside the lambda, so the id comes from whatever row sits
                // at that index when the lambda runs; a null id is sent as an empty string.
                ConfirmDialog(this).show("作废会员权益","您正在作废【${memberAdapter.data[position].tel}】网点会员权益，请确认是否立即操作？", "立即作废", "暂不作废"){
                    invalidateEquity(memberAdapter.data[position].id ?: "")
                }
            }
        }
        // onLoadMore loads the next page and onRefresh reloads page 1; pageNum is shared state, so
        // one of these callbacks must change it before the load reads it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 上拉加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadMembers(false)
            }

            // 下拉刷新第一页
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadMembers(false)
            }
        })
        loadCollection()
        loadMembers(true)
    }

    private fun loadCollection() {
        RequestClient.getInstance().memberCollection(BodyId(intent.getStringExtra("id") ?: "")).subscribe(object :
            ProgressSubscriber<MemberCollectionBean>(mActivity) {
            override fun onNext(t: MemberCollectionBean) {
                binding.run {
                    // Each count falls back to "0" when the response leaves it null.
                    tvFreeMember.text = t.equityNum ?: "0"
                    tvClaimedBenefits.text = t.unReceive ?: "0"
                    tvUnClaimedBenefits.text = t.received ?: "0"
                }
            }
        })
    }

    private fun loadMembers(visibleProgress: Boolean) {
        // The request always carries the current pageNum, so callers must set it first;
        // visibleProgress is true only for the first load in initData.
        RequestClient.getInstance().userVipList(BodyMember(intent.getStringExtra("id") ?: "", pageNum, pageSize)).subscribe(object :
            ProgressSubscriber<CommonListBean<MemberListBean>>(mActivity, visibleProgress) {
            override fun onNext(t: CommonListBean<MemberListBean>) {
                memberAdapter.setListData(pageNum, t.rows)
                binding.refreshLayout.updateListState(memberAdapter, t.total, binding.layoutEmpty.llEmpty)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Rolling back keeps a failed page retryable: if page 3 fails, pageNum returns to
                // 2 and the next load-more asks for 3 again; page 1 is never lowered to 0.
                if (pageNum > 1) pageNum--
                binding.refreshLayout.updateListState(memberAdapter, null, binding.layoutEmpty.llEmpty)
            }
        })
    }

    private fun invalidateEquity(id : String){
        RequestClient.getInstance().userEquityInvalid(BodyId(id)).subscribe(object :
            ProgressSubscriber<Any>(mActivity) {
            override fun onNext(t: Any) {
                // After invalidation only the list is reloaded, from page 1; the
                // summary counts are not fetched again.
                pageNum = 1
                loadMembers(false)
            }
        })
    }

}
