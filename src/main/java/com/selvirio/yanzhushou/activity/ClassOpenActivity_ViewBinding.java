/*
 * Binds the views of a ClassOpenActivity layout to that activity's fields and routes taps on eight
 * of them to the activity's single onViewClicked handler. unbind later undoes the binding. The
 * constructor looks up each id under the given root view and casts it to the field's type. For
 * each clickable view it also keeps a private reference, so unbind can clear that view's listener.
 * unbind may run only once per binding, because a second call throws.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class ClassOpenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private ClassOpenActivity target;

  /**
   * Views that were given a click listener, kept only so unbind can detach the listener and drop
   * the reference; the activity never sees these fields.
   */
  private View tvBackClickView;
  private View tvSettleTypeClickView;
  private View tvFightTypeClickView;
  private View tvClassTypeClickView;
  private View tvStayClickView;
  private View tvProductClassClickView;
  private View etTeacherClickView;
  private View btnAddClickView;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window's view hierarchy.
   */
  @UiThread
  public ClassOpenActivity_ViewBinding(ClassOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in field order; if a required id is missing, ButterKnife throws at that
   * view, and the fields bound before it stay assigned.
   */
  @UiThread
  public ClassOpenActivity_ViewBinding(final ClassOpenActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType, so the
    // untyped View can be both stored for unbind and given a listener; the description string only
    // appears in the error if lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackClickView = view;
    // Every clickable view forwards to the same onViewClicked, so the activity must tell them
    // apart by the id of the passed view; the debouncing listener drops a click that arrives while
    // another debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only view: bound with no listener, so it has no entry among the click-view fields.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settleType, "field 'tv_settleType' and method 'onViewClicked'");
    target.tv_settleType = Utils.castView(view, R.id.tv_settleType, "field 'tv_settleType'", TextView.class);
    tvSettleTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fight_type, "field 'tv_fight_type' and method 'onViewClicked'");
    target.tv_fight_type = Utils.castView(view, R.id.tv_fight_type, "field 'tv_fight_type'", TextView.class);
    tvFightTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_type, "field 'tv_class_type' and method 'onViewClicked'");
    target.tv_class_type = Utils.castView(view, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    tvClassTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay, "field 'tv_stay' and method 'onViewClicked'");
    target.tv_stay = Utils.castView(view, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    tvStayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_class, "field 'tv_product_class' and method 'onViewClicked'");
    target.tv_product_class = Utils.castView(view, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    tvProductClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_money_way = Utils.findRequiredViewAsType(source, R.id.et_money_way, "field 'et_money_way'", EditText.class);
    // Although it carries the et_ prefix, this view is cast to TextView and acts as a tap target,
    // not a text input.
    view = Utils.findRequiredView(source, R.id.et_teacher, "field 'et_teacher' and method 'onViewClicked'");
    target.et_teacher = Utils.castView(view, R.id.et_teacher, "field 'et_teacher'", TextView.class);
    etTeacherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_order_id = Utils.findRequiredViewAsType(source, R.id.et_order_id, "field 'et_order_id'", EditText.class);
    target.et_pay_remarks = Utils.findRequiredViewAsType(source, R.id.et_pay_remarks, "field 'et_pay_remarks'", EditText.class);
    // Both lists are only bound here; their adapters and layout managers are the activity's job.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_class = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recycler_class'", RecyclerView.class);
    target.tv_add_course = Utils.findRequiredViewAsType(source, R.id.tv_add_course, "field 'tv_add_course'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything, so a repeated call
   * hits the IllegalStateException instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbinding.
    target.tv_back = null;
    target.tv_title = null;
    target.tv_settleType = null;
    target.tv_fight_type = null;
    target.tv_class_type = null;
    target.tv_stay = null;
    target.tv_product_class = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_money = null;
    target.et_money_way = null;
    target.et_teacher = null;
    target.et_order_id = null;
    target.et_pay_remarks = null;
    target.recycler_view = null;
    target.recycler_class = null;
    target.tv_add_course = null;
    target.btn_add = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable; the eight click views are all non-null here because the constructor sets every
    // one.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvSettleTypeClickView.setOnClickListener(null);
    tvSettleTypeClickView = null;
    tvFightTypeClickView.setOnClickListener(null);
    tvFightTypeClickView = null;
    tvClassTypeClickView.setOnClickListener(null);
    tvClassTypeClickView = null;
    tvStayClickView.setOnClickListener(null);
    tvStayClickView = null;
    tvProductClassClickView.setOnClickListener(null);
    tvProductClassClickView = null;
    etTeacherClickView.setOnClickListener(null);
    etTeacherClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}
