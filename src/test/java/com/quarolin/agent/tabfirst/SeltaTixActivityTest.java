/*
 * Logs in through StandIn, builds SeltaTixActivity through its full lifecycle with Robolectric,
 * and then waits through StandIn.until until the adapter of the rvSeltaTix list reports at least
 * one row of the agent's outlet income.
 */
package com.quarolin.agent.tabfirst;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.tabfirst.seltatix.SeltaTixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agent's outlet income is listed. */
@RunWith(RobolectricTestRunner.class)
public class SeltaTixActivityTest {
    @Test
    public void outletIncomeShown() {
        StandIn.login();
        SeltaTixActivity a = Robolectric.setupActivity(SeltaTixActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvSeltaTix);
        StandIn.until(() -> rv.getAdapter().getItemCount() > 0);
    }
}
