/*
 * Connects a CollegeActivity to its views: each field is looked up by id under a root view and
 * cast to its declared type, and the back TextView gets a click listener that calls tvBack. unbind
 * reverses this once, nulling every field and detaching that listener.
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

public class CollegeActivity_ViewBinding implements Unbinder {
  private CollegeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the back view.
   */
  private View tvBackView;

  @UiThread
  public CollegeActivity_ViewBinding(CollegeActivity target) {
    // With no root given, the window's decor view is searched, so every id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeActivity_ViewBinding(final CollegeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description in the message, so the layout must contain
    // tv_back.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The butterknife debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so rapid taps call tvBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_targetSchool = Utils.findRequiredViewAsType(source, R.id.et_targetSchool, "field 'et_targetSchool'", EditText.class);
    target.et_targetCollage = Utils.findRequiredViewAsType(source, R.id.et_targetCollage, "field 'et_targetCollage'", EditText.class);
    target.et_targetMajor = Utils.findRequiredViewAsType(source, R.id.et_targetMajor, "field 'et_targetMajor'", EditText.class);
    target.et_examSubjectInfo = Utils.findRequiredViewAsType(source, R.id.et_examSubjectInfo, "field 'et_examSubjectInfo'", EditText.class);
    // These four et_ fields are bound as TextView, not EditText, so the matching layout views need
    // only be TextViews.
    target.et_scene = Utils.findRequiredViewAsType(source, R.id.et_scene, "field 'et_scene'", TextView.class);
    target.et_fullTimed = Utils.findRequiredViewAsType(source, R.id.et_fullTimed, "field 'et_fullTimed'", TextView.class);
    target.et_pay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'et_pay'", TextView.class);
    target.et_property = Utils.findRequiredViewAsType(source, R.id.et_property, "field 'et_property'", TextView.class);
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeActivity target = this.target;
    // A second unbind call throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_targetSchool = null;
    target.et_targetCollage = null;
    target.et_targetMajor = null;
    target.et_examSubjectInfo = null;
    target.et_scene = null;
    target.et_fullTimed = null;
    target.et_pay = null;
    target.et_property = null;
    target.btn_keep = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
