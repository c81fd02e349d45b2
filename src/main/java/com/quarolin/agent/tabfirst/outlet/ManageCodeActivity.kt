/*
 * Lists the member codes of one site, whose id comes from the launch intent, in pages inside a
 * refresh layout. Each row has three buttons: one fetches and shows its QR image, one issues the
 * code to a phone number, and one voids it after confirmation. pageNum is the state shared by
 * every load. Pull-to-refresh, load-more, the refreshMemberAction event and invalidation all go
 * through loadMembers, so resetting or advancing pageNum before the call decides which page is
 * fetched.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import app.core.BroadcastActions
import app.ui.binding.ManageCode
import app.outlet.adapter.MemberCodeAdapter
import app.date.ConfirmDialog
import app.ui.dialog.MemberCodeDialog
import app.ui.dialog.TerminalEditDialog
import app.ui.click.setListData
import app.ui.click.updateListState
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.common.model.BodyMember
import com.quarolin.agent.common.model.BodyTelSend
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.outlet.model.MemberListBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ManageCodeActivity : MyBaseVBActivity<ManageCode>() {
    override fun createBinding(): ManageCode = ManageCode.inflate(layoutInflater)

    private val adapter: MemberCodeAdapter by lazy { MemberCodeAdapter() }

    override fun useEventBus() = true

    override fun onExtraInit() {}

    override fun initData() {
        setTitleText("管理二维码")
        binding.rvCode.adapter = adapter
        // The row is looked up in adapter.data at click time, and a null row id is sent as "".
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.stvLookCode -> showQrCode(adapter.data[position])
                R.id.stvPhoneIssue -> TerminalEditDialog(this@ManageCodeActivity, "") { phone ->
                    sendTelCode(adapter.data[position].id ?: "", phone)
                }.show()

                // The trailing lambda passes the row id to invalidateEquity.
                R.id.stvVoidRights -> ConfirmDialog(this).show(
                    title = "作废二维码",
                    content = "请确认是否作废二维码，作废后二维码将失效，已领取的会员将无法继续使用。",
                    rightTxt = "确认作废",
                    leftTxt = "取消"
                ) {
                    invalidateEquity(adapter.data[position].id ?: "")
                }
            }
        }
        // onLoadMore loads the next page and onRefresh restarts at page 1; pageNum is advanced
        // before the request, and setListData uses it to choose between replacing and appending
        // rows.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                loadMembers(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadMembers(false)
            }
        })
        // Opens the creation screen with this site id; the list is not reloaded here.
        binding.stvAddCode.setOnClickListener {
            CreateMemberCodeActivity.start(this@ManageCodeActivity, intent.getStringExtra("id") ?: "")
        }
        // The first load shows the progress indicator, while the pull gestures pass false.
        loadMembers(true)
    }

    /**
     * Requests the page set by pageNum for this site. On success, setListData fills the adapter
     * and updateListState gets the server total to manage the refresh footer and the empty layout.
     */
    private fun loadMembers(showProgress: Boolean) = RequestClient.getInstance().equityList(
        BodyMember(intent.getStringExtra("id") ?: "", pageNum, pageSize)
    ).subscribe(object : ProgressSubscriber<CommonListBean<MemberListBean>>(mContext, showProgress) {
        override fun onNext(t: CommonListBean<MemberListBean>) {
            adapter.setListData(pageNum, t.rows)
            binding.refreshLayout.updateListState(adapter, t.total, binding.layoutEmpty.llEmpty)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Rolls back a failed load-more so the next attempt asks for the same page. For
            // example, if page 3 fails, pageNum drops to 2 and the next load-more moves it back to
            // 3. Page 1 is never decremented.
            if (pageNum > 1) pageNum -= 1
            // A null total is passed because no count came back with the failure.
            binding.refreshLayout.updateListState(adapter, null, binding.layoutEmpty.llEmpty)
        }
    })

    /**
     * The server returns a string for the row's QR code. The dialog gets that string together with
     * the row bean.
     */
    private fun showQrCode(bean: MemberListBean) = RequestClient.getInstance().qrcode(
        BodyId(bean.id ?: "")
    ).subscribe(object : ProgressSubscriber<String>(mContext) {
        override fun onNext(t: String) {
            MemberCodeDialog(mContext, t, bean).show()
        }
    })

    private fun sendTelCode(memberId: String, phone: String) = RequestClient.getInstance().telSend(
        BodyTelSend(memberId, phone)
    ).subscribe(object : ProgressSubscriber<Any>(mContext) {
        override fun onNext(t: Any) {
            app.lib.android.utils.ToastUtils.show("发放成功")
            // onMessageEvent in this activity handles this event, so a successful issue reloads
            // the list from page 1.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshMemberAction, ""))
        }
    })

    /**
     * On success, this posts refreshMemberAction, which onMessageEvent handles by reloading page
     * 1. It also calls loadMembers directly with progress shown, using the pageNum current at that
     * moment.
     */
    private fun invalidateEquity(memberId: String) = RequestClient.getInstance().equityInvalid(
        BodyId(memberId)
    ).subscribe(object : ProgressSubscriber<Any>(mContext) {
        override fun onNext(t: Any) {
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(BroadcastActions.refreshMemberAction, ""))
            loadMembers(true)
        }
    })

    /**
     * Runs on the main thread. Because it resets pageNum to 1, setListData replaces the rows
     * instead of appending them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        if (message.type == BroadcastActions.refreshMemberAction) {
            pageNum = 1
            loadMembers(false)
        }
    }

    companion object {
        /**
         * The id is stored as the "id" extra, which loadMembers and the add-code button both read.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, ManageCodeActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }
}
