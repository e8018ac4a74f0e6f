/*
 * Connects StudentCourseActivity's annotated view fields to the views found by id under a root
 * view. It also routes clicks on the back view to tvBack through a debouncing listener. unbind
 * clears every field and the click listener, and it may be called only once.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.widget.MySeekBar;

public class StudentCourseActivity_ViewBinding implements Unbinder {
  private StudentCourseActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view2131231323;

  @UiThread
  public StudentCourseActivity_ViewBinding(StudentCourseActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCourseActivity_ViewBinding(final StudentCourseActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup; the description string names the field and method in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131231323 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before tvBack is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", MySeekBar.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_seenDuration = Utils.findRequiredViewAsType(source, R.id.tv_seenDuration, "field 'tv_seenDuration'", TextView.class);
    target.tv_stayDuration = Utils.findRequiredViewAsType(source, R.id.tv_stayDuration, "field 'tv_stayDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCourseActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.mRecyclerView = null;
    target.seekBar = null;
    target.tv_duration = null;
    target.tv_seenDuration = null;
    target.tv_stayDuration = null;

    // The listener is removed so that the view no longer refers to the activity.
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
  }
}
