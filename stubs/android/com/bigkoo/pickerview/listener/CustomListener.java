/*
 * Stand-in for Android-PickerView (not served by any registry here): gets the picker's custom layout,
 * once inflated, so the app can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
