/*
 * Looks up views by id under one root view and assigns them to fields of an ArchivesActivity.
 * Fifteen of those views also get a debounced click listener, and every one of them calls the same
 * target.tvBack(View) method. The clickable views are also kept in this object's own fields so
 * that unbind() can detach their listeners after the activity's fields are cleared. The
 * constructor must run once the layout is in place. unbind() may run only once, after which the
 * activity's bound fields are null again.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvirio.yanzhushou.R;

/**
 * A non-null target means the bindings are live, and unbind() uses that to tell a first call from
 * a repeat.
 */
public class ArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and set to null by unbind(); the listeners below capture the
   * constructor's final parameter, not this field.
   */
  private ArchivesActivity target;

  /**
   * Each View field below holds one view that received a click listener, and only those views;
   * display-only views such as tv_title or the recycler lists get no field here, because unbind()
   * has no listener to remove from them.
   */
  private View tvBackView;

  private View tvRightView;

  private View tvBaseInfoView;

  private View llBaseInfoView;

  private View tvCollegeView;

  private View llCollegeInfoView;

  private View tvRetestView;

  private View llRetestInfoView;

  private View tvCommunicateView;

  private View tvWordView;

  private View tvAnsweringView;

  private View tvAttendanceView;

  private View tvAchievementView;

  private View shiftChangeView;

  private View changingClassesView;

  /**
   * Must run on the main thread, like any view lookup and listener registration.
   */
  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window; if the content view has not been set yet, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesActivity_ViewBinding(final ArchivesActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, so the same reference can be cast into the target's field,
    // stored for unbind(), and given a listener.
    View view;
    // The description string only feeds the exception message raised when the id is not found
    // under source; it names the field and the method that would have been bound.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'tvBack'");
    // Checks that the found view really is a TextView and raises an error naming the field if it
    // is not, instead of failing later with a ClassCastException.
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls tvBack once instead
    // of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener keeps a reference to the activity through the captured parameter,
        // which is why unbind() later removes it from the view.
        target.tvBack(clickedView);
      }
    });
    // Looked up and cast in one step, and no listener is attached, so no View reference is stored
    // for it.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The right-hand header view calls the same tvBack handler as the back view; the clicked view
    // passed in is the only argument that differs between sources.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tvBack'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // The tab label and its container below both send clicks to tvBack, so tapping either the text
    // or the surrounding LinearLayout reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_base_info, "field 'tv_base_info' and method 'tvBack'");
    target.tv_base_info = Utils.castView(view, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
    tvBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // Cast to LinearLayout rather than TextView, so this id must point at a LinearLayout in the
    // layout, or the cast check throws.
    view = Utils.findRequiredView(source, R.id.ll_base_info, "field 'll_base_info' and method 'tvBack'");
    target.ll_base_info = Utils.castView(view, R.id.ll_base_info, "field 'll_base_info'", LinearLayout.class);
    llBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college, "field 'tv_college' and method 'tvBack'");
    target.tv_college = Utils.castView(view, R.id.tv_college, "field 'tv_college'", TextView.class);
    tvCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_college_info, "field 'll_college_info' and method 'tvBack'");
    target.ll_college_info = Utils.castView(view, R.id.ll_college_info, "field 'll_college_info'", LinearLayout.class);
    llCollegeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retest, "field 'tv_retest' and method 'tvBack'");
    target.tv_retest = Utils.castView(view, R.id.tv_retest, "field 'tv_retest'", TextView.class);
    tvRetestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retest_info, "field 'll_retest_info' and method 'tvBack'");
    target.ll_retest_info = Utils.castView(view, R.id.ll_retest_info, "field 'll_retest_info'", LinearLayout.class);
    llRetestInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_communicate, "field 'tv_communicate' and method 'tvBack'");
    target.tv_communicate = Utils.castView(view, R.id.tv_communicate, "field 'tv_communicate'", TextView.class);
    tvCommunicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // The RecyclerView is bound only as a field and gets no click listener here; any item clicks
    // have to be set up elsewhere.
    target.recycler_communicate = Utils.findRequiredViewAsType(source, R.id.recycler_communicate, "field 'recycler_communicate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_word, "field 'tv_word' and method 'tvBack'");
    target.tv_word = Utils.castView(view, R.id.tv_word, "field 'tv_word'", TextView.class);
    tvWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_word = Utils.findRequiredViewAsType(source, R.id.recycler_word, "field 'recycler_word'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_answering, "field 'tv_answering' and method 'tvBack'");
    target.tv_answering = Utils.castView(view, R.id.tv_answering, "field 'tv_answering'", TextView.class);
    tvAnsweringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_answering = Utils.findRequiredViewAsType(source, R.id.recycler_answering, "field 'recycler_answering'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_attendance, "field 'tv_attendance' and method 'tvBack'");
    target.tv_attendance = Utils.castView(view, R.id.tv_attendance, "field 'tv_attendance'", TextView.class);
    tvAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_attendance = Utils.findRequiredViewAsType(source, R.id.recycler_attendance, "field 'recycler_attendance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_achievement, "field 'tv_achievement' and method 'tvBack'");
    target.tv_achievement = Utils.castView(view, R.id.tv_achievement, "field 'tv_achievement'", TextView.class);
    tvAchievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    target.recycler_achievement = Utils.findRequiredViewAsType(source, R.id.recycler_achievement, "field 'recycler_achievement'", RecyclerView.class);
    // From here up to shift_change, each view is display-only: required, type-checked as TextView,
    // assigned, and never given a listener.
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
    target.tv_recruitValue = Utils.findRequiredViewAsType(source, R.id.tv_recruitValue, "field 'tv_recruitValue'", TextView.class);
    // Bound after the block of display fields but handled the same way as the first clickable
    // views, with its own stored reference and a tvBack listener.
    view = Utils.findRequiredView(source, R.id.shift_change, "field 'shift_change' and method 'tvBack'");
    target.shift_change = Utils.castView(view, R.id.shift_change, "field 'shift_change'", TextView.class);
    shiftChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
    // Last clickable binding; it brings the count of stored View fields and tvBack listeners to
    // fifteen each.
    view = Utils.findRequiredView(source, R.id.changing_classes, "field 'changing_classes' and method 'tvBack'");
    target.changing_classes = Utils.castView(view, R.id.changing_classes, "field 'changing_classes'", TextView.class);
    changingClassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvBack(clickedView);
      }
    });
  }

  /**
   * Callers that extend this must call super, because this method is the one that clears the
   * fields and detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the target can still be reached after this.target is cleared
    // just below.
    ArchivesActivity target = this.target;
    // For example, a first call finds the activity, sets this.target to null and clears
    // everything; a second call then reads null here and throws instead of clearing views that no
    // longer belong to it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a failure partway through still leaves the binding marked
    // as cleared.
    this.target = null;

    // Every field the constructor assigned is set back to null, display-only ones included, so the
    // activity holds no view references after this point.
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
    target.shift_change = null;
    target.changing_classes = null;

    // The activity's fields are already null, so the stored View references are the only way left
    // to reach these views; removing each listener drops the activity reference the anonymous
    // listener captured.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvBaseInfoView.setOnClickListener(null);
    tvBaseInfoView = null;
    llBaseInfoView.setOnClickListener(null);
    llBaseInfoView = null;
    tvCollegeView.setOnClickListener(null);
    tvCollegeView = null;
    llCollegeInfoView.setOnClickListener(null);
    llCollegeInfoView = null;
    tvRetestView.setOnClickListener(null);
    tvRetestView = null;
    llRetestInfoView.setOnClickListener(null);
    llRetestInfoView = null;
    tvCommunicateView.setOnClickListener(null);
    tvCommunicateView = null;
    tvWordView.setOnClickListener(null);
    tvWordView = null;
    tvAnsweringView.setOnClickListener(null);
    tvAnsweringView = null;
    tvAttendanceView.setOnClickListener(null);
    tvAttendanceView = null;
    tvAchievementView.setOnClickListener(null);
    tvAchievementView = null;
    shiftChangeView.setOnClickListener(null);
    shiftChangeView = null;
    changingClassesView.setOnClickListener(null);
    // After this, every stored View field is null, which matches the state that the null check on
    // target guards against on a later call.
    changingClassesView = null;
  }
}
