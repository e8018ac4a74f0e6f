/*
 * Drives the class screens end to end under Robolectric against the local test backend. Each test
 * calls loginAs first, and the user chosen decides which rows appear, as the zhang and chen runs
 * show. A test launches an activity with the extras a caller would pass, clicks views, waits for
 * lists that load asynchronously, then checks on-screen text, the next started intent, toasts,
 * dialogs and rows in backend.store. An intent captured from one screen is passed straight to
 * launch for the next, so a chain of screens is walked without real navigation.
 */
package com.selvirio.yanzhushou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvirio.yanzhushou.activity.ArchivesActivity;
import com.selvirio.yanzhushou.activity.CheckWorkActivity;
import com.selvirio.yanzhushou.activity.CheckWorkInfoActivity;
import com.selvirio.yanzhushou.activity.FlightInfoActivity;
import com.selvirio.yanzhushou.activity.FlightListActivity;
import com.selvirio.yanzhushou.activity.LiveWatchRecordActivity;
import com.selvirio.yanzhushou.activity.RestDayActivity;
import com.selvirio.yanzhushou.activity.ShiftChangeActivity;
import com.selvirio.yanzhushou.activity.ShiftRecordsActivity;
import com.selvirio.yanzhushou.activity.WorkAdminActivity;
import com.selvirio.yanzhushou.activity.WorkInfoActivity;
import com.selvirio.yanzhushou.activity.WorkRecordActivity;
import com.selvirio.yanzhushou.fragement.TabFlightFragment;
import com.selvirio.yanzhushou.model.StudentModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 直航班 tab, offline-camp attendance, rest days and class changes. */
public class ClassesTest extends AppTestBase {

    /**
     * LocalDate.toString gives ISO form such as 2024-07-02, the form the date views and the stored
     * attendanceDate and restDate fields are compared against.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * Casts straight to TextView, so an id for any other view type fails with ClassCastException
     * rather than returning text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Every activity checked here uses the same recycler_view id for its list, so one lookup
     * serves all of them.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(Activity activity, int index) {
        RecyclerView list = list(activity);
        // rowTexts is called only for its effect on the list before a child is read; its returned
        // strings are dropped.
        rowTexts(list);
        // getChildAt indexes the views currently attached, so index 1 is the second visible row,
        // not an adapter position further down.
        return list.getChildAt(index);
    }

    /** What CheckWorkActivity was started with from the camp list of the 直航班 tab. */
    private CheckWorkActivity camp() {
        // The same two extras the camp row of the 直航班 tab puts on its intent, as
        // floatingToggleShowsMyCampsAndOpensTheirAttendance checks.
        Intent intent = new Intent().putExtra("classId", "o1").putExtra("title", "暑期集训营A班");
        return launch(CheckWorkActivity.class, intent);
    }

    private static Intent started(Activity activity, int clicked) {
        click(activity.findViewById(clicked));
        // Returns null if the click started nothing. Each call consumes the intent it returns, so
        // a later call sees only activities started after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int countRows(String table, String field, String value) {
        return backend.store.where(table, field, value).size();
    }

    /** MainActivity with the 直航班 tab shown. */
    private MainActivity flightTab() {
        MainActivity main = launch(MainActivity.class);
        // The activity opens on another tab, so the tab label is clicked before any fragment
        // lookup.
        click(main.findViewById(R.id.tv_tab_flight));
        return main;
    }

    private static TabFlightFragment fragment(MainActivity main) {
        // Searches only fragments already attached to the support manager. If the tab click has
        // not added TabFlightFragment, the loop ends and the AssertionError below is thrown.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabFlightFragment) {
                return (TabFlightFragment) f;
            }
        }
        throw new AssertionError("no 直航班 tab");
    }

    private static RecyclerView list(MainActivity main) {
        // This overload exists because on MainActivity the list lives in the fragment's view, not
        // the activity's own layout.
        return fragment(main).getView().findViewById(R.id.recycler_view);
    }

    private static View row(MainActivity main, int index) {
        rowTexts(list(main));
        return list(main).getChildAt(index);
    }

    @Test
    public void myLiveClassesPageByTenAndOpenTheirRoster() {
        loginAs("zhang", "role_class_user");
        MainActivity main = flightTab();
        RecyclerView list = list(main);
        // Ten rows is the first page; waiting on the count lets the asynchronous load finish
        // before text is read.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("您好，张敏老师", ((TextView) fragment(main).getView().findViewById(R.id.tv_fight_title)).getText().toString());
        assertEquals("2024考研直航1班 毕业时间： 2024-12-31 班主任 : 张敏 类型 : 普通班级 开始时间 : 2024-03-01 结束时间 : 2024-12-20",
                rowTexts(list).get(0));
        // Calls the load-more callback directly with the refresh layout instead of simulating a
        // pull gesture.
        fragment(main).onLoadMore(fragment(main).getView().findViewById(R.id.refreshLayout));
        // Going from 10 to 12 shows the second page appends its rows to the first rather than
        // replacing them.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Row index 1 holds the second class, so the started intent must carry c2 and its title.
        click(row(main, 1).findViewById(R.id.ll_flight));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("c2", "2024考研直航2班"), Arrays.asList(intent.getStringExtra("classId"), intent.getStringExtra("title")));
    }

    @Test
    public void floatingToggleShowsMyCampsAndOpensTheirAttendance() {
        loginAs("zhang", "role_class_user");
        MainActivity main = flightTab();
        waitUntil(() -> list(main).getAdapter().getItemCount() == 10);
        // The floating button switches the same list from head-teacher classes to offline camps,
        // replacing its 10 rows with 3.
        click(fragment(main).getView().findViewById(R.id.NavigationView_FABtn));
        waitUntil(() -> list(main).getAdapter().getItemCount() == 3);
        assertEquals("暑期集训营A班 班主任： 张敏 2024暑期集训营 闭营时间 : 2024-08-31 开营时间 : 2024-07-01",
                rowTexts(list(main)).get(0));
        click(row(main, 0).findViewById(R.id.ll_flight));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckWorkActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("o1", "暑期集训营A班"), Arrays.asList(intent.getStringExtra("classId"), intent.getStringExtra("title")));
    }

    @Test
    public void noCampsShowsTheEmptyPicture() {
        loginAs("chen", "role_class_user");
        MainActivity main = flightTab();
        // This user has 2 classes in the normal view.
        waitUntil(() -> list(main).getAdapter().getItemCount() == 2);
        click(fragment(main).getView().findViewById(R.id.NavigationView_FABtn));
        // With no camps, the list still holds one row, and that row is the empty-state picture
        // tested below.
        waitUntil(() -> list(main).getAdapter().getItemCount() == 1);
        assertTrue(row(main, 0).findViewById(R.id.iv_empty) != null);
    }

    @Test
    public void rosterAndYesterdaysLiveReloadFromPageOneOnReturn() {
        loginAs("zhang", "role_class_user");
        Intent intent = new Intent().putExtra("classId", "c1").putExtra("title", "");
        // Built through a controller instead of launch so the lifecycle can be cycled later in the
        // test.
        ActivityController<FlightInfoActivity> controller = Robolectric.buildActivity(FlightInfoActivity.class, intent).setup();
        FlightInfoActivity screen = controller.get();
        // The roster and the yesterday-live summary load separately, so both must be ready before
        // either is asserted.
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 10 && text(screen, R.id.tv_live_title).length() > 0);

        assertEquals("2024考研直航1班", text(screen, R.id.tv_title));
        assertEquals(Arrays.asList("英语阅读精讲第3讲", "12", "9", "4"), Arrays.asList(text(screen, R.id.tv_live_title),
                text(screen, R.id.tv_shouldWatchCount), text(screen, R.id.tv_actuallyWatchCount), text(screen, R.id.tv_wholeWatchCount)));
        screen.onLoadMore(screen.findViewById(R.id.refreshLayout));
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 12);
        // Stop and restart the screen as if the user came back to it.
        controller.pause().stop().restart().start().resume();
        // The count drops from 12 back to 10, so returning reloads from page one and replaces the
        // list instead of appending.
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 10);
        assertEquals("c1", started(screen, R.id.iv_yesterday).getStringExtra("classId"));
    }

    @Test
    public void addsSelectedStudentsToTheTappedClass() {
        loginAs("zhang", "role_class_user");
        StudentModel student = new StudentModel();
        student.setUserId("302");
        student.setStudentPoolId("p2");
        student.setZhClazzType("zhClazzIncludeMath");
        // The extra is an ArrayList holding one student, the selection this screen adds to
        // whichever class is tapped.
        Intent intent = new Intent().putExtra("StudentModel", new ArrayList<>(Arrays.asList(student)));
        FlightListActivity screen = launch(FlightListActivity.class, intent);
        waitUntil(() -> list(screen).getAdapter().getItemCount() == 10);
        assertEquals("我的直航班", text(screen, R.id.tv_title));
        // Tapping row 1 adds the student to class c2.
        click(row(screen, 1).findViewById(R.id.ll_flight));
        assertEquals("添加成功", waitForToast());
        // A successful add closes the list screen.
        assertTrue(screen.isFinishing());
        FlightInfoActivity roster = launch(FlightInfoActivity.class, new Intent().putExtra("classId", "c2"));
        // Class c2 must now show exactly one row, and it must be the added student.
        waitUntil(() -> list(roster).getAdapter().getItemCount() == 1 && rowTexts(list(roster)).get(0).contains("池学员2"));
        click(row(roster, 0).findViewById(R.id.ll_student));
        // The intent the roster row started is passed straight to launch, opening that student's
        // archive.
        ArchivesActivity archive = launch(ArchivesActivity.class, shadowOf(roster).getNextStartedActivity());
        waitUntil(() -> text(archive, R.id.tv_title_name).equals("池学员2"));
    }

    @Test
    public void yesterdaysLiveShowsWhoWatchedHowLong() {
        loginAs("zhang", "role_class_user");
        LiveWatchRecordActivity screen = launch(LiveWatchRecordActivity.class, new Intent().putExtra("classId", "c1"));
        // Waits on the last list of names, then reads all the figures.
        waitUntil(() -> text(screen, R.id.tv_wholeWatchUsers).length() > 0);
        assertEquals("英语阅读精讲第3讲", text(screen, R.id.tv_live_title));
        assertEquals(Arrays.asList("12", "9", "4"), Arrays.asList(text(screen, R.id.tv_shouldWatchCount),
                text(screen, R.id.tv_actuallyWatchCount), text(screen, R.id.tv_wholeWatchCount)));
        // Three groups of names are shown, each as one comma-separated string.
        assertEquals("郑爽,褚亮,卫东", text(screen, R.id.tv_notWatchUsers));
        assertEquals("钱芳,孙强,陈静", text(screen, R.id.tv_lessThirtyUsers));
        assertEquals("王小明,李华,赵磊,冯刚", text(screen, R.id.tv_wholeWatchUsers));
    }

    @Test
    public void takesAttendanceForThePickedSession() {
        loginAs("zhang", "role_class_user");
        CheckWorkActivity camp = camp();
        assertEquals("暑期集训营A班", text(camp, R.id.tv_title));
        click(camp.findViewById(R.id.iv_attendance));
        // Confirming the picker without changing it selects morningRead, the value carried on the
        // next intent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        Intent intent = shadowOf(camp).getNextStartedActivity();
        assertEquals("morningRead", intent.getStringExtra("attendanceType"));
        CheckWorkInfoActivity session = launch(CheckWorkInfoActivity.class, intent);
        assertEquals("早读考勤", text(session, R.id.tv_title));
        assertEquals(TODAY, text(session, R.id.tv_date));
        waitUntil(() -> list(session).getAdapter().getItemCount() == 4);
        // Ticking late on row 1 saves at once; no separate save button is pressed before the
        // toast.
        click(row(session, 1).findViewById(R.id.cb_late));
        assertEquals("考勤成功", waitForToast());
        // Takes the first attendance row dated today; the student, type, status and clazzUserId
        // are then checked.
        JsonObject mark = backend.store.where("offlineAttendance", "attendanceDate", TODAY).get(0);
        assertEquals(Arrays.asList("102", "李华", "morningRead", "late", "1"), Arrays.asList(Store.text(mark, "userId"),
                Store.text(mark, "name"), Store.text(mark, "attendanceType"), Store.text(mark, "attendanceStatus"),
                Store.text(mark, "clazzUserId")));
    }

    @Test
    public void onlyAHeadTeacherMayTakeAttendance() {
        // A role_market user, not a head teacher, is used here.
        loginAs("li", "role_market");
        CheckWorkActivity camp = camp();
        click(camp.findViewById(R.id.iv_attendance));
        assertEquals("您没有权限修改该内容", ShadowToast.getTextOfLatestToast());
        // Refused before any picker is built, so no dialog exists at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void endsTheSessionAndOpensRestDaysOfThisCamp() {
        loginAs("zhang", "role_class_user");
        Intent intent = new Intent().putExtra("classId", "o1").putExtra("attendanceType", "night")
                .putExtra("title", "晚自习考勤").putExtra("clazzOfflineName", "暑期集训营A班");
        CheckWorkInfoActivity session = launch(CheckWorkInfoActivity.class, intent);
        // The top-right button opens rest days for the same camp id; it is tapped before saving,
        // while the screen is still open.
        assertEquals("o1", started(session, R.id.iv_right).getStringExtra("classId"));
        // Saving ends the night session and closes the screen.
        click(session.findViewById(R.id.btn_add));
        assertEquals("保存成功", waitForToast());
        assertTrue(session.isFinishing());
        // Reads the first row of the session-end table.
        JsonObject end = backend.store.table("offlineAttendanceEnds").get(0);
        assertEquals(Arrays.asList("o1", "night", "1", "张敏", TODAY), Arrays.asList(Store.text(end, "clazzOfflineId"),
                Store.text(end, "attendanceType"), Store.text(end, "clazzOfflineUserId"),
                Store.text(end, "clazzOfflineUserName"), Store.text(end, "attendanceDate")));
    }

    @Test
    public void attendanceRecordByDateOpensOneSessionsDetail() {
        loginAs("zhang", "role_class_user");
        // The record screen is launched with the intent the camp's record button started.
        WorkRecordActivity record = launch(WorkRecordActivity.class, started(camp(), R.id.iv_record));
        waitUntil(() -> list(record).getAdapter().getItemCount() == 2);
        // One row per date, newest first. Each session shows attended over total, for example 2/4
        // for the morning read on 2024-07-02, or 未考勤 when none was taken.
        assertEquals(Arrays.asList("2024-07-02 早读 出勤 2/4 上午 出勤 2/4 下午 未考勤 晚自习 未考勤",
                "2024-07-01 早读 出勤 4/4 上午 未考勤 下午 未考勤 晚自习 未考勤"), rowTexts(list(record)));
        // Tapping the morning-read cell of the newest row opens that date's detail.
        click(row(record, 0).findViewById(R.id.ll_morningRead));
        Intent intent = shadowOf(record).getNextStartedActivity();
        assertEquals("2024-07-02", intent.getStringExtra("attendanceDate"));

        WorkInfoActivity detail = launch(WorkInfoActivity.class, intent);
        assertEquals("2024-07-02 早读考勤记录", text(detail, R.id.tv_title));
        // The student list and the name summaries load separately, so the wait covers both.
        waitUntil(() -> list(detail).getAdapter().getItemCount() == 4 && text(detail, R.id.tv_leave).length() > 0);
        assertEquals("李华", text(detail, R.id.tv_late));
        assertEquals("钱芳", text(detail, R.id.tv_leave));
        // No one was absent, so that view stays empty.
        assertEquals("", text(detail, R.id.tv_absenteeism));
        // In the detail view the marks are read-only, so the late checkbox is disabled.
        assertFalse(row(detail, 1).findViewById(R.id.cb_late).isEnabled());
    }

    @Test
    public void restDaysListAndDeleteOnTap() {
        loginAs("zhang", "role_class_user");
        WorkAdminActivity admin = launch(WorkAdminActivity.class, started(camp(), R.id.iv_admin));
        assertEquals("考勤管理", text(admin, R.id.tv_title));
        waitUntil(() -> list(admin).getAdapter().getItemCount() == 2);
        // Each row lists date, title and reason, followed by a delete action.
        assertEquals("2024-06-10 端午节 法定节假日 删除", rowTexts(list(admin)).get(0));
        click(row(admin, 0).findViewById(R.id.tv_delete));
        // A single tap deletes the row with no confirmation dialog, leaving one row.
        waitUntil(() -> list(admin).getAdapter().getItemCount() == 1);
        // Deleting also removes the backing row r1 from the store.
        assertNull(backend.store.find("restDays", "id", "r1"));
    }

    @Test
    public void addsARestDayOnceADateIsPicked() {
        loginAs("zhang", "role_class_user");
        WorkAdminActivity admin = launch(WorkAdminActivity.class, new Intent().putExtra("classId", "o1"));
        RestDayActivity add = launch(RestDayActivity.class, started(admin, R.id.NavigationView_FABtn));
        click(add.findViewById(R.id.btn_add));
        // Saving without a date is refused with a warning toast.
        assertEquals("请先选择时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.ll_time));
        // Accepting the date picker with its preset date fills in today.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(TODAY, text(add, R.id.tv_time));
        ((TextView) add.findViewById(R.id.et_title)).setText("国庆");
        // The first type option stores the reason shown below.
        click(add.findViewById(R.id.tv_type_one));
        // Clears the earlier warning toast so the check after saving sees only the toast from this
        // save.
        ShadowToast.reset();
        click(add.findViewById(R.id.btn_add));
        assertEquals("添加成功", waitForToast());
        assertTrue(add.isFinishing());
        // The new rest day is found by today's date and must carry the title, reason and camp id.
        JsonObject day = backend.store.find("restDays", "restDate", TODAY);
        assertEquals(Arrays.asList("国庆", "法定节假日", "o1"), Arrays.asList(Store.text(day, "title"),
                Store.text(day, "restReason"), Store.text(day, "clazzOfflineId")));
    }

    @Test
    public void rosterStudentMovesToAnotherHeadTeachersClassFromTheArchive() {
        loginAs("zhang", "role_class_user");
        FlightInfoActivity roster = launch(FlightInfoActivity.class, new Intent().putExtra("classId", "c1"));
        waitUntil(() -> list(roster).getAdapter().getItemCount() == 10);
        click(row(roster, 0).findViewById(R.id.ll_student));
        ArchivesActivity archive = launch(ArchivesActivity.class, shadowOf(roster).getNextStartedActivity());
        // Waits for the archive to load the first roster student.
        waitUntil(() -> text(archive, R.id.tv_title_name).equals("王小明"));
        ShiftChangeActivity change = launch(ShiftChangeActivity.class, started(archive, R.id.shift_change));
        assertEquals("王小明", text(change, R.id.tv_name));
        assertEquals("13800000101", text(change, R.id.tv_phone));
        // The change screen shows a dialog while it loads; picking is blocked until that dialog
        // closes.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(change.findViewById(R.id.tv_class));
        // The class picker is refused until a head teacher has been chosen.
        assertEquals("请先选择班主任", ShadowToast.getTextOfLatestToast());
        // pick selects option 1 from the view's picker, here the second head teacher.
        pick(change.findViewById(R.id.et_teacher), 1);
        assertEquals("陈静", text(change, R.id.et_teacher));
        // Choosing a teacher loads that teacher's classes behind another dialog, so the test waits
        // again.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        pick(change.findViewById(R.id.tv_class), 1);
        assertEquals("2024考研直航14班", text(change, R.id.tv_class));
        ShadowToast.reset();
        click(change.findViewById(R.id.btn_add));
        assertEquals("换班申请提交成功", waitForToast());
        // A successful request returns to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        ShiftRecordsActivity records = launch(ShiftRecordsActivity.class, started(change, R.id.tv_right));
        assertEquals("换班记录", text(records, R.id.tv_title));
        // The new request appears next to one earlier record, two rows in all.
        waitUntil(() -> list(records).getAdapter().getItemCount() == 2);
        List<String> rows = rowTexts(list(records));
        // Only the end of the new row is checked, because its operation time is when the test ran;
        // the older row has a fixed time.
        assertTrue(rows.get(0), rows.get(0).endsWith(" 2024考研直航1班(张敏)  转为 2024考研直航14班(陈静)"));
        assertEquals("操作时间 : 2024-03-05 10:00:00 2024考研直航3班(张敏)  转为 2024考研直航1班(张敏)", rows.get(1));
    }
}
