/*
 * Connects AddCourseActivity's list, refresh layout, add button, back view and search box to views
 * found by id, and sends back-view clicks to tvBack. unbind clears these fields and the listener
 * once, and throws if called again.
 */
package com.pridetia.teacher.activity;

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
import com.pridetia.teacher.R;

public class AddCourseActivity_ViewBinding implements Unbinder {
  private AddCourseActivity target;

  private View tvBackView;

  @UiThread
  public AddCourseActivity_ViewBinding(AddCourseActivity target) {
    // The activity's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // stated type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    // The back view is looked up once and stored, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Quick repeated taps are filtered out before tvBack runs.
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
    // A second call fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.btn_add = null;
    target.tv_back = null;
    target.serachView = null;

    // Removing the listener releases its reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
