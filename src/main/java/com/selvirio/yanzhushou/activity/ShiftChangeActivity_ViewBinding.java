/*
 * Connects ShiftChangeActivity to its layout by looking up each needed view in a source view,
 * casting it into the matching activity field, and giving the clickable ones a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are also kept in
 * fields here so unbind can remove their listeners. unbind works once; a second call throws
 * because target is already null.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

public class ShiftChangeActivity_ViewBinding implements Unbinder {
  private ShiftChangeActivity target;

  private View etTeacherView;

  private View tvClassView;

  private View btnAddView;

  private View tvRightView;

  private View tvBackView;

  @UiThread
  public ShiftChangeActivity_ViewBinding(ShiftChangeActivity target) {
    // The single-argument form searches from the window's decor view, so views anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftChangeActivity_ViewBinding(final ShiftChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.et_teacher, "field 'et_teacher' and method 'onViewClicked'");
    target.et_teacher = Utils.castView(view, R.id.et_teacher, "field 'et_teacher'", TextView.class);
    etTeacherView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap is not
    // delivered twice to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onViewClicked'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title, tv_name and tv_phone have no click handler, so each is found and cast in one step
    // and no separate view reference is kept for unbind.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_back has no field in the activity and is bound only for its click, so tvBackView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    ShiftChangeActivity target = this.target;
    // Clearing target first means any later unbind call hits this check and throws instead of
    // touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references; the listeners are then removed from
    // the views held in this binding.
    target.et_teacher = null;
    target.tv_class = null;
    target.btn_add = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_name = null;
    target.tv_phone = null;

    etTeacherView.setOnClickListener(null);
    etTeacherView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
