/*
 * Stand-in for Android-PickerView (not served by any registry here): called with the chosen row of
 * the options picker (options2 and options3 are always 0: the stand-in has one wheel).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
