/*
 * Connects AttendanceListActivity's view fields to the views in its layout and routes clicks on
 * the back text to tvBack. Only that view gets a click listener here; the others are wired in the
 * activity's initView. unbind reverses the binding.
 */
package com.selvirio.yanzhushou.activity;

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

import com.selvirio.yanzhushou.R;

/**
 * 考勤记录
 */
public class AttendanceListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as spent.
   */
  private AttendanceListActivity target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View tvBackView;

  @UiThread
  public AttendanceListActivity_ViewBinding(AttendanceListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceListActivity_ViewBinding(final AttendanceListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type, so a layout change fails at bind time.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvBack(clicked);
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
    // A second unbind throws instead of silently running twice.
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

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
