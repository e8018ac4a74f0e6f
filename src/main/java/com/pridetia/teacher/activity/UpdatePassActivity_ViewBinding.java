/*
 * Finds each view UpdatePassActivity needs by id under a root view and assigns it to the
 * activity's fields, and sends clicks on the back text to tvBack. Every lookup is required, so a
 * layout lacking any of these ids fails at bind time. unbind clears those fields and the listener;
 * calling it a second time throws.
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

public class UpdatePassActivity_ViewBinding implements Unbinder {
  private UpdatePassActivity target;

  private View tvBackView;

  @UiThread
  public UpdatePassActivity_ViewBinding(UpdatePassActivity target) {
    // The decor view is the root, so the search covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassActivity_ViewBinding(final UpdatePassActivity target, View source) {
    this.target = target;

    View view;
    // tv_back carries both a field and a click handler, so its view is found once and kept in
    // tvBackView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Rapid repeated taps reach tvBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_paassword_again = Utils.findRequiredViewAsType(source, R.id.et_paassword_again, "field 'et_paassword_again'", EditText.class);
    target.btn_out = Utils.findRequiredViewAsType(source, R.id.btn_out, "field 'btn_out'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassActivity target = this.target;
    // target is nulled just after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_password = null;
    target.et_paassword_again = null;
    target.btn_out = null;

    // Detaching the listener drops its reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
