/*
 * Connects CourseRecordActivity's sixteen annotated fields and its back-button handler to views in
 * the activity layout, and clears them again on unbind. Both constructors need the layout already
 * set, because every lookup is required and fails when an id is missing or the view has the wrong
 * type. Only tv_back gets a listener, so it is the only view kept in a field here.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class CourseRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private CourseRecordActivity target;

  private View tvBackView;

  @UiThread
  public CourseRecordActivity_ViewBinding(CourseRecordActivity target) {
    // With no explicit source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up and casts the view, naming the field in the error if
    // either step fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not call
    // tvBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_no_live = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tv_no_live'", TextView.class);
    target.tv_no_video = Utils.findRequiredViewAsType(source, R.id.tv_no_video, "field 'tv_no_video'", TextView.class);
    target.ll_live_info = Utils.findRequiredViewAsType(source, R.id.ll_live_info, "field 'll_live_info'", LinearLayout.class);
    target.ll_video_info = Utils.findRequiredViewAsType(source, R.id.ll_video_info, "field 'll_video_info'", LinearLayout.class);
    target.tv_liveSecond = Utils.findRequiredViewAsType(source, R.id.tv_liveSecond, "field 'tv_liveSecond'", TextView.class);
    target.tv_allStaySecond = Utils.findRequiredViewAsType(source, R.id.tv_allStaySecond, "field 'tv_allStaySecond'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_joinTime = Utils.findRequiredViewAsType(source, R.id.tv_joinTime, "field 'tv_joinTime'", TextView.class);
    target.tv_quitTime = Utils.findRequiredViewAsType(source, R.id.tv_quitTime, "field 'tv_quitTime'", TextView.class);
    target.tv_watchCount = Utils.findRequiredViewAsType(source, R.id.tv_watchCount, "field 'tv_watchCount'", TextView.class);
    target.tv_allWatchSecond = Utils.findRequiredViewAsType(source, R.id.tv_allWatchSecond, "field 'tv_allWatchSecond'", TextView.class);
    target.tv_video_allStaySecond = Utils.findRequiredViewAsType(source, R.id.tv_video_allStaySecond, "field 'tv_video_allStaySecond'", TextView.class);
    target.tv_lastWatched = Utils.findRequiredViewAsType(source, R.id.tv_lastWatched, "field 'tv_lastWatched'", TextView.class);
    // The field recyclerView is bound to the layout id recycler_view; the names differ, so
    // renaming either side must keep them matched.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecordActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbind; code that reads
    // them later sees null.
    target.tv_title = null;
    target.tv_back = null;
    target.tv_no_live = null;
    target.tv_no_video = null;
    target.ll_live_info = null;
    target.ll_video_info = null;
    target.tv_liveSecond = null;
    target.tv_allStaySecond = null;
    target.tv_startTime = null;
    target.tv_joinTime = null;
    target.tv_quitTime = null;
    target.tv_watchCount = null;
    target.tv_allWatchSecond = null;
    target.tv_video_allStaySecond = null;
    target.tv_lastWatched = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to this binding and its target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
