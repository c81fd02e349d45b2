/*
 * Adds an employee on the add page, waits for that page to close, then finds the employee's row by
 * phone number on the staff list. Tapping the row reopens the add page with the row's intent.
 * After a name change, the test waits until the same list shows the new name. row lays out the
 * list and scans its visible children, returning null until the data has arrived.
 */
package com.quarolin.agent.tabfirst;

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

/** An employee added on the add page is listed on the staff page, and edited from there. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeActivityTest {
    @Test
    public void employeeAddedAndListed() {
        StandIn.login();
        AddEmployeeActivity add = Robolectric.setupActivity(AddEmployeeActivity.class);
        ((EditText) add.findViewById(R.id.etAddName)).setText("王小明");
        ((EditText) add.findViewById(R.id.etAddPhone)).setText("13900001111");
        add.findViewById(R.id.stvAdd).performClick();
        // Waiting for the add page to finish orders the list load after the save; otherwise the
        // list could load before the employee exists.
        StandIn.until(add::isFinishing);

        EmployeeActivity list = Robolectric.setupActivity(EmployeeActivity.class);
        StandIn.until(() -> row(list, "13900001111") != null);

        // A row opens its edit page; the saved name shows once the list reloads.
        row(list, "13900001111").performClick();
        // Built from the intent the row click recorded, so the page gets whatever extras the list
        // passed for that employee.
        AddEmployeeActivity edit = Robolectric.buildActivity(AddEmployeeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.etAddName)).setText("王大明");
        edit.findViewById(R.id.stvAdd).performClick();
        StandIn.until(edit::isFinishing);
        // The list screen is not recreated, so this waits for it to reload after the edit. The row
        // is looked up again on each poll because views are rebound.
        StandIn.until(() -> row(list, "13900001111") != null
                && "王大明".contentEquals(((TextView) row(list, "13900001111").findViewById(R.id.tvEmployeePeople)).getText()));
    }

    /** The staff row showing the phone number, or null while the list lacks it. */
    static android.view.View row(EmployeeActivity list, String tel) {
        RecyclerView rv = list.findViewById(R.id.rvEmployee);
        // Returning null instead of failing lets until keep polling while the list is absent.
        if (rv == null) {
            return null;
        }
        // Laying out on every call turns newly arrived data into child views; only children that
        // fit the 1000x4000 box are searched.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        for (int c = 0; c < rv.getChildCount(); c++) {
            if (tel.contentEquals(((TextView) rv.getChildAt(c).findViewById(R.id.tvEmployeePhone)).getText())) {
                return rv.getChildAt(c);
            }
        }
        return null;
    }
}
