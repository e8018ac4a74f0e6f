/*
 * Binds WorkRecordActivity's title and list fields to views in its layout, routes the back button
 * to onViewClicked, and reverses both in unbind. Every lookup is required, so the layout must
 * contain tv_title, recycler_view and tv_back with matching types. unbind clears the fields and
 * the listener, and it throws on a second call.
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

import com.selvirio.yanzhushou.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
  private WorkRecordActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view7f08025b;

  @UiThread
  public WorkRecordActivity_ViewBinding(WorkRecordActivity target) {
    // Defaults the search root to the decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRecordActivity_ViewBinding(final WorkRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f08025b = view;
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
    WorkRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;

    // Removing the listener means the button no longer calls into the activity after unbinding.
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
