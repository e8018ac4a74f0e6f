/*
 * Binds ShiftRecordsActivity's list, refresh layout and title fields from a source view, and
 * routes clicks on tv_back through a debouncing listener to onViewClicked. unbind nulls those
 * fields and removes the back listener, and throws if it is called a second time.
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

public class ShiftRecordsActivity_ViewBinding implements Unbinder {
  private ShiftRecordsActivity target;

  private View tvBackView;

  @UiThread
  public ShiftRecordsActivity_ViewBinding(ShiftRecordsActivity target) {
    // Searching from the window's decor view reaches every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftRecordsActivity_ViewBinding(final ShiftRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout and the field types must match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    ShiftRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    // tv_back has no field in the activity, so only this binding's own reference and its listener
    // are cleared.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
