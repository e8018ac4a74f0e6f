/*
 * Wires a TabFlightFragment to its layout: the constructor looks up the recycler view, the refresh
 * layout and two text views in the given root view and stores them in the fragment's fields, and
 * unbind sets those fields back to null. The constructor must run before unbind, and unbind may
 * run only once per binding.
 */
package com.pridetia.teacher.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pridetia.teacher.R;

public class TabFlightFragment_ViewBinding implements Unbinder {
  private TabFlightFragment target;

  @UiThread
  public TabFlightFragment_ViewBinding(TabFlightFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the root view or
    // the view found has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tv_fight_title = Utils.findRequiredViewAsType(source, R.id.tv_fight_title, "field 'tv_fight_title'", TextView.class);
    target.tv_add_student = Utils.findRequiredViewAsType(source, R.id.tv_add_student, "field 'tv_add_student'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFlightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_fight_title = null;
    target.tv_add_student = null;
  }
}
