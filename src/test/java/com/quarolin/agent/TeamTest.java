/*
 * Drives the team screens through Robolectric against the backend reached by RequestClient, after
 * a login that also stores the fetched user in UserSession. The team list opens a member's detail
 * page. There the profit share is changed through a dialog, the change appears in the detail's log
 * list, and picking an empty month clears that list. Team income is checked the same way, and
 * opening a sub-agent is confirmed by querying the team filtered by the new phone number.
 */
package com.quarolin.agent;

import static com.quarolin.agent.StandIn.hook;
import static com.quarolin.agent.StartFlowTest.dialogView;
import static com.quarolin.agent.StandIn.tap;
import static com.quarolin.agent.StandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.common.api.RequestClient;
import com.quarolin.agent.common.model.BodyTeamList;
import com.quarolin.agent.tabfirst.team.MyTeamActivity;
import com.quarolin.agent.tabfirst.team.MyTeamDetailActivity;
import com.quarolin.agent.tabfirst.team.MyTeamIncomeActivity;
import com.quarolin.agent.tabfirst.team.OpenAgencyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.UserSession;

/** The team of sub-agents, a member's detail and profit share, team income, a new sub-agent. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    @Before
    public void login() {
        StandIn.login();
        // The screens started in these tests read the current user from UserSession, so it is
        // filled from the user-info call before each test.
        UserSession.getInstance().saveUser(StandIn.await(RequestClient.getInstance().userInfo()));
    }

    @Test
    public void teamListedMemberProfitChanged() {
        MyTeamActivity team = Robolectric.setupActivity(MyTeamActivity.class);
        RecyclerView rv = team.findViewById(R.id.rv);
        // The list fills asynchronously, so until polls until the adapter has rows before any
        // child view is looked up.
        until(() -> rv.getAdapter().getItemCount() > 0);
        // Without an explicit measure and a 1000x4000 layout, the RecyclerView has no child views
        // and getChildAt(0) would be null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tvTeamName)).getText().toString().startsWith("李分销"));
        tap(rv.getChildAt(0));
        // The tap only records an intent on the team screen; building the detail from it passes
        // along the extras the list put there.
        MyTeamDetailActivity detail = Robolectric.buildActivity(MyTeamDetailActivity.class,
                shadowOf(team).getNextStartedActivity()).setup().get();
        TextView profit = detail.findViewById(R.id.tvTeamProfit);
        // The member starts at 40%; the poll waits for the detail request to answer before the
        // dialog is opened.
        until(() -> "40%".contentEquals(profit.getText()));
        tap(detail.findViewById(R.id.llProfit));
        ((EditText) dialogView(R.id.setTerminalCode)).setText("30");
        // Confirming sends the new share of 30, and the label changes only after the request
        // completes, hence the poll below.
        tap(dialogView(R.id.stvSure));
        until(() -> "30%".contentEquals(profit.getText()));
        RecyclerView log = detail.findViewById(R.id.rvType);
        until(() -> log.getAdapter().getItemCount() > 0);
        log.measure(0, 0);
        log.layout(0, 0, 1000, 4000);
        // The first log row is the entry for the change just made.
        assertEquals("调整收益比例至30%", ((TextView) log.getChildAt(0).findViewById(R.id.tvResult)).getText().toString());
        // Choosing a month with no records must empty the same log adapter, so the poll waits for
        // zero rows.
        monthWithNothing(detail);
        until(() -> log.getAdapter().getItemCount() == 0);
    }

    /** Picks a month of 2020, before any of the stand-in's records, on the screen's month picker. */
    static void monthWithNothing(android.app.Activity screen) {
        tap(screen.findViewById(R.id.llData));
        ((com.contrarywind.view.WheelView) dialogView(R.id.year)).setCurrentItem(2020 - 1900);
        tap(dialogView(R.id.tvConfirmType));
    }

    @Test
    public void teamIncome() throws Exception {
        // Adds a 120-minute rental at site 103 so the income list has a row to lose when the month
        // changes.
        hook("rental", "{\"siteId\":\"103\",\"minutes\":120}");
        MyTeamIncomeActivity income = Robolectric.setupActivity(MyTeamIncomeActivity.class);
        RecyclerView rv = income.findViewById(R.id.rvTeamIncome);
        until(() -> rv.getAdapter().getItemCount() > 0);
        monthWithNothing(income);
        until(() -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void subAgentOpened() {
        OpenAgencyActivity open = Robolectric.setupActivity(OpenAgencyActivity.class);
        ((EditText) open.findViewById(R.id.etOpenName)).setText("周下级");
        ((EditText) open.findViewById(R.id.etOpenIDCard)).setText("330102199505053456");
        ((EditText) open.findViewById(R.id.etOpenPhone)).setText("13800000009");
        ((EditText) open.findViewById(R.id.etOpenPwd)).setText("Sub@20240");
        ((EditText) open.findViewById(R.id.etOpenProfit)).setText("20");
        tap(open.findViewById(R.id.stvOpen));
        // The page finishing is the only sign the submit has completed; the backend query runs
        // only after that.
        until(open::isFinishing);
        // Filtering by the new phone number alone must match exactly one team member.
        assertTrue(StandIn.await(RequestClient.getInstance().getProxyTeam(new BodyTeamList("13800000009", "", "")))
                .getDetails().size() == 1);
    }
}
