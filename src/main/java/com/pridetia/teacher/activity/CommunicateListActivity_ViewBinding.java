/*
 * Binds CommunicateListActivity's recycler view, refresh layout, add icon, title and back control
 * to its fields by id, and routes back taps to tvBack; unbind clears the fields and the back
 * listener. Each lookup throws if the id is absent or holds a different view type.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pridetia.teacher.R;

public class CommunicateListActivity_ViewBinding implements Unbinder {
  private CommunicateListActivity target;

  /**
   * Retained so unbind can detach the back listener after clearing the target's fields.
   */
  private View tvBackView;

  @UiThread
  public CommunicateListActivity_ViewBinding(CommunicateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicateListActivity_ViewBinding(final CommunicateListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Debouncing ignores a second tap that lands before the first is handled, so back finishes the
    // activity once.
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
    CommunicateListActivity target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.iv_right = null;
    target.tv_back = null;
    target.tv_title = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
