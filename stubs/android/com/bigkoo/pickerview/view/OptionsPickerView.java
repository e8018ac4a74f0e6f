/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served by any registry here): a dialog with
 * the app's custom layout (given to OptionsPickerBuilder.setLayoutRes) above one wheel, a framework
 * NumberPicker of the items given to setPicker. Each row shows getPickerViewText() for an
 * IPickerViewData item, else toString(). returnData() passes the chosen row to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel;
    private final Dialog mDialog;
    private List<?> mItems = Collections.emptyList();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean outSideCancelable) {
        mListener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(mWheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (layoutRes == 0) {
            Button ok = new Button(context);
            ok.setText("确定");
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
            root.addView(ok);
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The list is kept, not copied: items added to it later show at the next show(). */
    public void setPicker(List<?> items) {
        mItems = items != null ? items : Collections.emptyList();
        fillWheel();
    }

    public void show() {
        fillWheel();
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Calls the listener with the wheel's row; with no items there is nothing to choose. */
    public void returnData() {
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onOptionsSelect(Math.min(mWheel.getValue(), mItems.size() - 1), 0, 0, mWheel);
        }
    }

    private void fillWheel() {
        String[] rows = new String[Math.max(mItems.size(), 1)];
        rows[0] = "";
        for (int i = 0; i < mItems.size(); i++) {
            Object item = mItems.get(i);
            rows[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(mWheel.getValue(), rows.length - 1);
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(rows.length - 1);
        mWheel.setDisplayedValues(rows);
        mWheel.setValue(value);
    }
}
