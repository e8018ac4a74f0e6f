/*
 * Binds AnswerInfoActivity's fields to views looked up by id under a root view, and routes taps on
 * tv_back to tvBack through ButterKnife's debouncing listener. The one-argument constructor uses
 * the window's decor view as that root. unbind nulls every bound field and removes the back
 * listener, and it can run only once.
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

public class AnswerInfoActivity_ViewBinding implements Unbinder {
  private AnswerInfoActivity target;

  /**
   * Holds the back view so that unbind can remove the click listener set on it.
   */
  private View view7f08025b;

  @UiThread
  public AnswerInfoActivity_ViewBinding(AnswerInfoActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerInfoActivity_ViewBinding(final AnswerInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the
    // method, so a missing view points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08025b = view;
    // DebouncingOnClickListener drops rapid repeat taps, so tvBack runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
    // Looked up as a TextView to match the field's declared type.
    target.et_startTime = Utils.findRequiredViewAsType(source, R.id.et_startTime, "field 'et_startTime'", TextView.class);
    target.et_endTime = Utils.findRequiredViewAsType(source, R.id.et_endTime, "field 'et_endTime'", TextView.class);
    target.et_course = Utils.findRequiredViewAsType(source, R.id.et_course, "field 'et_course'", EditText.class);
    target.et_answerNum = Utils.findRequiredViewAsType(source, R.id.et_answerNum, "field 'et_answerNum'", EditText.class);
    target.et_answerTeacher = Utils.findRequiredViewAsType(source, R.id.et_answerTeacher, "field 'et_answerTeacher'", EditText.class);
    target.et_advise = Utils.findRequiredViewAsType(source, R.id.et_advise, "field 'et_advise'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call fails the check above instead of
    // touching the views again.
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.btn_keep = null;
    target.et_startTime = null;
    target.et_endTime = null;
    target.et_course = null;
    target.et_answerNum = null;
    target.et_answerTeacher = null;
    target.et_advise = null;

    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
