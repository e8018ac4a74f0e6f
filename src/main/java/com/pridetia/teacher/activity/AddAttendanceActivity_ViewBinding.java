/*
 * Connects AddAttendanceActivity's annotated fields to views found by id under a source view, and
 * sends tv_back clicks to tvBack. unbind undoes this by clearing the fields and the click
 * listener, and it may be called only once.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class AddAttendanceActivity_ViewBinding implements Unbinder {
  private AddAttendanceActivity target;

  private View tvBackView;

  @UiThread
  public AddAttendanceActivity_ViewBinding(AddAttendanceActivity target) {
    // Uses the activity window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAttendanceActivity_ViewBinding(final AddAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain every bound id.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The back view is kept in tvBackView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling tvBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_course = Utils.findRequiredViewAsType(source, R.id.et_course, "field 'et_course'", TextView.class);
    target.et_optTime = Utils.findRequiredViewAsType(source, R.id.et_optTime, "field 'et_optTime'", TextView.class);
    target.et_participate = Utils.findRequiredViewAsType(source, R.id.et_participate, "field 'et_participate'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAttendanceActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.iv_right = null;
    target.tv_back = null;
    target.tv_title = null;
    target.et_course = null;
    target.et_optTime = null;
    target.et_participate = null;
    target.et_remark = null;
    target.btn_keep = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
