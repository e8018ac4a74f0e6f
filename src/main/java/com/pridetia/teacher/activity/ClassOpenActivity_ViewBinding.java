/*
 * Binds the views of ClassOpenActivity's layout into that activity's fields and sends clicks on
 * eight of them to its single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target. For each clickable
 * view it also keeps a private reference, so that unbind can detach the listener after the
 * target's fields have been cleared. After construction, unbind may run once. It clears the target
 * reference first, so a second call throws.
 */
package com.pridetia.teacher.activity;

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

import com.pridetia.teacher.R;

public class ClassOpenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and the null marks the
   * bindings as already released.
   */
  private ClassOpenActivity target;

  /**
   * This and the following seven View fields keep the raw clickable views, because unbind nulls
   * the target's fields before it removes the listeners.
   */
  private View tvBackView;

  private View tvSettleTypeView;

  private View tvFightTypeView;

  private View tvClassTypeView;

  private View tvStayView;

  private View tvProductClassView;

  private View etTeacherView;

  private View btnAddView;

  @UiThread
  public ClassOpenActivity_ViewBinding(ClassOpenActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content. The
    // activity's layout must already be set, because a missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassOpenActivity_ViewBinding(final ClassOpenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // the method, and it only appears in that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    // castView throws when the found view is not a TextView, so the layout type and the field type
    // must agree.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops repeat clicks that come in before it re-enables itself on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share onViewClicked. The handler gets the clicked view as p0
        // and must tell the views apart from it.
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step. No listener is attached, so no private reference is kept.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settleType, "field 'tv_settleType' and method 'onViewClicked'");
    target.tv_settleType = Utils.castView(view, R.id.tv_settleType, "field 'tv_settleType'", TextView.class);
    tvSettleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fight_type, "field 'tv_fight_type' and method 'onViewClicked'");
    target.tv_fight_type = Utils.castView(view, R.id.tv_fight_type, "field 'tv_fight_type'", TextView.class);
    tvFightTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_type, "field 'tv_class_type' and method 'onViewClicked'");
    target.tv_class_type = Utils.castView(view, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    tvClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay, "field 'tv_stay' and method 'onViewClicked'");
    target.tv_stay = Utils.castView(view, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    tvStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_class, "field 'tv_product_class' and method 'onViewClicked'");
    target.tv_product_class = Utils.castView(view, R.id.tv_product_class, "field 'tv_product_class'", TextView.class);
    tvProductClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These input fields are bound without listeners, so the activity reads them directly.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_money_way = Utils.findRequiredViewAsType(source, R.id.et_money_way, "field 'et_money_way'", EditText.class);
    // et_teacher is bound as a TextView and is clickable, unlike the other et_ fields.
    view = Utils.findRequiredView(source, R.id.et_teacher, "field 'et_teacher' and method 'onViewClicked'");
    target.et_teacher = Utils.castView(view, R.id.et_teacher, "field 'et_teacher'", TextView.class);
    etTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_order_id = Utils.findRequiredViewAsType(source, R.id.et_order_id, "field 'et_order_id'", EditText.class);
    target.et_pay_remarks = Utils.findRequiredViewAsType(source, R.id.et_pay_remarks, "field 'et_pay_remarks'", EditText.class);
    // Only the two RecyclerViews are looked up here. Adapters and layout managers are not set in
    // this class.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_class = Utils.findRequiredViewAsType(source, R.id.recycler_class, "field 'recycler_class'", RecyclerView.class);
    target.tv_add_course = Utils.findRequiredViewAsType(source, R.id.tv_add_course, "field 'tv_add_course'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassOpenActivity target = this.target;
    // Makes unbind single-use: calling it again after the bindings are cleared throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any later use of
    // these fields in the activity would throw NullPointerException.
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

    // Listeners are removed through the private references, since the target's fields are already
    // null. This also releases each anonymous listener's hold on the target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSettleTypeView.setOnClickListener(null);
    tvSettleTypeView = null;
    tvFightTypeView.setOnClickListener(null);
    tvFightTypeView = null;
    tvClassTypeView.setOnClickListener(null);
    tvClassTypeView = null;
    tvStayView.setOnClickListener(null);
    tvStayView = null;
    tvProductClassView.setOnClickListener(null);
    tvProductClassView = null;
    etTeacherView.setOnClickListener(null);
    etTeacherView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
