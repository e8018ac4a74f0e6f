/*
 * Binds LoginActivity's login ImageView and its username and password EditTexts, and sends
 * debounced clicks on the image to the activity's ivLogin method. Views are looked up in the given
 * source, which for the one-argument constructor is the window's decor view. unbind nulls the
 * three fields and removes the click listener, and throws if it is called a second time.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the ivLogin field and the click source, so it is kept in
    // ivLoginView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'ivLogin'");
    target.ivLogin = Utils.castView(view, R.id.iv_login, "field 'ivLogin'", ImageView.class);
    ivLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivLogin(p0);
      }
    });
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_paassword = Utils.findRequiredViewAsType(source, R.id.et_paassword, "field 'et_paassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind has already run, so the error is raised before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogin = null;
    target.et_username = null;
    target.et_paassword = null;

    ivLoginView.setOnClickListener(null);
    ivLoginView = null;
  }
}
