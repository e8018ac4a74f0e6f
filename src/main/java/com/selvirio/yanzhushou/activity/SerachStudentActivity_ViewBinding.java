/*
 * Binds SerachStudentActivity's recycler view, refresh layout, search box and back view to the
 * activity's fields, and wires the back view's debounced click to tvBack. unbind clears those four
 * fields and the listener, and fails on a second call.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.R;

public class SerachStudentActivity_ViewBinding implements Unbinder {
  private SerachStudentActivity target;

  /**
   * Kept so that unbind can remove the back view's listener after tv_back is cleared.
   */
  private View view7f080393;

  @UiThread
  public SerachStudentActivity_ViewBinding(SerachStudentActivity target) {
    // Lookups start from the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachStudentActivity_ViewBinding(final SerachStudentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // A single lookup feeds both the tv_back field and the tvBack click handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f080393 = view;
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
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tv_back = null;
    target.serachView = null;

    view7f080393.setOnClickListener(null);
    view7f080393 = null;
  }
}
