/*
 * Shows one rental order in two tabs, order details and customer-service records, both built from
 * the id extra. Titles and fragments are added in the same order, so each title sits at the same
 * index as its fragment.
 */
package com.quarolin.agent.tabfirst.brineno

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ui.binding.BrineNoDetailBinding
import app.brineno.fragment.RentalCustomerInfoFragment
import app.brineno.fragment.BrineNoDetailFragment
import com.quarolin.agent.common.base.MyBaseVBActivity

/**
 * 租借订单详情页
 */
class BrineNoDetailActivity : MyBaseVBActivity<BrineNoDetailBinding>() {

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, BrineNoDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val mTabTitle: MutableList<String> = ArrayList()

    override fun initData() {
        this.setTitleText("订单详情")

        mTabTitle.add("订单详情")
        mTabTitle.add("客服记录")
        // A missing id extra is passed to both fragments as an empty string.
        fragments.add(BrineNoDetailFragment.newInstance(intent.getStringExtra("id") ?: ""))
        fragments.add(RentalCustomerInfoFragment.newInstance(intent.getStringExtra("id") ?: ""))

        // The titles array and the fragments list must stay the same length and order, since the
        // tab strip receives them side by side.
        binding.stl.setViewPager(binding.viewPager, mTabTitle.toTypedArray(), this, fragments)
    }

    override fun createBinding(): BrineNoDetailBinding {
        return BrineNoDetailBinding.inflate(layoutInflater)
    }

    override fun onExtraInit() {
    }
}
