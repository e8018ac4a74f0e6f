/*
 * Binds LiveWatchRecordActivity's ten TextView fields by id and wires tv_back's click to the
 * activity's tvBack method. The clicked view is kept in a field so unbind can remove its listener
 * as well as nulling every bound field. Each lookup throws if the id is absent or the view has
 * another type.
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

public class LiveWatchRecordActivity_ViewBinding implements Unbinder {
  private LiveWatchRecordActivity target;

  /**
   * Holds the tv_back view so unbind can detach its click listener.
   */
  private View view2131231323;

  @UiThread
  public LiveWatchRecordActivity_ViewBinding(LiveWatchRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWatchRecordActivity_ViewBinding(final LiveWatchRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here because the same view serves as both a bound
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131231323 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling tvBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.tv_shouldWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_shouldWatchCount, "field 'tv_shouldWatchCount'", TextView.class);
    target.tv_actuallyWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_actuallyWatchCount, "field 'tv_actuallyWatchCount'", TextView.class);
    target.tv_wholeWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_wholeWatchCount, "field 'tv_wholeWatchCount'", TextView.class);
    target.tv_notWatchUsers = Utils.findRequiredViewAsType(source, R.id.tv_notWatchUsers, "field 'tv_notWatchUsers'", TextView.class);
    target.tv_lessThirtyUsers = Utils.findRequiredViewAsType(source, R.id.tv_lessThirtyUsers, "field 'tv_lessThirtyUsers'", TextView.class);
    target.tv_wholeWatchUsers = Utils.findRequiredViewAsType(source, R.id.tv_wholeWatchUsers, "field 'tv_wholeWatchUsers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWatchRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.tv_live_title = null;
    target.tv_live_time = null;
    target.tv_shouldWatchCount = null;
    target.tv_actuallyWatchCount = null;
    target.tv_wholeWatchCount = null;
    target.tv_notWatchUsers = null;
    target.tv_lessThirtyUsers = null;
    target.tv_wholeWatchUsers = null;

    // Removing the listener stops the view from referring to the old target through the anonymous
    // class.
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
  }
}
