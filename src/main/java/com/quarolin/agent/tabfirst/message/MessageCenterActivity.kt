/*
 * Shows a list of messages filtered by a row of type tabs, with paging, deletion, marking single
 * messages read and marking all messages read. Message types load first; the first type is
 * selected and becomes currentType, and then the first page of messages is requested. A type tap,
 * a refresh, a successful mark-read and a successful mark-all-read each reset pageNum to 1 and
 * call loadMessages. loadMessages reads the shared pageNum and currentType, so both must be set
 * before it is called.
 */
package com.quarolin.agent.tabfirst.message

import app.ui.binding.MessageCenterBinding
import app.message.adapter.MessageListAdapter
import app.message.adapter.MessageTypeAdapter
import app.date.ConfirmDialog
import app.date.JsonUtils
import app.ui.click.setListData
import app.ui.click.updateListState
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyClickType
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.common.model.BodyMessageList
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.tabfirst.message.model.MessageListBean
import com.quarolin.agent.tabfirst.message.model.MessageTypeBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MessageCenterActivity : MyBaseVBActivity<MessageCenterBinding>() {
    private val typeAdapter by lazy { MessageTypeAdapter() }
    private val messageAdapter by lazy { MessageListAdapter() }
    /**
     * Parsed type list; it is replaced as a whole on each non-empty type response and then handed
     * to typeAdapter.
     */
    private var messageTypes: MutableList<MessageTypeBean> = mutableListOf()
    /**
     * Type filter sent with every list request; it stays empty until loadMessageTypes assigns it.
     */
    private var currentType: String = ""


    override fun createBinding(): MessageCenterBinding {
        return MessageCenterBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("消息")
        binding.rvMessageTitle.adapter = typeAdapter
        binding.rvMessageContent.adapter = messageAdapter

        // Single-select: every flag is cleared before the tapped one is set, so exactly one tab is
        // marked. The list then reloads from page one with isProgress true.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            for (type in typeAdapter.data) {
                type.isSelect = false
            }
            typeAdapter.data[position].isSelect = true
            currentType = typeAdapter.data[position].type
            typeAdapter.notifyDataSetChanged()
            pageNum = 1
            loadMessages(true)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back.
                pageNum++
                loadMessages(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadMessages(false)
            }

        })
        // Returning true consumes the long press. The row is removed locally only after the server
        // confirms the delete.
        messageAdapter.setOnItemLongClickListener { adapter, view, position ->
            ConfirmDialog(this.activity).show("温馨提示", "你确定要删除这条消息?", "确定", "取消") {
                RequestClient.getInstance().deleteMessageById(BodyId(messageAdapter.data[position].messageId.toString()))
                    .subscribe(object : ProgressSubscriber<Any>(activity) {
                        override fun onNext(obj: Any) {
                            messageAdapter.data.remove(messageAdapter.data[position])
                            messageAdapter.notifyDataSetChanged()
                            showToast("消息删除成功")
                        }
                    })
            }
            true
        }
        // Opens the detail screen with the tapped row's bean and also sends the read request for
        // that row's messageId.
        messageAdapter.setOnItemChildClickListener { adapter, view, position ->
            MessageCenterDetailActivity.launch(this, messageAdapter.data[position])
            markRead(messageAdapter.data[position].messageId!!)
        }
        binding.llAllRead.setOnClickListener {
            ConfirmDialog(this).show("温馨提示", "是否确认全部已读?", "确定", "取消") {
                // On success the list is reloaded from page one so the rows show their new read
                // state.
                RequestClient.getInstance().oneClick(BodyClickType("1"))
                    .subscribe(object : ProgressSubscriber<Any>(activity, true) {
                        override fun onNext(result: Any) {
                            pageNum = 1
                            loadMessages(false)
                        }
                    })
            }
        }
        loadMessageTypes()
    }

    override fun initView() {}

    /**
     * Requests page pageNum of currentType. t.rows and pageNum go to setListData, and t.total and
     * the empty view go to updateListState.
     */
    private fun loadMessages(isProgress: Boolean) {
        RequestClient.getInstance().messageList(BodyMessageList(pageNum, pageSize, currentType))
            .subscribe(object : ProgressSubscriber<CommonListBean<MessageListBean>>(activity, isProgress) {
                override fun onNext(t: CommonListBean<MessageListBean>) {
                    messageAdapter.setListData(pageNum, t.rows)
                    binding.refreshLayout.updateListState(
                        messageAdapter,
                        t.total,
                        binding.layoutEmpty.llEmpty
                    )
                }

                // Undoes the page advance made by load-more: if loading page 3 fails, pageNum goes
                // back to 2. Page 1 is never decremented. A null total is passed to
                // updateListState.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (pageNum > 1) pageNum--
                    binding.refreshLayout.updateListState(
                        messageAdapter,
                        null,
                        binding.layoutEmpty.llEmpty
                    )
                }
            })
    }

    private fun markRead(id: String) {
        RequestClient.getInstance().read(BodyId(id))
            .subscribe(object : ProgressSubscriber<Any>(activity, false) {
                override fun onNext(result: Any) {
                    // Reloads the list from page one so every row shows the new read state.
                    pageNum = 1
                    loadMessages(false)
                }
            })
    }

    private fun loadMessageTypes() {
        RequestClient.getInstance().getMessageTypes()
            .subscribe(object : ProgressSubscriber<String>(activity, true) {
                override fun onNext(result: String) {
                    // An empty response leaves the tabs and the list untouched, and no message
                    // request is made.
                    if (result.isNotEmpty()) {
                        messageTypes = JsonUtils.fromJsonArray(result, MessageTypeBean::class.java).toMutableList()
                        // Falls back to type "0" when the parsed array has no entries.
                        currentType = messageTypes.firstOrNull()?.type ?: "0"
                        // Marks only index 0 as selected so the tab highlight matches the
                        // currentType chosen above.
                        messageTypes.forEachIndexed { index, messageTypeBean ->
                            messageTypeBean.isSelect = index == 0
                        }
                        typeAdapter.setList(messageTypes)
                        loadMessages(false)
                    }
                }
            })
    }

}
