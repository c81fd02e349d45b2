package com.quarolin.agent.tabfirst;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.tabfirst.seltatix.SeltaTixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J64: the agent's outlet income is listed. */
@RunWith(RobolectricTestRunner.class)
public class SeltaTixActivityTest {
    @Test
    public void outletIncomeShown() {
        StandIn.login();
        SeltaTixActivity a = Robolectric.setupActivity(SeltaTixActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvSeltaTix);
        for (int i = 0; i < 300 && rv.getAdapter().getItemCount() == 0; i++) StandIn.idle();
        assertTrue(rv.getAdapter().getItemCount() > 0);
    }
}
