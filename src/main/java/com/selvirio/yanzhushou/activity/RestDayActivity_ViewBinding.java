/*
 * Wires a RestDayActivity's layout to the activity. The constructor looks up four text views by id
 * and stores them in the activity's fields. It then gives five clickable views a debouncing
 * listener that forwards to the single onViewClicked method, which must tell them apart by the
 * view it receives. unbind undoes both steps and may run only once.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class RestDayActivity_ViewBinding implements Unbinder {
  private RestDayActivity target;

  /**
   * This field and the next four hold the clickable views so that unbind can still reach them and
   * remove their listeners after the activity's fields are cleared.
   */
  private View view7f080393;

  private View view7f080237;

  private View view7f0800d3;

  private View view7f080488;

  private View view7f080489;

  @UiThread
  public RestDayActivity_ViewBinding(RestDayActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestDayActivity_ViewBinding(final RestDayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_restReason = Utils.findRequiredViewAsType(source, R.id.et_restReason, "field 'et_restReason'", EditText.class);
    // A required lookup throws if the id is missing from the layout; the message string names the
    // member that needed the view, here the shared click method.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f080393 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view7f080237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_one, "method 'onViewClicked'");
    view7f080488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_two, "method 'onViewClicked'");
    view7f080489 = view;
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
    RestDayActivity target = this.target;
    // target is set to null by the first call, so a second unbind fails here instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.et_title = null;
    target.et_restReason = null;

    view7f080393.setOnClickListener(null);
    view7f080393 = null;
    view7f080237.setOnClickListener(null);
    view7f080237 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f080488.setOnClickListener(null);
    view7f080488 = null;
    view7f080489.setOnClickListener(null);
    view7f080489 = null;
  }
}
