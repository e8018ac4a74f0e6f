/*
 * Binds AnswerListActivity's back button, title, right icon, list and refresh layout to views
 * found by id, and sends back taps to tvBack. Built with only the activity, it searches the
 * window's decor view. unbind nulls these fields and removes the back listener, and a second call
 * throws IllegalStateException.
 */
package com.selvirio.yanzhushou.activity;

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
import com.selvirio.yanzhushou.R;

public class AnswerListActivity_ViewBinding implements Unbinder {
  private AnswerListActivity target;

  /**
   * Kept so unbind can remove the listener set on the back view.
   */
  private View view7f08025b;

  @UiThread
  public AnswerListActivity_ViewBinding(AnswerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08025b = view;
    // Repeated taps in quick succession are dropped, so tvBack, and finish, runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The layout id recycler_view fills the field mRecyclerView; the error text uses the field
    // name so a missing view can be traced.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerListActivity target = this.target;
    // A repeated unbind throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
