/*
 * Connects AddCourseActivity's annotated fields, namely the list, refresh layout, add button, back
 * control and search box, to the views of its layout. A DebouncingOnClickListener routes tv_back
 * clicks to tvBack. unbind() nulls those fields and removes the listener, and a second call
 * throws.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.Button;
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

public class AddCourseActivity_ViewBinding implements Unbinder {
  private AddCourseActivity target;

  /**
   * Holds the tv_back view so that unbind() can remove its click listener after the field is
   * cleared.
   */
  private View view7f08025b;

  @UiThread
  public AddCourseActivity_ViewBinding(AddCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted text names the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08025b = view;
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
    AddCourseActivity target = this.target;
    // The first call set target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.btn_add = null;
    target.tv_back = null;
    target.serachView = null;

    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
