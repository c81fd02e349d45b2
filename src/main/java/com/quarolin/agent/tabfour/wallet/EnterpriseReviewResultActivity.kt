/*
 * Shows the enterprise review status, chosen by the boolean "isFail" extra. A failure shows the
 * fail image and a visible resubmit button; otherwise it shows the pending image with the button
 * hidden. The button opens EnterpriseAuthActivity with "isModify" set to true.
 */
package com.quarolin.agent.tabfour.wallet

import android.content.Intent
import android.view.View
import com.quarolin.agent.R
import com.quarolin.agent.common.base.MyBaseVBActivity
import app.ui.binding.EnterpriseReviewResultBinding

class EnterpriseReviewResultActivity : MyBaseVBActivity<EnterpriseReviewResultBinding>() {

    private var isFailed = false

    override fun initData() {
        // Set before the extra is read; both branches below overwrite it.
        setTitleText("审核中")
        binding.run {
            isFailed = intent.getBooleanExtra("isFail", false)
            if (isFailed) {
                setTitleText("审核失败")
                ivPic.setImageResource(R.mipmap.icon_company_review_fail)
                tvCommit.visibility = View.VISIBLE
            } else {
                setTitleText("审核中")
                ivPic.setImageResource(R.mipmap.icon_company_review)
                tvCommit.visibility = View.GONE
            }
            tvCommit.setOnClickListener {
                val intent = Intent(mActivity, EnterpriseAuthActivity::class.java)
                intent.putExtra("isModify", true)
                startActivity(intent)
                // Closing this result page means going back from the form does not return here.
                finish()
            }
        }
    }

    override fun createBinding(): EnterpriseReviewResultBinding = EnterpriseReviewResultBinding.inflate(layoutInflater)

    override fun initListener() {}
}
