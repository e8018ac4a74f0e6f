/*
 * Binds StudentCourseActivity's back TextView, title TextView and RecyclerView by id from a root
 * view. It sends debounced back clicks to tvBack. unbind clears those fields and the listener, and
 * it may be called only once.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class StudentCourseActivity_ViewBinding implements Unbinder {
  private StudentCourseActivity target;

  /**
   * Holds the back view so unbind can remove the listener that was set on it.
   */
  private View view7f08023b;

  @UiThread
  public StudentCourseActivity_ViewBinding(StudentCourseActivity target) {
    // Takes the window's decor view as the root, which works only once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCourseActivity_ViewBinding(final StudentCourseActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent, and the message names both the field and tvBack.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCourseActivity target = this.target;
    // Calling unbind again throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.mRecyclerView = null;

    // Removing the listener stops later clicks from reaching an activity whose bindings were
    // cleared.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
