package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.quarolin.agent.R;
import com.quarolin.agent.common.view.wheel.WheelView;
import com.quarolin.agent.tabfirst.address.model.AddressDataBean;
import com.quarolin.agent.tabfirst.address.model.ChildrenBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.agent.util.helper.RegionPicker;
import app.core.agent.util.widget.picker.listener.RegionSelectListener;
import app.date.ConfirmDialog;
import app.date.JsonUtils;

/**
 * The common dialogs answer their callers: confirm runs the action, the region picker returns a pair,
 * the date range dialog the days its picker's wheel was moved to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void confirmRunsActionAndCloses() {
        final int[] confirmed = {0};
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show("温馨提示", "是否确认?", "确定", "取消", () -> confirmed[0]++);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void regionPickerReturnsChosenProvinceAndCity() {
        final Object[] chosen = new Object[2];
        new RegionPicker(activity).show(JsonUtils.loadRegions(activity), new RegionSelectListener() {
            @Override
            public void onSelect(AddressDataBean provinceBean, ChildrenBean cityBean) {
                chosen[0] = provinceBean;
                chosen[1] = cityBean;
            }

            @Override
            public void onCancel() {
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.id_province)).setCurrentItem(4);
        ((WheelView) dialog.findViewById(R.id.id_city)).setCurrentItem(1);
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("广东省", ((AddressDataBean) chosen[0]).getName());
        assertEquals("440300", ((ChildrenBean) chosen[1]).getCode());
    }

    @Test
    public void datePickerReturnsDaysChosenOnItsWheel() {
        final String[] range = new String[2];
        DatePickerDialog dialog = new DatePickerDialog(activity, (start, end) -> {
            range[0] = start;
            range[1] = end;
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
        com.contrarywind.view.WheelView day = dialog.findViewById(R.id.day);
        String month = new SimpleDateFormat("yyyy-MM-").format(new Date());
        day.setCurrentItem(0);
        assertEquals(month + "01", ((TextView) dialog.findViewById(R.id.tvStartTime)).getText().toString());
        dialog.findViewById(R.id.tvEndTime).performClick();
        day.setCurrentItem(27);
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(month + "01", range[0]);
        assertEquals(month + "28", range[1]);
    }
}
