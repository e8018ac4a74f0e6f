/*
 * Connects AnswerInfoActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the matching activity field, and gives the back view a debounced click
 * listener that calls tvBack; unbind reverses all of it. The activity's view fields stay null
 * until a binding is constructed and become null again after unbind.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class AnswerInfoActivity_ViewBinding implements Unbinder {
  private AnswerInfoActivity target;

  private View view7f08023b;

  @UiThread
  public AnswerInfoActivity_ViewBinding(AnswerInfoActivity target) {
    // With no root given, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerInfoActivity_ViewBinding(final AnswerInfoActivity target, View source) {
    this.target = target;

    View view;
    // The message string names the field and method that need this view, for the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    // Kept so unbind can detach the click listener later.
    view7f08023b = view;
    // Taps that arrive too close together are dropped, so one double tap does not run tvBack
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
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
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener drops the view's reference to the activity.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
