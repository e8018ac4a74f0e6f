/*
 * Binds a LiveWatchRecordActivity's back and title TextViews from its view tree and sends
 * debounced clicks on the back view to the activity's tvBack method. The first constructor looks
 * views up in the window's decor view. unbind clears both fields and the listener, and may run
 * only once.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class LiveWatchRecordActivity_ViewBinding implements Unbinder {
  private LiveWatchRecordActivity target;

  private View tvBackView;

  @UiThread
  public LiveWatchRecordActivity_ViewBinding(LiveWatchRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWatchRecordActivity_ViewBinding(final LiveWatchRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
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
    LiveWatchRecordActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call fails at once rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;

    // The listener is detached through the kept view reference because the activity field was
    // already set to null above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
