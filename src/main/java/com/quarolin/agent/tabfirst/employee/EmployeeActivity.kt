/*
 * Shows the staff list as three tabs, each an EmployeeFragment created with the status code "0",
 * "1" or "2". The add button opens AddEmployeeActivity through openActivity rather than
 * Launcher.start, so no id, name or tel extras are set there.
 */
package com.quarolin.agent.tabfirst.employee

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.EmployeeBinding2
import app.main.core.ui.employee.EmployeeFragment
import com.quarolin.agent.common.base.MyBaseVBActivity

class EmployeeActivity : MyBaseVBActivity<EmployeeBinding2>() {
    private val titles = ArrayList<String>()
    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    override fun createBinding(): EmployeeBinding2 {
        return EmployeeBinding2.inflate(layoutInflater)
    }

    override fun onExtraInit() {

    }

    override fun initData() {

        setTitleText("我的员工")

        titles.add("全部")
        titles.add("正常")
        titles.add("禁用")

        fragments.add(EmployeeFragment.create("0"))
        fragments.add(EmployeeFragment.create("1"))
        fragments.add(EmployeeFragment.create("2"))

        binding.apply {
            // The tab strip pairs titles and fragments by position, so both lists must keep the
            // same length and order.
            stl.setViewPager(viewPager, titles.toTypedArray(), this@EmployeeActivity, fragments)
            stvAdd.setOnClickListener {
                openAddEmployee(it)
            }
        }
    }


    private fun openAddEmployee(view: View) {
        openActivity(AddEmployeeActivity::class.java)
    }
}
