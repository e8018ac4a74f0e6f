/*
 * Binds RetestActivity's layout to its fields. The back view is stored in tv_back and given a
 * debouncing listener that calls tvBack. The other thirteen views are looked up as required views
 * of their declared types and assigned to the activity's fields. unbind clears all fourteen fields
 * and the back listener, and throws if called twice.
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

public class RetestActivity_ViewBinding implements Unbinder {
  private RetestActivity target;

  /**
   * Kept so that unbind can remove the back view's listener after tv_back has been cleared.
   */
  private View view7f080393;

  @UiThread
  public RetestActivity_ViewBinding(RetestActivity target) {
    // The decor view serves as the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetestActivity_ViewBinding(final RetestActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error message names
    // both of them.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    // castView throws if the view found under this id is not a TextView.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f080393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // et_majorSort is bound as a TextView, matching its declared type in the activity, so the
    // layout view only has to be a TextView or a subclass of it.
    target.et_majorSort = Utils.findRequiredViewAsType(source, R.id.et_majorSort, "field 'et_majorSort'", TextView.class);
    target.rt_targetSchool = Utils.findRequiredViewAsType(source, R.id.rt_targetSchool, "field 'rt_targetSchool'", EditText.class);
    target.et_targetMajor = Utils.findRequiredViewAsType(source, R.id.et_targetMajor, "field 'et_targetMajor'", EditText.class);
    target.et_firstTestTotalScore = Utils.findRequiredViewAsType(source, R.id.et_firstTestTotalScore, "field 'et_firstTestTotalScore'", EditText.class);
    target.et_zzgz = Utils.findRequiredViewAsType(source, R.id.et_zzgz, "field 'et_zzgz'", EditText.class);
    target.et_english = Utils.findRequiredViewAsType(source, R.id.et_english, "field 'et_english'", EditText.class);
    target.et_mathMajorOne = Utils.findRequiredViewAsType(source, R.id.et_mathMajorOne, "field 'et_mathMajorOne'", EditText.class);
    target.et_majorTwo = Utils.findRequiredViewAsType(source, R.id.et_majorTwo, "field 'et_majorTwo'", EditText.class);
    target.et_retestValue = Utils.findRequiredViewAsType(source, R.id.et_retestValue, "field 'et_retestValue'", EditText.class);
    target.et_adjuestValue = Utils.findRequiredViewAsType(source, R.id.et_adjuestValue, "field 'et_adjuestValue'", EditText.class);
    target.et_recruitValue = Utils.findRequiredViewAsType(source, R.id.et_recruitValue, "field 'et_recruitValue'", EditText.class);
    // A missing or mistyped view here throws at bind time rather than when the save button is
    // first used.
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetestActivity target = this.target;
    // target is set to null by the first call, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_majorSort = null;
    target.rt_targetSchool = null;
    target.et_targetMajor = null;
    target.et_firstTestTotalScore = null;
    target.et_zzgz = null;
    target.et_english = null;
    target.et_mathMajorOne = null;
    target.et_majorTwo = null;
    target.et_retestValue = null;
    target.et_adjuestValue = null;
    target.et_recruitValue = null;
    target.btn_keep = null;

    view7f080393.setOnClickListener(null);
    view7f080393 = null;
  }
}
