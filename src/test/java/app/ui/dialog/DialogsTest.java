/*
 * Turns the date range dialog's day wheel and checks both the start label and the pair of strings
 * passed to the callback.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.quarolin.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The date range dialog answers its caller with the days its picker's wheel was moved to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void datePickerReturnsDaysChosenOnItsWheel() {
        final String[] range = new String[2];
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        DatePickerDialog dialog = new DatePickerDialog(activity, (start, end) -> {
            range[0] = start;
            range[1] = end;
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        com.contrarywind.view.WheelView day = dialog.findViewById(R.id.day);
        // The expected strings use the current year and month, so the test does not depend on when
        // it runs.
        String month = new SimpleDateFormat("yyyy-MM-").format(new Date());
        // Wheel index 0 is the 1st. Index 27 below is the 28th, a day every month has, so both
        // dates are valid in any month.
        day.setCurrentItem(0);
        assertEquals(month + "01", ((TextView) dialog.findViewById(R.id.tvStartTime)).getText().toString());
        // Tapping the end label makes the wheel edit the end date instead of the start date.
        dialog.findViewById(R.id.tvEndTime).performClick();
        day.setCurrentItem(27);
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(month + "01", range[0]);
        assertEquals(month + "28", range[1]);
    }
}
