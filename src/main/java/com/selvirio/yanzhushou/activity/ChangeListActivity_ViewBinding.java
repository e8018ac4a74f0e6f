/*
 * Binds a ChangeListActivity's list, refresh layout, right icon, back text and title views into
 * its fields with ButterKnife, and routes clicks on the back text to its tvBack method; unbind
 * clears all of them again.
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

public class ChangeListActivity_ViewBinding implements Unbinder {
  private ChangeListActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view7f0900e0;

  @UiThread
  public ChangeListActivity_ViewBinding(ChangeListActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeListActivity_ViewBinding(final ChangeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so binding fails at once instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The back view is looked up once as a plain View because it serves both as a field and as a
    // click source; the cast follows.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f0900e0 = view;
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
    ChangeListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.iv_right = null;
    target.tv_back = null;
    target.tv_title = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
  }
}
