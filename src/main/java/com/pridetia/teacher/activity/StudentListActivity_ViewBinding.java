/*
 * Finds each view StudentListActivity needs by id under a root view and assigns it to the
 * activity's fields, then routes clicks on the back text to tvBack. Every lookup is required, so a
 * layout lacking one of these ids fails when binding. unbind undoes all of this once: it clears
 * the fields and detaches the click listener, and a second call throws.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pridetia.teacher.R;

public class StudentListActivity_ViewBinding implements Unbinder {
  private StudentListActivity target;

  private View tvBackView;

  @UiThread
  public StudentListActivity_ViewBinding(StudentListActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add_student, "field 'btn_add'", Button.class);
    View view;
    // The back view is looked up once and used for both the field and the click handler. It is
    // kept in tvBackView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener lets a burst of rapid taps reach tvBack only once.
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
    StudentListActivity target = this.target;
    // this.target is cleared right after this check, so calling unbind twice hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.btn_add = null;
    target.tv_back = null;
    target.tv_title = null;

    // The listener holds the target, so it is detached as well as the view reference being
    // dropped.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
