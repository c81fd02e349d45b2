package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x's time picker. Showing it inflates the caller's layout into
 * the decor view, hands the layout to the custom listener, and sets the layout's wheels (ids year,
 * month, day, hour, min, second) that the type shows to the date set with {@link #setDate}, years
 * 1900 to 2100, the day within its month's length; the wheels the type hides are gone and their
 * fields stay at their first value. Each time a wheel moves, the date they make is reported to the
 * change listener. The app confirms with its own buttons, so nothing here reports to the
 * chosen-date listener.
 */
public class TimePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Each field's first value, at item 0 of its wheel. */
    private static final int[] FIRST = {1900, 0, 1, 0, 0, 0};
    /** Each field's number of values; the day's is its month's length. */
    private static final int[] COUNTS = {2100 - 1900 + 1, 12, 31, 24, 60, 60};

    private final Context context;
    private final ViewGroup decorView;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean[] type;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final WheelView[] wheels = new WheelView[IDS.length];
    private Calendar date = Calendar.getInstance();
    private View contentView;

    public TimePickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
                          boolean[] type, OnTimeSelectChangeListener timeSelectChangeListener) {
        this.context = context;
        this.decorView = decorView;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.type = type;
        this.timeSelectChangeListener = timeSelectChangeListener;
    }

    /**
     * Only show reads the date, so a date set after showing leaves the wheels where they are,
     * unlike the library, which moves them at once.
     */
    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    /**
     * withAnim is ignored here, unlike the library, which can animate the picker in.
     */
    public void show(boolean withAnim) {
        if (contentView != null || layoutRes == 0) {
            return;
        }
        contentView = LayoutInflater.from(context).inflate(layoutRes, decorView, false);
        if (decorView != null) {
            decorView.addView(contentView);
        }
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
        for (int i = 0; i < IDS.length; i++) {
            View view = contentView.findViewById(
                    context.getResources().getIdentifier(IDS[i], "id", context.getPackageName()));
            if (!(view instanceof WheelView)) {
                continue;
            }
            if (type == null || i >= type.length || !type[i]) {
                view.setVisibility(View.GONE);
                continue;
            }
            wheels[i] = (WheelView) view;
            wheels[i].setItemsCount(i == 2 ? date.getActualMaximum(FIELDS[i]) : COUNTS[i]);
            wheels[i].setCurrentItem(date.get(FIELDS[i]) - FIRST[i]);
            wheels[i].setOnItemSelectedListener(index -> onWheelMoved());
        }
    }

    /** Builds the date from the wheels, keeping the day within the chosen month, and reports it. */
    private void onWheelMoved() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        for (int i = 0; i < IDS.length; i++) {
            if (i == 2 && wheels[i] != null) {
                wheels[i].setItemsCount(chosen.getActualMaximum(FIELDS[i]));
            }
            chosen.set(FIELDS[i], FIRST[i] + (wheels[i] != null ? wheels[i].getCurrentItem() : 0));
        }
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged(chosen.getTime());
        }
    }
}
