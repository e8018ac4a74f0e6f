/*
 * Binds TabApprovalFragment's four view fields to views found by id under the given root view, and
 * clears them again on unbind.
 */
package com.selvirio.yanzhushou.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selvirio.yanzhushou.R;

public class TabApprovalFragment_ViewBinding implements Unbinder {
  private TabApprovalFragment target;

  @UiThread
  public TabApprovalFragment_ViewBinding(TabApprovalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has a different type, so a
    // layout missing any of these four views fails here at bind time.
    target.courseTab = Utils.findRequiredViewAsType(source, R.id.course_tab, "field 'courseTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabApprovalFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views, so they can be collected
    // with the view tree.
    target.courseTab = null;
    target.mViewPager = null;
    target.tv_right = null;
    target.tv_title = null;
  }
}
