/*
 * Binds the views of ApprovalInfoActivity's layout into the activity's fields, wires five
 * clickable views to one handler, and later releases both. The two-argument constructor looks up
 * each view by resource id under a root view and assigns it to a field on the activity. For five
 * views it also installs a debouncing click listener that forwards the clicked view to the
 * activity's tvBack method. This binding keeps its own handles on those five views only so that
 * unbind can detach their listeners. The constructor must run before the activity reads any bound
 * field, and unbind works once; a second call throws.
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

/**
 * Implements Butter Knife's Unbinder so the owner can drop every view reference and listener in
 * one call.
 */
public class ApprovalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, so it also marks whether
   * bindings have been cleared.
   */
  private ApprovalInfoActivity target;

  /**
   * The fields tvBackView, btnOutView, btnPassView, btnUpdateView and upTeacherView are held only
   * so unbind can remove the click listeners set on them.
   */
  private View tvBackView;

  private View btnOutView;

  private View btnPassView;

  private View btnUpdateView;

  private View upTeacherView;

  @UiThread
  public ApprovalInfoActivity_ViewBinding(ApprovalInfoActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; the layout must already be in the window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalInfoActivity_ViewBinding(final ApprovalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, so a layout missing any bound id fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // A debouncing listener ignores further clicks on any debounced view until its reset is posted
    // to the main thread, so a quick double tap calls tvBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This uses the final constructor parameter captured by the anonymous class, not the
        // field, so it still reaches the activity after unbind nulls this.target; that is why
        // unbind removes the listeners.
        target.tvBack(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The exit, pass, update and up_teacher views all route to the same tvBack as the back view,
    // so the handler receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btn_out' and method 'tvBack'");
    target.btn_out = Utils.castView(view, R.id.btn_out, "field 'btn_out'", Button.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btn_pass' and method 'tvBack'");
    target.btn_pass = Utils.castView(view, R.id.btn_pass, "field 'btn_pass'", Button.class);
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'tvBack'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.tv_approve_result = Utils.findRequiredViewAsType(source, R.id.tv_approve_result, "field 'tv_approve_result'", TextView.class);
    target.tv_failure_reason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'tv_failure_reason'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_way = Utils.findRequiredViewAsType(source, R.id.tv_money_way, "field 'tv_money_way'", TextView.class);
    target.et_teacher = Utils.findRequiredViewAsType(source, R.id.et_teacher, "field 'et_teacher'", TextView.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_teacher, "field 'up_teacher' and method 'tvBack'");
    target.up_teacher = Utils.castView(view, R.id.up_teacher, "field 'up_teacher'", TextView.class);
    upTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.tv_settle_type = Utils.findRequiredViewAsType(source, R.id.tv_settle_type, "field 'tv_settle_type'", TextView.class);
    target.tv_pay_remarks = Utils.findRequiredViewAsType(source, R.id.tv_pay_remarks, "field 'tv_pay_remarks'", TextView.class);
    target.tv_fight_type = Utils.findRequiredViewAsType(source, R.id.tv_fight_type, "field 'tv_fight_type'", TextView.class);
    target.tv_product_class = Utils.findRequiredViewAsType(source, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    target.tv_class_type = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    target.tv_stay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    target.tv_applyUserName = Utils.findRequiredViewAsType(source, R.id.tv_applyUserName, "field 'tv_applyUserName'", TextView.class);
    target.tv_addClazz = Utils.findRequiredViewAsType(source, R.id.tv_addClazz, "field 'tv_addClazz'", TextView.class);
    target.tv_finance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tv_finance'", TextView.class);
    target.tv_admin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tv_admin'", TextView.class);
    // The three divider views are bound as plain View with no type cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // Three separate RecyclerView fields come from three distinct ids, recycler_class,
    // recycler_view and recyclerView, which differ only slightly; matching the wrong id binds the
    // wrong list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'mRecyclerView'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalInfoActivity target = this.target;
    // A second unbind fails here with a clear message instead of a NullPointerException further
    // down on the already-nulled view handles.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding marked as unbound even if a later step throws.
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.btn_out = null;
    target.btn_pass = null;
    target.btn_update = null;
    target.tv_approve_result = null;
    target.tv_failure_reason = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_money = null;
    target.tv_money_way = null;
    target.et_teacher = null;
    target.tv_order_id = null;
    target.up_teacher = null;
    target.tv_settle_type = null;
    target.tv_pay_remarks = null;
    target.tv_fight_type = null;
    target.tv_product_class = null;
    target.tv_class_type = null;
    target.tv_stay = null;
    target.tv_applyUserName = null;
    target.tv_addClazz = null;
    target.tv_finance = null;
    target.tv_admin = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.mRecyclerView = null;
    target.recycler_view = null;
    target.recyclerView = null;

    // Removing each listener breaks the chain from view to listener to activity, so a view that
    // outlives the activity no longer keeps it reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    upTeacherView.setOnClickListener(null);
    upTeacherView = null;
  }
}
