/*
 * Finds each view WordInfoActivity needs by id under a root view and assigns it to the activity's
 * fields, and sends clicks on the back text to tvBack. Each lookup is required, so a layout
 * without one of these ids fails at bind time. unbind clears the fields and the back listener
 * once, and throws if called again.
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

public class WordInfoActivity_ViewBinding implements Unbinder {
  private WordInfoActivity target;

  private View tvBackView;

  @UiThread
  public WordInfoActivity_ViewBinding(WordInfoActivity target) {
    // The decor view is the root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordInfoActivity_ViewBinding(final WordInfoActivity target, View source) {
    this.target = target;

    View view;
    // Found once for both the field and the click handler, and kept in tvBackView so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // A burst of rapid taps reaches tvBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_keep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
    target.tv_categoryName = Utils.findRequiredViewAsType(source, R.id.tv_categoryName, "field 'tv_categoryName'", TextView.class);
    // et_participate is bound as a TextView, matching its field type in the activity.
    target.et_participate = Utils.findRequiredViewAsType(source, R.id.et_participate, "field 'et_participate'", TextView.class);
    target.et_score = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'et_score'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordInfoActivity target = this.target;
    // this.target is set to null just below, so a second unbind ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.btn_keep = null;
    target.tv_categoryName = null;
    target.et_participate = null;
    target.et_score = null;

    // Removing the listener releases its hold on the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
