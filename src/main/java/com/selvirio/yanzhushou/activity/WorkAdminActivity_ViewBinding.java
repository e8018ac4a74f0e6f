/*
 * Connects WorkAdminActivity's list, refresh layout and title to its fields by id, and sends
 * clicks on the back view and the floating button to the same onViewClicked, which tells them
 * apart by view id. unbind() clears the fields and both click listeners.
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

public class WorkAdminActivity_ViewBinding implements Unbinder {
  private WorkAdminActivity target;

  private View tvBackView;

  private View navigationFabView;

  @UiThread
  public WorkAdminActivity_ViewBinding(WorkAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAdminActivity_ViewBinding(final WorkAdminActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or of another type, so all three views must exist in
    // the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_back is not kept in a field on the activity. It is stored only here so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused, so the back view reference must already be stored in
    // tvBackView before this line.
    view = Utils.findRequiredView(source, R.id.NavigationView_FABtn, "method 'onViewClicked'");
    navigationFabView = view;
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
    WorkAdminActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    // Both stored views have their listeners removed so that neither of them keeps a reference to
    // the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    navigationFabView.setOnClickListener(null);
    navigationFabView = null;
  }
}
