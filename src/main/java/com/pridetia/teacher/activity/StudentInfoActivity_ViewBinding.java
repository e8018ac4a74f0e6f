/*
 * Connects StudentInfoActivity's annotated view fields to views found under a root view, and later
 * clears them. The constructor looks up each id and casts it to the field's type. It also gives
 * tv_back a click listener that calls tvBack. unbind reverses this: it nulls every field and
 * removes that listener, and it may be called only once.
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

public class StudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private StudentInfoActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the field has been cleared.
   */
  private View view7f08023b;

  @UiThread
  public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentInfoActivity_ViewBinding(final StudentInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if R.id.tv_back is missing from the layout, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f08023b = view;
    // The debouncing listener forwards the click to tvBack, which closes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    // Each remaining field is looked up and cast in one step; a missing id or a view of the wrong
    // type fails here, at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_sex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'et_sex'", TextView.class);
    target.et_zhClazzType = Utils.findRequiredViewAsType(source, R.id.et_zhClazzType, "field 'et_zhClazzType'", TextView.class);
    target.et_areaName = Utils.findRequiredViewAsType(source, R.id.et_areaName, "field 'et_areaName'", EditText.class);
    target.et_enrollDate = Utils.findRequiredViewAsType(source, R.id.et_enrollDate, "field 'et_enrollDate'", TextView.class);
    target.et_serviceTime = Utils.findRequiredViewAsType(source, R.id.et_serviceTime, "field 'et_serviceTime'", TextView.class);
    target.et_certNo = Utils.findRequiredViewAsType(source, R.id.et_certNo, "field 'et_certNo'", EditText.class);
    target.et_schoolName = Utils.findRequiredViewAsType(source, R.id.et_schoolName, "field 'et_schoolName'", EditText.class);
    target.et_majorName = Utils.findRequiredViewAsType(source, R.id.et_majorName, "field 'et_majorName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_wechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'et_wechat'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
    target.et_homeAddress = Utils.findRequiredViewAsType(source, R.id.et_homeAddress, "field 'et_homeAddress'", EditText.class);
    target.et_cet46 = Utils.findRequiredViewAsType(source, R.id.et_cet46, "field 'et_cet46'", EditText.class);
    target.et_pay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'et_pay'", TextView.class);
    target.et_freeLive = Utils.findRequiredViewAsType(source, R.id.et_freeLive, "field 'et_freeLive'", TextView.class);
    // The keep button is only bound here; its click handler is set in the activity's initView.
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInfoActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_name = null;
    target.et_sex = null;
    target.et_zhClazzType = null;
    target.et_areaName = null;
    target.et_enrollDate = null;
    target.et_serviceTime = null;
    target.et_certNo = null;
    target.et_schoolName = null;
    target.et_majorName = null;
    target.et_phone = null;
    target.et_wechat = null;
    target.et_qq = null;
    target.et_homeAddress = null;
    target.et_cet46 = null;
    target.et_pay = null;
    target.et_freeLive = null;
    target.btn_keep = null;

    // Removing the listener stops the view from calling back into an activity whose bindings have
    // been cleared.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
  }
}
