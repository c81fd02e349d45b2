package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView's date-changed callback. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
