/*
 * Shows and edits one commission value for the id passed in the launch intent. initData starts
 * loading the current value into the input, limits that input with OpenAgencyActivity's
 * AmountRangeFilter over 0 to 100, and wires the submit button. Submitting sends the input's text
 * with the same id and closes the screen when a result arrives.
 */
package com.quarolin.agent.tabfirst.outlet

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import app.ui.binding.DivideIntoBinding
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyCommissionUpdate
import com.quarolin.agent.common.model.BodyId
import com.quarolin.agent.tabfirst.outlet.model.CommissionBean
import com.quarolin.agent.tabfirst.team.OpenAgencyActivity
import com.gyf.immersionbar.ImmersionBar
import app.lib.android.utils.ToastUtils

class DivideIntoActivity : MyBaseVBActivity<DivideIntoBinding>() {
    override fun createBinding(): DivideIntoBinding {
        return DivideIntoBinding.inflate(layoutInflater)
    }


    companion object {
        fun start(
            context: Context,
            id: String?
        ) {
            val intent = Intent(context, DivideIntoActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    override fun initData() {
        setTitleText("设置分成")
        ImmersionBar.with(this).init()
        loadCommission()
        // Assigning filters replaces any filters the EditText already had, so this range filter is
        // the only one on the field.
        getBinding().setCommission.filters =
            arrayOf<InputFilter>(OpenAgencyActivity.AmountRangeFilter(0, 100))
        getBinding().stvDivideIntoSubmit.setOnClickListener {
            submitCommission()
        }
    }

    override fun onExtraInit() {
    }

    /**
     * 获取分成
     */
    private fun loadCommission() {
        // A missing or null id becomes an empty string, both here and in submitCommission, so both
        // requests use the same key.
        val id = intent.getStringExtra("id") ?: ""
        RequestClient.getInstance().commission(BodyId(id))
            .subscribe(object : ProgressSubscriber<CommissionBean>(mContext) {
                override fun onNext(entity: CommissionBean) {
                    // A null businessCommission becomes an empty string before it is displayed.
                    getBinding().setCommission.setText(entity.businessCommission ?: "")
                }
            })
    }

    /**
     * 提交分成
     */
    private fun submitCommission() {
        val id = intent.getStringExtra("id") ?: ""
        // The field's text at click time is sent, even if it is the loaded value left unedited.
        val businessCommission = getText(getBinding().setCommission)
        RequestClient.getInstance()
            .commissionUpdate(BodyCommissionUpdate(id, businessCommission))
            .subscribe(object : ProgressSubscriber<Any>(mContext) {
                // The toast and finish run only from onNext, so the screen stays open when no
                // result is delivered.
                override fun onNext(entity: Any) {
                    ToastUtils.show("提交成功")
                    finish()
                }
            })
    }
}
