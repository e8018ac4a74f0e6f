/*
 * Binds CheckWorkActivity's title view into its field and sends clicks on the back, attendance,
 * record and admin views to its one onViewClicked handler, which switches on the view id; unbind
 * reverses all of this.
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

public class CheckWorkActivity_ViewBinding implements Unbinder {
  private CheckWorkActivity target;

  /**
   * The four view fields each keep one clicked view, because the local variable is reused for
   * every lookup and unbind needs each view again to remove its listener.
   */
  private View view7f0900e0;

  private View view7f0900d7;

  private View view7f0900d2;

  private View view7f0900d6;

  @UiThread
  public CheckWorkActivity_ViewBinding(CheckWorkActivity target) {
    // The one-argument form searches from the window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWorkActivity_ViewBinding(final CheckWorkActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_title is missing from the layout or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // These click views are only looked up and given listeners; none of them is stored in a field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attendance, "method 'onViewClicked'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_admin, "method 'onViewClicked'");
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWorkActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Clearing each listener stops the views from holding the activity through the anonymous
    // listeners.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
