/*
 * Edits an outlet's promotion text, starting from the "promotion" extra, with a live character
 * counter capped at MAX_LENGTH. The counter is set by hand for the initial text because the
 * watcher is attached only after setText. From then on, afterTextChanged truncates the text and
 * recounts. Saving sends the outlet id and the text. On success it posts a refreshRulesAction
 * event, shows a toast and closes the screen.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyAddPromotion
import com.quarolin.agent.common.model.EventMessage
import app.core.BroadcastActions
import app.ui.binding.PromotionDrainageBinding
import org.greenrobot.eventbus.EventBus
import com.gyf.immersionbar.ImmersionBar
import app.lib.android.utils.ToastUtils

class PromotionDrainageActivity : MyBaseVBActivity<PromotionDrainageBinding>() {

    override fun onExtraInit() {}

    override fun createBinding(): PromotionDrainageBinding {
        return PromotionDrainageBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The limit is enforced in afterTextChanged and also shown in the counter text.
         */
        private const val MAX_LENGTH = 500
        fun start(context: Context, id : String?, promotion : String ?) {
            val starter = Intent(context, PromotionDrainageActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("promotion", promotion)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        setTitleText("推广引流")
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.etContent.setText(intent.getStringExtra("promotion") ?: "")
        // isEmpty covers both a missing extra and an empty one, so either case shows "0/500".
        if(TextUtils.isEmpty(intent.getStringExtra("promotion"))){
            binding.tvCount.text = "0/$MAX_LENGTH"
        }else{
            binding.tvCount.text = "${intent.getStringExtra("promotion")?.length}/$MAX_LENGTH"
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // setText below fires this watcher again; the second pass sees exactly 500
                // characters, skips the cut and only updates the counter. Example: pasting text up
                // to 520 characters keeps the first 500, moves the cursor to the end and shows
                // 500/500.
                if (s.length > MAX_LENGTH) {
                    val text = binding.etContent.text.toString()
                    val newStr = text.substring(0, MAX_LENGTH)
                    binding.etContent.setText(newStr)
                    // Without this, the cursor would go back to the start after setText.
                    binding.etContent.setSelection(newStr.length)
                }
                binding.tvCount.text = "${binding.etContent.text.toString().length}/$MAX_LENGTH"
            }
        })
        binding.stvSave.setOnClickListener {
            submitPromotion()
        }
    }


    private fun submitPromotion() {
        // A missing id is sent as an empty string; the text is read through getText at save time.
        RequestClient.getInstance().addPromotion(BodyAddPromotion(intent.getStringExtra("id") ?: "", getText(binding.etContent))).subscribe(object :
            ProgressSubscriber<Any>(mActivity) {
            override fun onNext(t: Any) {
                EventBus.getDefault().post(EventMessage(BroadcastActions.refreshRulesAction, ""))
                ToastUtils.show("推广引流保存成功")
                finish()
            }
        })
    }

}
