/*
 * Binds the approval-detail screen's views to ChangClassesInfoActivity's fields by id and routes
 * clicks on btn_out, btn_pass and tv_back to its tvBack method, in the form ButterKnife generates.
 * The constructor must run after the activity's layout is set so that every required id can be
 * found. unbind reverses the binding once, clearing the fields and the click listeners it added.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class ChangClassesInfoActivity_ViewBinding implements Unbinder {
  private ChangClassesInfoActivity target;

  private View btnOutView;
  private View btnPassView;
  private View tvBackView;

  @UiThread
  public ChangClassesInfoActivity_ViewBinding(ChangClassesInfoActivity target) {
    // The activity's decor view is the search root, so an id anywhere in the window's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangClassesInfoActivity_ViewBinding(final ChangClassesInfoActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent or
    // the view has another type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_fight_type = Utils.findRequiredViewAsType(source, R.id.tv_fight_type, "field 'tv_fight_type'", TextView.class);
    target.tv_product_class = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_approve_result = Utils.findRequiredViewAsType(source, R.id.tv_approve_result, "field 'tv_approve_result'", TextView.class);
    target.tv_applyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName, "field 'tv_applyUserName'", TextView.class);
    target.tv_finance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tv_finance'", TextView.class);
    target.tv_admin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tv_admin'", TextView.class);
    target.tv_failure_reason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tv_failure_reason'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // btn_out is both a field and a click target, so it is looked up once, cast for the field, and
    // kept in btnOutView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'tvBack'");
    target.btn_out = Utils.castView(view, R.id.btn_out, "field 'btn_out'", Button.class);
    btnOutView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it after
    // the current one, so a fast double tap reaches tvBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btn_pass' and method 'tvBack'");
    target.btn_pass = Utils.castView(view, R.id.btn_pass, "field 'btn_pass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
    // tv_back gets only the click binding and no field.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'tvBack'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangClassesInfoActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_price = null;
    target.tv_orderId = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_fight_type = null;
    target.tv_product_class = null;
    target.tv_teacher = null;
    target.tv_approve_result = null;
    target.tv_applyUserName = null;
    target.tv_finance = null;
    target.tv_admin = null;
    target.tv_failure_reason = null;
    target.tv_title = null;
    target.btn_out = null;
    target.btn_pass = null;

    // Removing the listeners drops the references they hold back to the activity.
    btnOutView.setOnClickListener(null);
    btnOutView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
