/*
 * Binds FlightInfoActivity's annotated fields to views looked up by id under a root view, and
 * wires the back text to the activity's tvBack through a debouncing click listener. unbind
 * reverses this. It clears every bound field, then removes the click listener, and it may run only
 * once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvirio.yanzhushou.R;

public class FlightInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private FlightInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the back view.
   */
  private View view7f08025b;

  @UiThread
  public FlightInfoActivity_ViewBinding(FlightInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightInfoActivity_ViewBinding(final FlightInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add_student, "field 'btn_add'", Button.class);
    // A single lookup serves both the tv_back field and the tvBack click handler, so it is fetched
    // untyped and then cast.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08025b = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so tvBack
    // is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_yesterday = Utils.findRequiredViewAsType(source, R.id.iv_yesterday, "field 'iv_yesterday'", ImageView.class);
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.tv_shouldWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_shouldWatchCount, "field 'tv_shouldWatchCount'", TextView.class);
    target.tv_actuallyWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_actuallyWatchCount, "field 'tv_actuallyWatchCount'", TextView.class);
    target.tv_wholeWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_wholeWatchCount, "field 'tv_wholeWatchCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightInfoActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.btn_add = null;
    target.tv_back = null;
    target.tv_title = null;
    target.iv_yesterday = null;
    target.tv_live_title = null;
    target.tv_live_time = null;
    target.tv_shouldWatchCount = null;
    target.tv_actuallyWatchCount = null;
    target.tv_wholeWatchCount = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
