/*
 * Shows one paged staff list filtered by the type argument. create puts type into the arguments
 * and initView reads it back, then loads page 1 with a progress dialog. Pull-to-refresh resets to
 * page 1 and load-more advances the page, both without a dialog. The page number and page size
 * come from the base class and are shared by every request, so each load uses the page set just
 * before it. A staff-refresh event reloads page 1.
 */
package app.main.core.ui.employee

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseViewBindingFragment
import app.core.BroadcastActions
import app.date.resetLayoutOffsets
import app.employee.adapter.EmployeeAdapter
import app.ui.binding.EmployeeBinding
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.model.BodyOrderList
import com.quarolin.agent.common.model.CommonListBean
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.employee.AddEmployeeActivity
import com.quarolin.agent.tabfirst.employee.model.EmployeeBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One status tab of the staff list ("0" all, "1" normal, "2" disabled); a row opens its edit page.
 */
class EmployeeFragment : BaseViewBindingFragment<EmployeeBinding>() {

    /**
     * Status filter sent with every request; empty when no argument was given.
     */
    private var type: String = ""
    private val adapter = EmployeeAdapter()

    override fun inflateBinding(): EmployeeBinding {
        return EmployeeBinding.inflate(layoutInflater)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun create(type: String): EmployeeFragment {
            // Storing type in the arguments keeps it when the system recreates the fragment.
            return EmployeeFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    override fun initView() {
        type = arguments?.getString("type") ?: ""
        mBinding.rvEmployee.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The tapped row's id, name and phone are passed to the edit page.
            AddEmployeeActivity.start(mContext, item.id, item.userName, item.tel)
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so loadEmployees asks for the next
                // page.
                setPage(getPage() + 1)
                loadEmployees(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes onNext replace the list instead of appending to it.
                setPage(1)
                loadEmployees(false)
            }
        })
        // Only the first load shows the progress dialog; refresh and load-more rely on the
        // layout's own indicators.
        loadEmployees(true)
    }

    private fun loadEmployees(openDialog: Boolean) {
        RequestClient.getInstance().employeeList(BodyOrderList(getPage(), getPageSize(), type))
            .subscribe(object : ProgressSubscriber<CommonListBean<EmployeeBean>>(mContext, openDialog) {
                override fun onNext(t: CommonListBean<EmployeeBean>) {
                    mBinding.refreshLayout.resetLayoutOffsets()
                    // A short page means there is nothing more to load.
                    if (t.rows.size < getPageSize()) mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else {
                        mBinding.refreshLayout.setNoMoreData(false)
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    // Page 1 replaces the data and later pages append to it, so the current page
                    // number decides between a refresh and a load-more result.
                    if (getPage() == 1) adapter.setList(t.rows) else adapter.addData(t.rows)
                    // The empty view depends on the whole list, not on the page just received.
                    mBinding.layoutEmpty.llEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Only the staff-refresh event is handled; it reloads from page 1 without a dialog.
        if (message.type == BroadcastActions.refreshStaffAction) {
            setPage(1)
            loadEmployees(false)
        }
    }
}
