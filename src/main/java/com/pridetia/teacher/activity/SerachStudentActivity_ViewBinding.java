/*
 * Binds SerachStudentActivity's recycler view, refresh layout, back TextView and search field by
 * id from a root view. It routes debounced clicks on the back view to tvBack. unbind nulls those
 * fields and removes the click listener, and it may run only once.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pridetia.teacher.R;

public class SerachStudentActivity_ViewBinding implements Unbinder {
  private SerachStudentActivity target;

  /**
   * The back view is kept so unbind can detach its click listener.
   */
  private View view7f08023b;

  @UiThread
  public SerachStudentActivity_ViewBinding(SerachStudentActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachStudentActivity_ViewBinding(final SerachStudentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.serachView = Utils.findRequiredViewAsType(source, R.id.serachView, "field 'serachView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachStudentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_back = null;
    target.serachView = null;

    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
