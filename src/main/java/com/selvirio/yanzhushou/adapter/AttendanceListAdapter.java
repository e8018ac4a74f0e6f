/*
 * Reuses AttendanceAdapter's rows and binding, then removes the tap handling from ll_content in
 * holders of its ViewHolder type, so those rows don't react to taps in this list.
 */
package com.selvirio.yanzhushou.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 考勤记录列表：the archive's AttendanceAdapter rows (考勤组标题, 考勤类别); only category rows respond to a tap
 */
public class AttendanceListAdapter extends AttendanceAdapter {

    public AttendanceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The parent binds first and any listener it set is removed afterwards, so this order
        // matters.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).ll_content.setOnClickListener(null);
            ((ViewHolder) holder).ll_content.setClickable(false);
        }
    }
}
