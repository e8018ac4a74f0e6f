/*
 * Stand-in for Android-PickerView (not served by any registry here): called with the date and time
 * confirmed in the time picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
