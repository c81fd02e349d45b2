package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x's time picker. Showing it inflates the caller's layout into
 * the decor view, hands the layout to the custom listener, and reports the chosen date (the one
 * set with {@link #setDate}, with the fields the type hides at their first value) to the listeners.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final ViewGroup decorView;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean[] type;
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private Calendar date = Calendar.getInstance();
    private View contentView;

    public TimePickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
                          boolean[] type, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener) {
        this.context = context;
        this.decorView = decorView;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.type = type;
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
    }

    public void setDate(Calendar date) {
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    }

    public void show(boolean withAnim) {
        if (contentView == null && layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, decorView, false);
            if (decorView != null) {
                decorView.addView(contentView);
            }
            if (customListener != null) {
                customListener.customLayout(contentView);
            }
        }
        Calendar chosen = (Calendar) date.clone();
        for (int i = 1; i < FIELDS.length && type != null && i < type.length; i++) {
            if (!type[i]) {
                chosen.set(FIELDS[i], chosen.getActualMinimum(FIELDS[i]));
            }
        }
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged(chosen.getTime());
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(chosen.getTime(), contentView);
        }
    }
}
