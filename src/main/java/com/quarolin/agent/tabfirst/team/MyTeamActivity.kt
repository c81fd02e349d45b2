/*
 * Shows a team member list and three profit totals for one chosen month, and reloads both from the
 * server when anything changes. The yearMonth field is the shared state: initData sets it, the two
 * month toggles and the month picker change it, and loadTeamList reads it on each request. A
 * returning activity result (RESULT_OK) and a refreshTeamAction event also trigger a reload. The
 * adapter is attached before the first load, and the month, date and search views share one
 * debounced click handler.
 */
package com.quarolin.agent.tabfirst.team

import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import com.quarolin.agent.R
import com.quarolin.agent.common.api.ProgressSubscriber
import com.quarolin.agent.common.api.RequestClient
import com.quarolin.agent.common.base.MyBaseVBActivity
import com.quarolin.agent.common.model.BodyTeamList
import com.quarolin.agent.common.model.DataFactory
import com.quarolin.agent.common.model.EventMessage
import com.quarolin.agent.tabfirst.team.model.MyTeamListBean
import app.core.BroadcastActions
import app.ui.binding.ActivityMyTeamBinding
import app.team.adapter.TeamMemberAdapter
import app.date.DateUtils
import app.ui.click.setBatchDebouncedClick
import app.ui.dialog.HomeInstructionDialog
import app.ui.dialog.MonthYearPickerDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar

class MyTeamActivity : MyBaseVBActivity<ActivityMyTeamBinding>() {

    /**
     * Month key sent with every request; it stays empty until initData sets it.
     */
    private var yearMonth: String = ""

    /**
     * The lazy holder makes every teamAdapter access return the same instance, so the click
     * listener and the data refresh share one adapter.
     */
    private val adapterLazy = lazy { TeamMemberAdapter() }
    private val teamAdapter get() = adapterLazy.value

    override fun onExtraInit() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        ImmersionBar.with(this).init()
        setTitleText("我的团队")
        yearMonth = DateUtils.getCurrentYearMonth()
        // Falls back to an empty label if the helper returns null.
        binding.tvData.text = DateUtils.getCurrentMonthChinese() ?: ""

        binding.rv.adapter = teamAdapter

        binding.llProfit.setOnClickListener {
            openActivity(MyTeamIncomeActivity::class.java)
        }

        binding.stvOpen.setOnClickListener {
            openActivity(OpenAgencyActivity::class.java)
        }

        binding.ivSm.setOnClickListener {
            HomeInstructionDialog(mContext, DataFactory.loadTeamsData()).show()
        }

        // The position indexes the adapter's current data; a null id or name is passed on as an
        // empty string.
        teamAdapter.setOnItemClickListener { _, _, position ->
            MyTeamDetailActivity.start(
                this,
                teamAdapter.data[position].userId ?: "",
                teamAdapter.data[position].userName ?: "",
            )
        }

        // One debounced handler serves four views and dispatches on view id; each month branch
        // updates yearMonth before reloading so the request uses the new month.
        setBatchDebouncedClick(binding.stvMouth, binding.stvLastMouth, binding.llData, binding.tvSearch) { v ->
            when (v.id) {
                // Highlights the current-month toggle and dims the other, then resets yearMonth
                // and the label to the current month.
                R.id.stvMouth -> {
                    binding.stvMouth.setBackgroundResource(R.drawable.shape_select_mouth)
                    binding.stvMouth.setTextColor(Color.parseColor("#00C582"))
                    binding.stvLastMouth.setBackgroundResource(R.drawable.shape_normal_last_mouth)
                    binding.stvLastMouth.setTextColor(Color.parseColor("#999999"))
                    yearMonth = DateUtils.getCurrentYearMonth()
                    binding.tvData.text = DateUtils.getCurrentMonthChinese()
                    loadTeamList()
                }

                // Mirrors the branch above: the last-month toggle is highlighted, and yearMonth
                // and the label move to the previous month.
                R.id.stvLastMouth -> {
                    binding.stvMouth.setBackgroundResource(R.drawable.shape_normal_mouth)
                    binding.stvMouth.setTextColor(Color.parseColor("#999999"))
                    binding.stvLastMouth.setBackgroundResource(R.drawable.shape_select_last_mouth)
                    binding.stvLastMouth.setTextColor(Color.parseColor("#00C582"))
                    yearMonth = DateUtils.getPreviousMonth()
                    binding.tvData.text = DateUtils.getPreviousMonthChinese()
                    loadTeamList()
                }

                // Search keeps the selected month; only the keyword, read inside loadTeamList,
                // differs.
                R.id.tvSearch -> {
                    loadTeamList()
                }

                R.id.llData -> {
                    // The picker returns a Chinese month label, which is shown as-is and converted
                    // back into the year-month key.
                    MonthYearPickerDialog(this) { result ->
                        binding.tvData.text = result
                        yearMonth = DateUtils.chineseMonthToYearMonth(result)
                        loadTeamList()
                    }.show()
                }
            }
        }

        // Initial load, run only after the adapter and listeners are in place.
        loadTeamList()
    }

    private fun loadTeamList() {
        // The keyword and yearMonth are read at call time; yearMonth fills two arguments of the
        // request body.
        RequestClient.getInstance()
            .getProxyTeam(BodyTeamList(getText(binding.etKeyword), yearMonth, yearMonth))
            .subscribe(object : ProgressSubscriber<MyTeamListBean>(mContext) {
                override fun onNext(t: MyTeamListBean) {
                    // Null totals show as "0.00"; the totals and the member list come from the
                    // same response.
                    binding.tvTeamAllProfit.text = t.totalFee ?: "0.00"
                    binding.tvTeamUnProfit.text = t.nocomeFee ?: "0.00"
                    binding.tvTeamProfit.text = t.incomeFee ?: "0.00"

                    teamAdapter.setList(t.details)
                }
            })
    }

    override fun createBinding(): ActivityMyTeamBinding {
        return ActivityMyTeamBinding.inflate(layoutInflater)
    }

    /**
     * Returning true opts this screen into event bus delivery, which onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child activity finishing with RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            loadTeamList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        // Runs on the main thread because loadTeamList updates views; other event types are
        // ignored.
        if (message.type == BroadcastActions.refreshTeamAction) {
            loadTeamList()
        }
    }

}
