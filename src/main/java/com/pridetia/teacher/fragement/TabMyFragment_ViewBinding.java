/*
 * Binds the four text views and the recycler view of TabMyFragment from the given root view in the
 * constructor, and unbind sets them back to null. target is cleared on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.pridetia.teacher.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class TabMyFragment_ViewBinding implements Unbinder {
  private TabMyFragment target;

  @UiThread
  public TabMyFragment_ViewBinding(TabMyFragment target, View source) {
    this.target = target;

    // Each required lookup throws, with the field name in its message, if the id is missing or the
    // view is not of the expected type.
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user = null;
    target.tv_title = null;
    target.tv_role = null;
    target.tv_right = null;
    target.mRecyclerView = null;
  }
}
