package com.quarolin.agent.tabfirst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** J65: an employee added on the add page is listed on the staff page, and edited from there. */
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
        android.view.View row = row(list, "13900001111");
        assertTrue(row != null);

        // A row opens its edit page; the saved name shows once the list reloads.
        row.performClick();
        AddEmployeeActivity edit = Robolectric.buildActivity(AddEmployeeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.etAddName)).setText("王大明");
        edit.findViewById(R.id.stvAdd).performClick();
        for (int i = 0; i < 300 && !edit.isFinishing(); i++) StandIn.idle();
        row = row(list, "13900001111");
        for (int i = 0; i < 300 && !"王大明".contentEquals(((TextView) row.findViewById(R.id.tvEmployeePeople)).getText()); i++) {
            row = row(list, "13900001111");
        }
        assertEquals("王大明", ((TextView) row.findViewById(R.id.tvEmployeePeople)).getText().toString());
    }

    /** The staff row showing the phone number, once the list has it. */
    static android.view.View row(EmployeeActivity list, String tel) {
        for (int i = 0; i < 300; i++) {
            StandIn.idle();
            RecyclerView rv = list.findViewById(R.id.rvEmployee);
            if (rv != null) {
                rv.measure(0, 0);
                rv.layout(0, 0, 1000, 4000);
                for (int c = 0; c < rv.getChildCount(); c++) {
                    if (tel.contentEquals(((TextView) rv.getChildAt(c).findViewById(R.id.tvEmployeePhone)).getText())) {
                        return rv.getChildAt(c);
                    }
                }
            }
        }
        return null;
    }
}
