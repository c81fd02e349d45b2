package com.quarolin.agent.tabfirst;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.R;
import com.quarolin.agent.StandIn;
import com.quarolin.agent.tabfirst.employee.AddEmployeeActivity;
import com.quarolin.agent.tabfirst.employee.EmployeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J65: an employee added on the add page is listed on the staff page. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeActivityTest {
    @Test
    public void employeeAddedAndListed() {
        StandIn.login();
        AddEmployeeActivity add = Robolectric.setupActivity(AddEmployeeActivity.class);
        ((EditText) add.findViewById(R.id.etAddName)).setText("王小明");
        ((EditText) add.findViewById(R.id.etAddPhone)).setText("13900001111");
        add.findViewById(R.id.stvAdd).performClick();
        for (int i = 0; i < 300 && !add.isFinishing(); i++) StandIn.idle();
        assertTrue(add.isFinishing());

        EmployeeActivity list = Robolectric.setupActivity(EmployeeActivity.class);
        boolean listed = false;
        for (int i = 0; i < 300 && !listed; i++) {
            StandIn.idle();
            RecyclerView rv = list.findViewById(R.id.rvEmployee);
            if (rv != null) {
                rv.measure(0, 0);
                rv.layout(0, 0, 1000, 4000);
                for (int c = 0; c < rv.getChildCount(); c++) {
                    listed |= "13900001111".contentEquals(((TextView) rv.getChildAt(c).findViewById(R.id.tvEmployeePhone)).getText());
                }
            }
        }
        assertTrue(listed);
    }
}
