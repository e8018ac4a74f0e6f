/*
 * Connects AnswerListActivity to its layout. The constructor finds the back view, title, add icon,
 * list and refresh layout and stores them in the activity's fields, and the back view gets a
 * debounced listener that calls tvBack. unbind clears these fields and the listener, and a second
 * call throws.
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

public class AnswerListActivity_ViewBinding implements Unbinder {
  private AnswerListActivity target;

  private View view7f08023b;

  @UiThread
  public AnswerListActivity_ViewBinding(AnswerListActivity target) {
    // With no explicit root, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerListActivity_ViewBinding(final AnswerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    // Held so unbind can remove the listener set just below.
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The list's field name differs from its view id, so the message names the field for the error
    // on a missing view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.iv_right = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Dropping the listener ends the back view's reference to the activity.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
