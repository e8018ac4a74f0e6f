/*
 * Binds a CommunicateAddActivity's fields to the views with matching ids under a root view and
 * routes clicks on the back TextView to tvBack. unbind must be called at most once; it clears the
 * target, nulls each field and removes the back listener.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class CommunicateAddActivity_ViewBinding implements Unbinder {
  private CommunicateAddActivity target;

  /**
   * Holds the back view after binding so its listener can be cleared in unbind.
   */
  private View tvBackView;

  @UiThread
  public CommunicateAddActivity_ViewBinding(CommunicateAddActivity target) {
    // Uses the decor view as the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicateAddActivity_ViewBinding(final CommunicateAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_back is absent; the description names both the field and the click method it
    // feeds.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Debounced, so repeated quick taps lead to one tvBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // et_startTime and tv_endTime are plain TextViews; the activity fills them from its date
    // pickers rather than by typing.
    target.et_startTime = Utils.findRequiredViewAsType(source, R.id.et_startTime, "field 'et_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.et_talkStyle = Utils.findRequiredViewAsType(source, R.id.et_talkStyle, "field 'et_talkStyle'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_detailContent = Utils.findRequiredViewAsType(source, R.id.et_detailContent, "field 'et_detailContent'", EditText.class);
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicateAddActivity target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_startTime = null;
    target.tv_endTime = null;
    target.et_talkStyle = null;
    target.et_name = null;
    target.et_detailContent = null;
    target.btn_keep = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
