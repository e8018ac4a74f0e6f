/*
 * Binds FlightListActivity's list, refresh layout and title views by id, and routes back-text
 * clicks to tvBack through a debouncing listener. unbind clears those fields and the listener, and
 * throws if it is called again.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvirio.yanzhushou.R;

public class FlightListActivity_ViewBinding implements Unbinder {
  private FlightListActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener.
   */
  private View view7f08025b;

  @UiThread
  public FlightListActivity_ViewBinding(FlightListActivity target) {
    // Looks views up under the window's decor view, so the layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightListActivity_ViewBinding(final FlightListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Fetched untyped because the same view feeds both the tv_back field and the tvBack handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_back = null;
    target.tv_title = null;

    // Removing the listener releases the activity reference it captures.
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
