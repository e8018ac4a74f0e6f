/*
 * Connects an ArchivesActivity to its layout through ButterKnife. The constructor looks up each
 * view by resource id under a root view, casts it and stores it in a field of the activity. It
 * also attaches debounced click listeners to thirteen of these views, and every one of those
 * listeners forwards to the same activity method, tvBack, passing along the clicked view. The
 * binding keeps its own references to the clickable views so that unbind can later detach their
 * listeners and null every field it set on the activity. Construction needs the layout to be
 * present already, and unbind may run only once.
 */
package com.pridetia.teacher.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetia.teacher.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release all bindings
 * with one call.
 */
public class ArchivesActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Unbind sets it to null, and that null is also how a
   * second unbind call is detected.
   */
  private ArchivesActivity target;

  /**
   * Each of these thirteen fields keeps one clickable view so unbind can remove its listener.
   * Those listeners hold a reference to target, and clearing them cuts that link.
   */
  private View tvBackClick;
  private View rightClick;
  private View baseInfoClick;
  private View llBaseInfoClick;
  private View collegeClick;
  private View llCollegeInfoClick;
  private View retestClick;
  private View llRetestInfoClick;
  private View communicateClick;
  private View wordClick;
  private View answeringClick;
  private View attendanceClick;
  private View achievementClick;

  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target) {
    // Binds against the window's decor view, so every id below is searched in the whole window.
    // The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which each id is searched. Any view that contains the layout works,
   * not only the decor view.
   */
  @UiThread
  public ArchivesActivity_ViewBinding(final ArchivesActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. The raw View is fetched once, then cast
    // for the activity's field and kept for unbinding.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, and the
    // description string names the field and method in that error. For example, a layout without
    // tv_back stops the binding here, before any later field is set.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    // castView throws IllegalStateException if the found view is not a TextView, so a wrong type
    // fails during binding rather than as a ClassCastException later in the activity.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackClick = view;
    // All DebouncingOnClickListener instances share one enabled flag. After a click, further
    // clicks on any debounced view are ignored until a re-enable posted to the main thread runs.
    // As a result, a fast tap on two of these views reaches tvBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Since all thirteen views call tvBack, clickedView is the only thing that tells it which
        // one was pressed.
        target.tvBack(clickedView);
      }
    });
    // Views that only show data use findRequiredViewAsType. It does the lookup and the type check
    // in one step and attaches no listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is a separate view but shares the tvBack handler with tv_back.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tvBack'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // The base, college and retest sections follow the same four steps: fetch, cast, remember for
    // unbinding, then attach a listener that calls tvBack.
    view = Utils.findRequiredView(source, R.id.tv_base_info, "field 'tv_base_info' and method 'tvBack'");
    target.tv_base_info = Utils.castView(view, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    baseInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // Here the view is cast to LinearLayout rather than TextView, yet it gets the same listener as
    // the labels.
    view = Utils.findRequiredView(source, R.id.ll_base_info, "field 'll_base_info' and method 'tvBack'");
    target.ll_base_info = Utils.castView(view, R.id.ll_base_info, "field 'll_base_info'", LinearLayout.class);
    llBaseInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college, "field 'tv_college' and method 'tvBack'");
    target.tv_college = Utils.castView(view, R.id.tv_college, "field 'tv_college'", TextView.class);
    collegeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_college_info, "field 'll_college_info' and method 'tvBack'");
    target.ll_college_info = Utils.castView(view, R.id.ll_college_info, "field 'll_college_info'", LinearLayout.class);
    llCollegeInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retest, "field 'tv_retest' and method 'tvBack'");
    target.tv_retest = Utils.castView(view, R.id.tv_retest, "field 'tv_retest'", TextView.class);
    retestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retest_info, "field 'll_retest_info' and method 'tvBack'");
    target.ll_retest_info = Utils.castView(view, R.id.ll_retest_info, "field 'll_retest_info'", LinearLayout.class);
    llRetestInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // tv_communicate and the labels after it are each followed by a RecyclerView lookup. Only the
    // label is clickable.
    view = Utils.findRequiredView(source, R.id.tv_communicate, "field 'tv_communicate' and method 'tvBack'");
    target.tv_communicate = Utils.castView(view, R.id.tv_communicate, "field 'tv_communicate'", TextView.class);
    communicateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // The RecyclerView is only stored here. Nothing in this class sets an adapter or a layout
    // manager.
    target.recycler_communicate = Utils.findRequiredViewAsType(source, R.id.recycler_communicate, "field 'recycler_communicate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_word, "field 'tv_word' and method 'tvBack'");
    target.tv_word = Utils.castView(view, R.id.tv_word, "field 'tv_word'", TextView.class);
    wordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_word = Utils.findRequiredViewAsType(source, R.id.recycler_word, "field 'recycler_word'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_answering, "field 'tv_answering' and method 'tvBack'");
    target.tv_answering = Utils.castView(view, R.id.tv_answering, "field 'tv_answering'", TextView.class);
    answeringClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_answering = Utils.findRequiredViewAsType(source, R.id.recycler_answering, "field 'recycler_answering'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_attendance, "field 'tv_attendance' and method 'tvBack'");
    target.tv_attendance = Utils.castView(view, R.id.tv_attendance, "field 'tv_attendance'", TextView.class);
    attendanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_attendance = Utils.findRequiredViewAsType(source, R.id.recycler_attendance, "field 'recycler_attendance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_achievement, "field 'tv_achievement' and method 'tvBack'");
    target.tv_achievement = Utils.castView(view, R.id.tv_achievement, "field 'tv_achievement'", TextView.class);
    achievementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_achievement = Utils.findRequiredViewAsType(source, R.id.recycler_achievement, "field 'recycler_achievement'", RecyclerView.class);
    // The remaining lookups fill display-only TextViews, and none depends on another. Every id
    // must still exist in the layout, or construction stops at the first missing one and leaves
    // the later fields unset.
    target.tv_zhclazz_type = Utils.findRequiredViewAsType(source, R.id.tv_zhclazz_type, "field 'tv_zhclazz_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_areaName = Utils.findRequiredViewAsType(source, R.id.tv_areaName, "field 'tv_areaName'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_enrollDate = Utils.findRequiredViewAsType(source, R.id.tv_enrollDate, "field 'tv_enrollDate'", TextView.class);
    target.tv_serviceTime = Utils.findRequiredViewAsType(source, R.id.tv_serviceTime, "field 'tv_serviceTime'", TextView.class);
    target.tv_certNo = Utils.findRequiredViewAsType(source, R.id.tv_certNo, "field 'tv_certNo'", TextView.class);
    target.tv_schoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tv_schoolName'", TextView.class);
    target.tv_majorName = Utils.findRequiredViewAsType(source, R.id.tv_majorName, "field 'tv_majorName'", TextView.class);
    target.tv_cet46 = Utils.findRequiredViewAsType(source, R.id.tv_cet46, "field 'tv_cet46'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_freeLive = Utils.findRequiredViewAsType(source, R.id.tv_freeLive, "field 'tv_freeLive'", TextView.class);
    target.tv_homeAddress = Utils.findRequiredViewAsType(source, R.id.tv_homeAddress, "field 'tv_homeAddress'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_title_phone = Utils.findRequiredViewAsType(source, R.id.tv_title_phone, "field 'tv_title_phone'", TextView.class);
    target.tv_title_school = Utils.findRequiredViewAsType(source, R.id.tv_title_school, "field 'tv_title_school'", TextView.class);
    target.tv_title_zhclass = Utils.findRequiredViewAsType(source, R.id.tv_title_zhclass, "field 'tv_title_zhclass'", TextView.class);
    target.tv_title_sex = Utils.findRequiredViewAsType(source, R.id.tv_title_sex, "field 'tv_title_sex'", TextView.class);
    target.tv_title_time = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tv_title_time'", TextView.class);
    target.tv_targetSchool = Utils.findRequiredViewAsType(source, R.id.tv_targetSchool, "field 'tv_targetSchool'", TextView.class);
    target.tv_targetCollage = Utils.findRequiredViewAsType(source, R.id.tv_targetCollage, "field 'tv_targetCollage'", TextView.class);
    target.tv_property = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tv_property'", TextView.class);
    target.tv_examSubjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_examSubjectInfo, "field 'tv_examSubjectInfo'", TextView.class);
    target.tv_school_pay = Utils.findRequiredViewAsType(source, R.id.tv_school_pay, "field 'tv_school_pay'", TextView.class);
    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
    target.tv_fullTimed = Utils.findRequiredViewAsType(source, R.id.tv_fullTimed, "field 'tv_fullTimed'", TextView.class);
    target.tv_studnet_id = Utils.findRequiredViewAsType(source, R.id.tv_studnet_id, "field 'tv_studnet_id'", TextView.class);
    target.tv_majorSort = Utils.findRequiredViewAsType(source, R.id.tv_majorSort, "field 'tv_majorSort'", TextView.class);
    target.tv_retest_targetSchool = Utils.findRequiredViewAsType(source, R.id.tv_retest_targetSchool, "field 'tv_retest_targetSchool'", TextView.class);
    target.tv_targetMajor = Utils.findRequiredViewAsType(source, R.id.tv_targetMajor, "field 'tv_targetMajor'", TextView.class);
    target.tv_firstTestTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_firstTestTotalScore, "field 'tv_firstTestTotalScore'", TextView.class);
    target.tv_zzgz = Utils.findRequiredViewAsType(source, R.id.tv_zzgz, "field 'tv_zzgz'", TextView.class);
    target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    target.tv_mathMajorOne = Utils.findRequiredViewAsType(source, R.id.tv_mathMajorOne, "field 'tv_mathMajorOne'", TextView.class);
    target.tv_majorTwo = Utils.findRequiredViewAsType(source, R.id.tv_majorTwo, "field 'tv_majorTwo'", TextView.class);
    target.tv_retestValue = Utils.findRequiredViewAsType(source, R.id.tv_retestValue, "field 'tv_retestValue'", TextView.class);
    target.tv_adjuestValue = Utils.findRequiredViewAsType(source, R.id.tv_adjuestValue, "field 'tv_adjuestValue'", TextView.class);
    // After this last lookup every listed field on target is non-null, the state that unbind later
    // reverses.
    target.tv_recruitValue = Utils.findRequiredViewAsType(source, R.id.tv_recruitValue, "field 'tv_recruitValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below can still reach the
    // activity.
    ArchivesActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if a later step throws.
    this.target = null;

    // Nulls every view field the constructor set, so the activity holds no view references
    // afterwards. Code that reads these fields after unbind sees null.
    target.tv_back = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_base_info = null;
    target.ll_base_info = null;
    target.tv_college = null;
    target.ll_college_info = null;
    target.tv_retest = null;
    target.ll_retest_info = null;
    target.tv_communicate = null;
    target.recycler_communicate = null;
    target.tv_word = null;
    target.recycler_word = null;
    target.tv_answering = null;
    target.recycler_answering = null;
    target.tv_attendance = null;
    target.recycler_attendance = null;
    target.tv_achievement = null;
    target.recycler_achievement = null;
    target.tv_zhclazz_type = null;
    target.tv_name = null;
    target.tv_areaName = null;
    target.tv_sex = null;
    target.tv_enrollDate = null;
    target.tv_serviceTime = null;
    target.tv_certNo = null;
    target.tv_schoolName = null;
    target.tv_majorName = null;
    target.tv_cet46 = null;
    target.tv_wechat = null;
    target.tv_pay = null;
    target.tv_freeLive = null;
    target.tv_homeAddress = null;
    target.tv_title_name = null;
    target.tv_title_phone = null;
    target.tv_title_school = null;
    target.tv_title_zhclass = null;
    target.tv_title_sex = null;
    target.tv_title_time = null;
    target.tv_targetSchool = null;
    target.tv_targetCollage = null;
    target.tv_property = null;
    target.tv_examSubjectInfo = null;
    target.tv_school_pay = null;
    target.tv_scene = null;
    target.tv_fullTimed = null;
    target.tv_studnet_id = null;
    target.tv_majorSort = null;
    target.tv_retest_targetSchool = null;
    target.tv_targetMajor = null;
    target.tv_firstTestTotalScore = null;
    target.tv_zzgz = null;
    target.tv_english = null;
    target.tv_mathMajorOne = null;
    target.tv_majorTwo = null;
    target.tv_retestValue = null;
    target.tv_adjuestValue = null;
    target.tv_recruitValue = null;

    // Detaching each listener drops the anonymous class that captured target, and the stored view
    // is then nulled as well. The click fields exist so this step can reach the views without
    // searching the layout again.
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    rightClick.setOnClickListener(null);
    rightClick = null;
    baseInfoClick.setOnClickListener(null);
    baseInfoClick = null;
    llBaseInfoClick.setOnClickListener(null);
    llBaseInfoClick = null;
    collegeClick.setOnClickListener(null);
    collegeClick = null;
    llCollegeInfoClick.setOnClickListener(null);
    llCollegeInfoClick = null;
    retestClick.setOnClickListener(null);
    retestClick = null;
    llRetestInfoClick.setOnClickListener(null);
    llRetestInfoClick = null;
    communicateClick.setOnClickListener(null);
    communicateClick = null;
    wordClick.setOnClickListener(null);
    wordClick = null;
    answeringClick.setOnClickListener(null);
    answeringClick = null;
    attendanceClick.setOnClickListener(null);
    attendanceClick = null;
    achievementClick.setOnClickListener(null);
    // From here the binding holds no views and no activity, and any further unbind call throws.
    achievementClick = null;
  }
}
