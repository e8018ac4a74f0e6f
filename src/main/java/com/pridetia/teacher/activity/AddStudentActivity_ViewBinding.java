/*
 * Binds AddStudentActivity's tv_back field to its view and sends clicks on it to tvBack. unbind
 * clears the field and the listener, and throws if it is called a second time.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  private AddStudentActivity target;

  private View tvBackView;

  @UiThread
  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_back view. The view is stored so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Repeated quick taps are filtered out before the activity's tvBack is called.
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
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
