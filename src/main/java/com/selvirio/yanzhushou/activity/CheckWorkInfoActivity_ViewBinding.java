/*
 * Binds CheckWorkInfoActivity's list, refresh layout, title and date views into its fields with
 * ButterKnife. Clicks on the back, right icon and add views go to the activity's single
 * onViewClicked handler. unbind clears those fields and the three listeners, and may run only once
 * per binding.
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

public class CheckWorkInfoActivity_ViewBinding implements Unbinder {
  private CheckWorkInfoActivity target;

  /**
   * These three fields keep the click views, because unlike the four bound fields they are not
   * stored on the activity, and unbind needs them again to remove the listeners.
   */
  private View view7f0900e0;

  private View view7f0900db;

  private View view7f080053;

  @UiThread
  public CheckWorkInfoActivity_ViewBinding(CheckWorkInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWorkInfoActivity_ViewBinding(final CheckWorkInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is absent or the view is not of the requested
    // class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // The local view variable is reused for each click target, so it is copied into a field before
    // the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view7f080053 = view;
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
    CheckWorkInfoActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_title = null;
    target.tv_date = null;

    // Detaching each listener drops the views' references to the activity through the anonymous
    // listener classes.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f080053.setOnClickListener(null);
    view7f080053 = null;
  }
}
