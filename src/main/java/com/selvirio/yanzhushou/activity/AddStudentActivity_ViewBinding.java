/*
 * Binds AddStudentActivity's tv_back field and routes its clicks, debounced, to tvBack, which
 * finishes the screen. unbind() nulls the field and removes the listener, and it can run only once
 * per instance.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  private AddStudentActivity target;

  /**
   * Holds the tv_back view so that its click listener can be removed in unbind().
   */
  private View view7f08025b;

  @UiThread
  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStudentActivity target = this.target;
    // A second unbind() throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;

    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
