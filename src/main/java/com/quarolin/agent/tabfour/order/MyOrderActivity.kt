/*
 * Builds one OrderListFragment per status filter and binds them, with the titles, to the tab strip
 * and the pager. start passes the index of the tab to open as "position".
 */
package com.quarolin.agent.tabfour.order

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.order.list.OrderListFragment
import app.ui.binding.ActivityMyOrderBinding
import com.quarolin.agent.common.base.MyBaseVBActivity

/**
 * 我的订单: one order list per status tab; the mine page opens it on the tab of the row tapped.
 */
class MyOrderActivity : MyBaseVBActivity<ActivityMyOrderBinding>() {
    companion object Launcher {
        fun start(context: Context, position: Int) {
            val intent = Intent(context, MyOrderActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    /**
     * titles and types must stay the same length and order, because tab i shows titles[i] over the
     * list for types[i].
     */
    private val titles = arrayOf("全部", "待支付", "进行中", "已完成")
    // Status filters of the tabs, by index: "进行中" covers awaiting confirmation, paid and shipped.
    private val types = arrayOf("", "0", "1,2,3", "4")

    override fun createBinding(): ActivityMyOrderBinding = ActivityMyOrderBinding.inflate(layoutInflater)

    override fun initData() {
        setTitleText("我的订单")
        val fragments = ArrayList<Fragment>()
        types.forEach { fragments.add(OrderListFragment.newInstance(it)) }
        binding.stl.setViewPager(binding.viewPager, titles, this, fragments)
        // Without the extra, the first tab (全部) opens.
        binding.viewPager.currentItem = intent.getIntExtra("position", 0)
    }
}
