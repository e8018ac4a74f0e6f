/*
 * Stand-in for Android-PickerView's TimePickerView (not served by any registry here): an AlertDialog
 * with one framework NumberPicker for each field setType asks for (year, month, day, hour, minute,
 * second; content descriptions 年 月 日 时 分 秒), starting at setDate and kept within setRangDate.
 * Fields not shown keep the start value. The 确定 button calls onTimeSelect(Date, View).
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Dialog mDialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end, boolean outSideCancelable) {
        mStart = start;
        mEnd = end;
        Calendar initial = date != null ? date : Calendar.getInstance();
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        final LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setContentDescription(LABELS[i]);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            // Calendar months count from 0; the wheel shows 1..12.
            wheel.setValue(initial.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheel.setOnValueChangedListener(fitDays);
            mWheels[i] = wheel;
            if (type == null || (i < type.length && type[i])) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                row.addView(label);
            }
        }
        fitDays();
        mDialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The View handed to the listener is the row holding the wheels,
                            // whereas the library hands over the view that was clicked.
                            listener.onTimeSelect(chosenDate(), row);
                        }
                    }
                })
                .create();
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    public void show() {
        mDialog.show();
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1);
        mWheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date chosenDate() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, mWheels[2].getValue(),
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        // Only the year wheel is bounded by start and end here, so a date outside the range can be
        // dialled and is then replaced by start or end on confirm; the library instead narrows the
        // month, day and time wheels at the edges of the range.
        if (mStart != null && chosen.before(mStart)) {
            return mStart.getTime();
        }
        if (mEnd != null && chosen.after(mEnd)) {
            return mEnd.getTime();
        }
        return chosen.getTime();
    }
}
