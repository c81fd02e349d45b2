/*
 * Shows one message's title, type name, content and creation time, taken from the Serializable
 * passed under the "bean" extra by launch. If the extra is missing or null, initData returns early
 * and the views keep their layout defaults. Any null field is shown as "-".
 */
package com.quarolin.agent.tabfirst.message

import android.content.Context
import android.content.Intent
import app.ui.binding.MessageCenterDetailBinding
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.tabfirst.message.model.MessageListBean
import java.io.Serializable

class MessageCenterDetailActivity : MyBaseVBActivity<MessageCenterDetailBinding>() {
    override fun createBinding(): MessageCenterDetailBinding {
        return MessageCenterDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTitleText("消息")
        val bean = intent.getSerializableExtra("bean") as MessageListBean? ?: return
        binding.tvMessageDetailTitle.text = bean.title ?: "-"
        binding.tvMessageDetailType.text = bean.typeName ?: "-"
        binding.tvMessageDetailContent.text = bean.content ?: "-"
        binding.tvMessageDetailTime.text = bean.createTime ?: "-"
    }

    override fun initView() {}

    companion object {
        fun launch(context: Context, serializable: Serializable?) {
            val intent = Intent(context, MessageCenterDetailActivity::class.java)
            // This key must match the one read in initData.
            intent.putExtra("bean", serializable)
            context.startActivity(intent)
        }
    }
}
