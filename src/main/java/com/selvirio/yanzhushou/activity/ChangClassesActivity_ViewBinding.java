/*
 * Connects ChangClassesActivity's annotated view fields and its tvBack click handler to views
 * found under a root view, and undoes this on unbind. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the target. The six clickable views also
 * get a debouncing listener that forwards to tvBack, and each is kept in a private field so unbind
 * can remove that listener later. unbind clears every bound field and listener and may run only
 * once per binding.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class ChangClassesActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null here means the bindings were already cleared.
   */
  private ChangClassesActivity target;

  /**
   * This field and the five like it exist only so unbind can remove the click listener set on that
   * view.
   */
  private View view2131231427;

  private View view2131231355;

  private View view2131231415;

  private View view2131231323;

  private View view2131230821;

  private View view2131231309;

  @UiThread
  public ChangClassesActivity_ViewBinding(ChangClassesActivity target) {
    // The activity form binds against the window's decor view, so the layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangClassesActivity_ViewBinding(final ChangClassesActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view or a wrong type makes binding fail with a message naming the
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast, stored on the
    // target, remembered here and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tvBack'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231427 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // tvBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0
          );
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fight_type, "field 'tv_fight_type' and method 'tvBack'");
    target.tv_fight_type = Utils.castView(view, R.id.tv_fight_type, "field 'tv_fight_type'", TextView.class);
    view2131231355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_class, "field 'tv_product_class' and method 'tvBack'");
    target.tv_product_class = Utils.castView(view, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    view2131231415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0
          );
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_orderId = Utils.findRequiredViewAsType(source, R.id.et_orderId, "field 'et_orderId'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'mRecyclerView'", RecyclerView.class);
    // Click-only views have no field on the target. Only the reference needed to detach the
    // listener is kept.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'tvBack'");
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'tvBack'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0
          );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_course, "method 'tvBack'");
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0
          );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangClassesActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above fails on every later call.
    this.target = null;

    // Nulls every bound view field on the activity.
    target.tv_title = null;
    target.tv_right = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_teacher = null;
    target.tv_fight_type = null;
    target.tv_product_class = null;
    target.et_price = null;
    target.et_orderId = null;
    target.mRecyclerView = null;

    // Detaches each listener from its view, then drops the view reference.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
  }
}
