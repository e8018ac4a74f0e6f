/*
 * Binds the recycler view, the refresh layout and the search text view of the TabStudentFragment
 * in this package from a root view, and unbind sets them back to null. The target is cleared
 * first, so a repeated unbind throws instead of running twice.
 */
package com.selvirio.yanzhushou.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvirio.yanzhushou.R;

public class TabStudentFragment_ViewBinding implements Unbinder {
  private TabStudentFragment target;

  @UiThread
  public TabStudentFragment_ViewBinding(TabStudentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has a different
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.serachView = Utils.findRequiredViewAsType(source, R.id.serachView, "field 'serachView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.serachView = null;
  }
}
