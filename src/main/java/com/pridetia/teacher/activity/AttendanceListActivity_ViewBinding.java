/*
 * Binds AttendanceListActivity's annotated view fields by id from a root view and routes tv_back
 * clicks to tvBack through a debouncing listener; unbind reverses both. Each lookup is a required
 * one and fails, naming the quoted field, if the id is absent from the layout.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class AttendanceListActivity_ViewBinding implements Unbinder {
    private AttendanceListActivity target;
    /**
     * Kept so unbind can detach the click listener set on it.
     */
    private View tvBackView;

    @UiThread
    public AttendanceListActivity_ViewBinding(AttendanceListActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceListActivity_ViewBinding(final AttendanceListActivity target, View source) {
        this.target = target;

        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
        tvBackView = view;
        // The debouncing listener filters rapid repeated clicks, so tvBack, which finishes the
        // activity, is not run twice in one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvBack(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
        target.tv_openCourse = Utils.findRequiredViewAsType(source, R.id.tv_openCourse, "field 'tv_openCourse'", TextView.class);
        target.tv_baseBook = Utils.findRequiredViewAsType(source, R.id.tv_baseBook, "field 'tv_baseBook'", TextView.class);
        target.tv_strengthenBook = Utils.findRequiredViewAsType(source, R.id.tv_strengthenBook, "field 'tv_strengthenBook'", TextView.class);
        target.tv_sprintBook = Utils.findRequiredViewAsType(source, R.id.tv_sprintBook, "field 'tv_sprintBook'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceListActivity target = this.target;
        // A second unbind throws instead of touching a null target. target is cleared before the
        // fields so that this guard works next time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_right = null;
        target.tv_back = null;
        target.tv_title = null;
        target.mRecyclerView = null;
        target.btn_keep = null;
        target.tv_openCourse = null;
        target.tv_baseBook = null;
        target.tv_strengthenBook = null;
        target.tv_sprintBook = null;


        // Removing the listener drops the reference the view holds back to the activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
