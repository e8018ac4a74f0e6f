/*
 * Connects MessageWorkActivity's title, time, class-name, class-user and list fields to views
 * under a root view, and routes clicks on the back view to tvBack. The one-argument constructor
 * uses the window's decor view as that root. unbind clears these fields and the back listener.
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

public class MessageWorkActivity_ViewBinding implements Unbinder {
  private MessageWorkActivity target;

  private View tvBackView;

  @UiThread
  public MessageWorkActivity_ViewBinding(MessageWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageWorkActivity_ViewBinding(final MessageWorkActivity target, View source) {
    this.target = target;

    View view;
    // Every one of these five ids is required. A missing view or one of the wrong type throws at
    // bind time, before any data is shown.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_classuser = Utils.findRequiredViewAsType(source, R.id.tv_classuser, "field 'tv_classuser'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The back view is looked up only for its click listener and is held in tvBackView so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'tvBack'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWorkActivity target = this.target;
    // unbind clears target first, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_classname = null;
    target.tv_classuser = null;
    target.mRecyclerView = null;

    // Detaching the listener removes the last reference from the view back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
