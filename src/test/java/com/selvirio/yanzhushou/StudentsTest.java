/*
 * Walks the 学员 tab and a student's archive and its child screens under Robolectric, editing
 * records and checking both the views and the rows saved in backend.store. openArchive,
 * archiveOfRow and openCourseList chain the usual path: main list, student row, archive, then
 * courses and chapters. Each hop takes the intent the previous screen started through nextStarted
 * and launches the next screen from it by hand. Because the data loads asynchronously, tests poll
 * with waitUntil for row counts or texts before asserting. A test fixes the role first with
 * loginAs, and the role decides what the archive allows.
 */
package com.selvirio.yanzhushou;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvirio.yanzhushou.activity.AchievementListActivity;
import com.selvirio.yanzhushou.activity.AddAttendanceActivity;
import com.selvirio.yanzhushou.activity.AnswerInfoActivity;
import com.selvirio.yanzhushou.activity.AnswerListActivity;
import com.selvirio.yanzhushou.activity.ArchivesActivity;
import com.selvirio.yanzhushou.activity.AttendanceListActivity;
import com.selvirio.yanzhushou.activity.CollegeActivity;
import com.selvirio.yanzhushou.activity.CommunicateAddActivity;
import com.selvirio.yanzhushou.activity.CommunicateListActivity;
import com.selvirio.yanzhushou.activity.CourseListActivity;
import com.selvirio.yanzhushou.activity.CourseRecordActivity;
import com.selvirio.yanzhushou.activity.FlightInfoActivity;
import com.selvirio.yanzhushou.activity.RetestActivity;
import com.selvirio.yanzhushou.activity.SerachStudentActivity;
import com.selvirio.yanzhushou.activity.StudentCourseActivity;
import com.selvirio.yanzhushou.activity.StudentInfoActivity;
import com.selvirio.yanzhushou.activity.StudentListActivity;
import com.selvirio.yanzhushou.activity.WordInfoActivity;
import com.selvirio.yanzhushou.activity.WordListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 学员 tab and a student's records. */
public class StudentsTest extends AppTestBase {

    /**
     * Pops the next recorded started intent; once the queue is empty it returns null, which some
     * tests assert to show that a tap opened nothing.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static RecyclerView list(Activity activity, int id) {
        // The generic findViewById infers RecyclerView from the return type, so a wrong id fails
        // with a ClassCastException here.
        return activity.findViewById(id);
    }

    /** The 学员 tab, its first student row tapped: the archive of student 101 (王小明), loaded. */
    private ArchivesActivity openArchive() {
        // Row 0 of the first page belongs to student 101, and most record checks in this class are
        // made against that student.
        ArchivesActivity archive = archiveOfRow(0);
        // The archive fills its parts through separate loads, so the wait holds until the title,
        // college, retest and all four record lists have arrived; any of them may come last.
        waitUntil(() -> texts(archive.findViewById(R.id.tv_title_name)).contains("王小明")
                && texts(archive.findViewById(R.id.ll_college_info)).contains("目标院校：中国人民大学")
                && texts(archive.findViewById(R.id.ll_retest_info)).contains("复试：通过")
                && List.of(R.id.recycler_achievement, R.id.recycler_attendance, R.id.recycler_word, R.id.recycler_communicate)
                        .stream().allMatch(id -> list(archive, id).getAdapter().getItemCount() > 0));
        return archive;
    }

    /** Taps the row of the 学员 tab's first page and opens the archive it starts. */
    private ArchivesActivity archiveOfRow(int row) {
        MainActivity main = launch(MainActivity.class);
        RecyclerView students = list(main, R.id.recycler_view);
        // The first page holds ten rows; tapping before they are bound would find no child at the
        // index.
        waitUntil(() -> rowTexts(students).size() == 10);
        click(students.getChildAt(row));
        // The row tap starts the archive in the main screen, and it is launched here from that
        // intent.
        return launch(ArchivesActivity.class, nextStarted(main));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row at the flat position of the expandable list, then lays the list out again; returns that row. */
    private static View tapRow(ExpandableListView list, int position) {
        // A layout pass comes before the tap so getChildAt finds the row, and another comes after
        // so rows opened by an expanding group exist for the next lookup.
        layOut(list);
        View row = list.getChildAt(position);
        // The flat position is passed as both position and id.
        list.performItemClick(row, position, position);
        layOut(list);
        return row;
    }

    private static void layOut(View view) {
        // The exact 1080 by 5000 size is tall enough for every row of these short lists to be laid
        // out, so getChildAt reaches them without scrolling.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** The archive's 课程 button, then the first course: the chapters of 管综全程班 (prod1), loaded. */
    private CourseListActivity openCourseList() {
        ArchivesActivity archive = openArchive();
        // On the archive, tv_right opens the student's course list.
        click(archive.findViewById(R.id.tv_right));
        StudentCourseActivity courses = launch(StudentCourseActivity.class, nextStarted(archive));
        RecyclerView rows = list(courses, R.id.recycler_view);
        // The student has two courses, and row 0 is 管综全程班.
        waitUntil(() -> rowTexts(rows).size() == 2);
        click(rows.getChildAt(0));
        CourseListActivity chapters = launch(CourseListActivity.class, nextStarted(courses));
        ExpandableListView eList = chapters.findViewById(R.id.eList);
        // Two chapter groups means the chapter data has loaded and the groups can be tapped.
        waitUntil(() -> eList.getExpandableListAdapter().getGroupCount() == 2);
        return chapters;
    }

    @Test
    public void myStudentsArePagedAndMarkedWhenNotDirect() {
        loginAs("zhang", "role_class_user");
        MainActivity main = launch(MainActivity.class);
        RecyclerView students = list(main, R.id.recycler_view);
        waitUntil(() -> rowTexts(students).size() == 10);
        // Row 1 is a student outside the user's direct group; the row shows the marker, and
        // tapping it gives a toast instead of opening the archive.
        assertTrue(rowTexts(students).get(1).contains("非直属学员"));
        click(students.getChildAt(1));
        assertEquals("您沒有该权限", ShadowToast.getTextOfLatestToast());
        // Scrolling to the last of the ten rows loads the next page, which here holds two more,
        // for twelve in all.
        students.scrollToPosition(9);
        waitUntil(() -> students.getAdapter().getItemCount() == 12);
    }

    @Test
    public void searchFiltersByName() {
        loginAs("zhang", "role_class_user");
        SerachStudentActivity search = launch(SerachStudentActivity.class);
        ((TextView) search.findViewById(R.id.serachView)).setText("赵");
        RecyclerView rows = list(search, R.id.recycler_view);
        // Typing into the search box alone sets off the search; the single match must be the only
        // row.
        waitUntil(() -> rowTexts(rows).get(0).contains("赵磊"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void poolStudentsAreAddedToTheClass() {
        loginAs("zhang", "role_class_user");
        StudentListActivity pool = launch(StudentListActivity.class,
                new Intent().putExtra("classId", "c2"));
        // Tapping add with nothing checked is refused with a toast, before the list has even
        // loaded.
        click(pool.findViewById(R.id.btn_add_student));
        assertEquals("请先选择学生", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = list(pool, R.id.recycler_view);
        waitUntil(() -> rowTexts(rows).size() == 10);
        // Each tap toggles a row's check box; rows 0 and 1 are picked.
        click(rows.getChildAt(0).findViewById(R.id.iv_check));
        // The result is dropped; the call is made for its effect on the list before the second row
        // is fetched by index.
        rowTexts(rows);
        click(rows.getChildAt(1).findViewById(R.id.iv_check));
        click(pool.findViewById(R.id.btn_add_student));
        waitUntil(pool::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Added students leave the pool, so the pool record p1 is gone afterwards.
        assertEquals(null, backend.store.find("studentPool", "studentPoolId", "p1"));
        FlightInfoActivity roster = launch(FlightInfoActivity.class, new Intent().putExtra("classId", "c2"));
        RecyclerView members = list(roster, R.id.recycler_view);
        // Class c2's roster then holds exactly the two added students, in the order they were
        // checked.
        waitUntil(() -> rowTexts(members).size() == 2);
        assertEquals(List.of("池学员1 13700000001 性别：男 类别 : 会计专硕 报名时间：2023-05-01 报考学校：清华大学",
                "池学员2 13700000002 性别：男 类型 : 直航班(含数学) 报名时间：2023-05-01 报考学校：清华大学"), rowTexts(members));
    }

    @Test
    public void archiveShowsProfileAndRecordsAndOpensTestScores() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        // The archive's communication preview holds three records, newest-dated first, starting
        // with 2024-03-12.
        assertEquals(3, list(archive, R.id.recycler_communicate).getAdapter().getItemCount());
        assertTrue(rowTexts(list(archive, R.id.recycler_communicate)).get(0).startsWith("2024-03-12"));
        click(list(archive, R.id.recycler_achievement).getChildAt(0));
        AchievementListActivity scores = launch(AchievementListActivity.class, nextStarted(archive));
        RecyclerView rows = list(scores, R.id.recycler_view);
        // The score list is flattened into twelve rows, each exam heading followed by its subject
        // scores: row 0 is the heading of the first mock exam and row 1 its 管综 score of 151.
        waitUntil(() -> rowTexts(rows).size() == 12);
        assertEquals("第1次模考", rowTexts(rows).get(0));
        assertEquals("管综: 151", rowTexts(rows).get(1));
    }

    @Test
    public void onlyClassUserMayEditTheProfile() {
        // As teacher, the profile block refuses the tap with a toast and starts nothing.
        loginAs("zhang", "role_teacher");
        ArchivesActivity archive = openArchive();
        click(archive.findViewById(R.id.ll_base_info));
        assertEquals("您没有权限修改该内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(archive));
    }

    @Test
    public void baseProfileIsSaved() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(archive.findViewById(R.id.ll_base_info));
        StudentInfoActivity info = launch(StudentInfoActivity.class, nextStarted(archive));
        // The form shows the label of the saved code, so a stored class type comes back as 会计专硕.
        assertEquals("会计专硕", text(info, R.id.et_zhClazzType));
        // Picking wheel option 3 saves the code economicsExam and not the label shown on screen.
        pick(info.findViewById(R.id.et_zhClazzType), 3);
        ((TextView) info.findViewById(R.id.et_homeAddress)).setText("上海市浦东新区");
        click(info.findViewById(R.id.btn_keep));
        waitUntil(info::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = backend.store.find("students", "userId", "101");
        assertEquals("economicsExam", Store.text(saved, "zhClazzType"));
        assertEquals("上海市浦东新区", Store.text(saved, "homeAddress"));
        // The sex field was not touched, so its stored value 1 must survive the save.
        assertEquals("1", Store.text(saved, "sex"));
    }

    @Test
    public void targetSchoolIsSavedWithThePickedCode() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(archive.findViewById(R.id.ll_college_info));
        CollegeActivity college = launch(CollegeActivity.class, nextStarted(archive));
        assertEquals("中国人民大学", text(college, R.id.et_targetSchool));
        // Option 1 of the full-time picker shows 非全日制 but saves the code 0.
        pick(college.findViewById(R.id.et_fullTimed), 1);
        assertEquals("非全日制", text(college, R.id.et_fullTimed));
        click(college.findViewById(R.id.btn_keep));
        waitUntil(college::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = backend.store.find("targetSchools", "id", "ts1");
        assertEquals("0", Store.text(saved, "fullTimed"));
        // The pay field was not touched and keeps its stored 1.
        assertEquals("1", Store.text(saved, "pay"));
    }

    @Test
    public void retestFormKeepsRetestValueOnUntouchedSave() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(archive.findViewById(R.id.ll_retest_info));
        RetestActivity retest = launch(RetestActivity.class, nextStarted(archive));
        // Saving at once, with nothing edited, must write back the retest value the form loaded,
        // 通过, and not a blank.
        click(retest.findViewById(R.id.btn_keep));
        waitUntil(retest::isFinishing);
        assertEquals("通过", Store.text(backend.store.find("retests", "userId", "101"), "retestValue"));
    }

    @Test
    public void addedCommunicationRecordKeepsItsEndTime() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(list(archive, R.id.recycler_communicate).getChildAt(0));
        // The controller is kept so the test can drive the list screen's lifecycle by hand later
        // on.
        ActivityController<CommunicateListActivity> screen = Robolectric.buildActivity(CommunicateListActivity.class, nextStarted(archive)).setup();
        CommunicateListActivity records = screen.get();
        waitUntil(() -> rowTexts(list(records, R.id.recycler_view)).size() == 10);
        // onLoadMore is called directly with the refresh layout, standing in for a pull-up, to
        // load the second page of two rows.
        records.onLoadMore(records.findViewById(R.id.refreshLayout));
        waitUntil(() -> rowTexts(list(records, R.id.recycler_view)).size() == 12);
        click(records.findViewById(R.id.iv_right));
        CommunicateAddActivity add = launch(CommunicateAddActivity.class, nextStarted(records));
        ((TextView) add.findViewById(R.id.et_startTime)).setText("2024-06-01 10:00:00");
        ((TextView) add.findViewById(R.id.tv_endTime)).setText("2024-06-01 11:00:00");
        ((TextView) add.findViewById(R.id.et_detailContent)).setText("新的沟通");
        click(add.findViewById(R.id.btn_keep));
        waitUntil(add::isFinishing);
        JsonObject saved = backend.store.find("communicates", "detailContent", "新的沟通");
        assertEquals("2024-06-01 11:00:00", Store.text(saved, "endTime"));
        // The name saved with the record is the logged-in user's name, 张敏, not anything typed in
        // the form.
        assertEquals("张敏", Store.text(saved, "name"));
        // Coming back to the list reloads it to the first page of ten rows instead of keeping the
        // twelve loaded before.
        screen.pause().stop().restart().start().resume();
        waitUntil(() -> rowTexts(list(records, R.id.recycler_view)).size() == 10);
        // Idling for a second lets any late load run; the count must still be ten, so the reload
        // does not append a second page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(10, rowTexts(list(records, R.id.recycler_view)).size());
    }

    @Test
    public void answerRecordsAreListed() {
        loginAs("zhang", "role_teacher");
        ArchivesActivity archive = openArchive();
        RecyclerView preview = list(archive, R.id.recycler_answering);
        // The archive previews three answer records as a teacher.
        waitUntil(() -> rowTexts(preview).size() == 3);
        click(preview.getChildAt(0));
        AnswerListActivity answers = launch(AnswerListActivity.class, nextStarted(archive));
        RecyclerView rows = list(answers, R.id.recycler_view);
        waitUntil(() -> rowTexts(rows).size() == 10);
        // Each full row reads start time, subject, count, teacher and a 详情 link.
        assertEquals("2024-04-02 09:00 管综 2 张敏 详情", rowTexts(rows).get(1));
        click(answers.findViewById(R.id.iv_right));
        // iv_right on the answer list opens a blank answer form.
        assertEquals(AnswerInfoActivity.class.getName(), nextStarted(answers).getComponent().getClassName());
    }

    @Test
    public void answerRecordIsEditedFromTheArchive() {
        loginAs("zhang", "role_teacher");
        ArchivesActivity archive = openArchive();
        RecyclerView preview = list(archive, R.id.recycler_answering);
        waitUntil(() -> rowTexts(preview).size() == 3);
        // Tapping tv_info in preview row 1 opens that record, an2, for editing rather than opening
        // the whole list.
        click(preview.getChildAt(1).findViewById(R.id.tv_info));
        AnswerInfoActivity info = launch(AnswerInfoActivity.class, nextStarted(archive));
        // The form is filled from the saved record, with the end time shown to the minute.
        assertEquals("2024-04-02 10:00", text(info, R.id.et_endTime));
        ((TextView) info.findViewById(R.id.et_advise)).setText("多做真题");
        click(info.findViewById(R.id.btn_keep));
        waitUntil(info::isFinishing);
        assertEquals("多做真题", Store.text(backend.store.find("answers", "id", "an2"), "advise"));
        // Twelve answers for student 101 before and after shows that the edit updated an2 and
        // added no record.
        assertEquals(12, backend.store.where("answers", "userId", "101").size());
    }

    @Test
    public void attendanceDetailSavesARemarkAndAPickedDate() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(list(archive, R.id.recycler_attendance).getChildAt(0));
        AttendanceListActivity attendance = launch(AttendanceListActivity.class, nextStarted(archive));
        RecyclerView rows = list(attendance, R.id.recycler_view);
        // The list mixes group headings with detail rows: three rows, the first being the 寒假集训
        // heading.
        waitUntil(() -> rowTexts(rows).size() == 3);
        List<String> texts = rowTexts(rows);
        assertEquals("寒假集训", texts.get(0));
        click(rows.getChildAt(0));
        // Tapping a heading row starts nothing.
        assertEquals(null, nextStarted(attendance));
        click(rows.getChildAt(1));
        // Row 1 is a detail row, and it opens the detail record ad1.
        AddAttendanceActivity detail = launch(AddAttendanceActivity.class, nextStarted(attendance));
        ((TextView) detail.findViewById(R.id.et_remark)).setText("迟到十分钟");
        click(detail.findViewById(R.id.et_optTime));
        // The date field opens a picker dialog, and its positive button writes the picked date
        // into the field.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        String picked = text(detail, R.id.et_optTime);
        // The picked date must differ from 2024-01-10, so the saved value checked below can only
        // have come from the picker.
        assertNotEquals("2024-01-10", picked);
        click(detail.findViewById(R.id.btn_keep));
        waitUntil(detail::isFinishing);
        JsonObject saved = backend.store.find("attendanceDetails", "attendanceRecordDetailId", "ad1");
        assertEquals("迟到十分钟", Store.text(saved, "remark"));
        // participate is saved as 1 even though the test never touches it.
        assertEquals("1", Store.text(saved, "participate"));
        assertEquals(picked, Store.text(saved, "attendanceTime"));
        // Only the detail screen closes after saving; the list behind it stays open.
        assertFalse(attendance.isFinishing());
    }

    @Test
    public void attendanceGroupIsAdded() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(list(archive, R.id.recycler_attendance).getChildAt(0));
        AttendanceListActivity attendance = launch(AttendanceListActivity.class, nextStarted(archive));
        waitUntil(() -> rowTexts(list(attendance, R.id.recycler_view)).size() == 3);
        click(attendance.findViewById(R.id.iv_right));
        // iv_right opens a sheet dialog with a reason field and a confirm button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.tv_reason)).setText("暑期集训");
        click(sheet.findViewById(R.id.tv_sure));
        waitUntil(attendance::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Confirming must close the sheet as well as the list screen.
        assertFalse(sheet.isShowing());
        // The new group is filed under record ar1, the attendance record of the student in view.
        assertEquals("ar1", Store.text(backend.store.find("attendanceGroups", "groupName", "暑期集训"), "attendanceRecordId"));
    }

    @Test
    public void booksAreSavedForAStudentWithNoAttendanceGroupFromTheArchive() {
        loginAs("zhang", "role_class_user");
        // Row 4 of the first page is 孙强, the student this test and the next use.
        ArchivesActivity archive = archiveOfRow(4);
        waitUntil(() -> texts(archive.findViewById(R.id.tv_title_name)).contains("孙强")
                && ReflectionHelpers.getField(archive, "mAttendancModel") != null);
        click(archive.findViewById(R.id.tv_attendance));
        AttendanceListActivity attendance = launch(AttendanceListActivity.class, nextStarted(archive));
        waitUntil(() -> ReflectionHelpers.getField(attendance, "mAttendancModel") != null);
        // Tapping the base-book field toggles it to 已收到 before the save.
        click(attendance.findViewById(R.id.tv_baseBook));
        click(attendance.findViewById(R.id.btn_keep));
        waitUntil(attendance::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        // The archive is reopened from the same screen to check that the flag was saved and not
        // only shown.
        click(archive.findViewById(R.id.tv_attendance));
        AttendanceListActivity reopened = launch(AttendanceListActivity.class, nextStarted(archive));
        waitUntil(() -> ReflectionHelpers.getField(reopened, "mAttendancModel") != null);
        // Only the base book was toggled, so the sprint book must still read 未收到.
        assertEquals(List.of("已收到", "未收到"), List.of(text(reopened, R.id.tv_baseBook), text(reopened, R.id.tv_sprintBook)));
    }

    @Test
    public void aBookIsMarkedForAStudentWithoutAnAttendanceRecord() {
        loginAs("zhang", "role_class_user");
        // Every attendance record of userId 105 is removed before the archive opens, so the
        // attendance screen has no record to load.
        backend.store.table("attendanceRecords").removeIf(r -> Store.text(r, "userId").equals("105"));
        ArchivesActivity archive = archiveOfRow(4);
        waitUntil(() -> texts(archive.findViewById(R.id.tv_title_name)).contains("孙强"));
        click(archive.findViewById(R.id.tv_attendance));
        AttendanceListActivity attendance = launch(AttendanceListActivity.class, nextStarted(archive));
        // No wait for a model here: even without a record, the tap must flip the shown text.
        click(attendance.findViewById(R.id.tv_baseBook));
        assertEquals("已收到", text(attendance, R.id.tv_baseBook));
    }

    @Test
    public void studentCoursesShowProgressAndMinutes() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(archive.findViewById(R.id.tv_right));
        StudentCourseActivity courses = launch(StudentCourseActivity.class, nextStarted(archive));
        RecyclerView rows = list(courses, R.id.recycler_view);
        // Both course rows must be present and row 0 must be 管综全程班 before the progress bar is
        // read.
        waitUntil(() -> rowTexts(rows).size() == 2 && rowTexts(rows).get(0).contains("管综全程班"));
        // The first course's progress bar reads 33.
        assertEquals(33, ((android.widget.SeekBar) courses.findViewById(R.id.seekBar)).getProgress());
    }

    @Test
    public void courseChaptersListVideosAndALookBackOpensItsRecord() {
        loginAs("zhang", "role_class_user");
        CourseListActivity chapters = openCourseList();
        assertEquals("管综全程班", text(chapters, R.id.tv_title));
        ExpandableListView eList = chapters.findViewById(R.id.eList);
        // Tapping flat position 0 expands the first chapter, so its videos show between the two
        // chapter titles.
        tapRow(eList, 0);
        assertTrue(texts(eList).containsAll(List.of("第一章 逻辑", "逻辑直播1", "逻辑直播2", "第二章 写作")));
        // The child at flat position 2 is itself an ExpandableListView of video entries, and it is
        // tapped like the outer list.
        ExpandableListView video = (ExpandableListView) eList.getChildAt(2);
        tapRow(video, 0);
        // Expanding entry 0 and then tapping row 1 gives the replay row 逻辑回看1, and that tap starts
        // the watch record.
        assertEquals("逻辑回看1", texts(tapRow(video, 1)).get(0));
        Intent record = nextStarted(chapters);
        assertEquals(CourseRecordActivity.class.getName(), record.getComponent().getClassName());
        // The replay is sent under both video id keys, each with v2, along with student 101.
        assertEquals("v2", record.getStringExtra("subCourseVideoId"));
        assertEquals("v2", record.getStringExtra("courseVideoId"));
        assertEquals("101", record.getStringExtra("studentId"));
    }

    @Test
    public void videoRecordShowsLiveAndReplayWatching() {
        loginAs("zhang", "role_class_user");
        CourseListActivity chapters = openCourseList();
        ExpandableListView eList = chapters.findViewById(R.id.eList);
        tapRow(eList, 0);
        // In this layout pass the nested list sits at child 1, and tapping its first row opens the
        // record of 逻辑直播1.
        tapRow((ExpandableListView) eList.getChildAt(1), 0);
        CourseRecordActivity record = launch(CourseRecordActivity.class, nextStarted(chapters));
        RecyclerView sessions = list(record, R.id.recycler_view);
        // The sessions and the summary load separately, so the wait covers both the two rows and a
        // filled live-time field.
        waitUntil(() -> rowTexts(sessions).size() == 2 && !text(record, R.id.tv_liveSecond).isEmpty());
        assertEquals("逻辑直播1", text(record, R.id.tv_title));
        // The total live time is shown in minutes, here 120.
        assertEquals("直播总时长：120分钟", text(record, R.id.tv_liveSecond));
        assertEquals("观看次数：2次", text(record, R.id.tv_watchCount));
        // With sessions present, the empty-state view stays hidden.
        assertEquals(View.GONE, record.findViewById(R.id.tv_no_video).getVisibility());
    }

    @Test
    public void dictationRecordsShowByWeek() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(list(archive, R.id.recycler_word).getChildAt(0));
        WordListActivity words = launch(WordListActivity.class, nextStarted(archive));
        RecyclerView rows = list(words, R.id.recycler_view);
        waitUntil(() -> rowTexts(rows).size() == 5);
        // Records are grouped by week: each week heading is followed by one row per day showing
        // whether it was done, a score when there is one, and an edit link.
        assertEquals(List.of("第一周", "周一 是 90 修改", "周二 否 修改", "第二周", "周一 否 修改"), rowTexts(rows));
    }

    @Test
    public void dictationRecordIsEdited() {
        loginAs("zhang", "role_class_user");
        ArchivesActivity archive = openArchive();
        click(list(archive, R.id.recycler_word).getChildAt(1));
        WordListActivity words = launch(WordListActivity.class, nextStarted(archive));
        RecyclerView rows = list(words, R.id.recycler_view);
        waitUntil(() -> rowTexts(rows).size() == 5);
        // tv_info in row 1, the Monday entry of week one, opens record er1 for editing.
        click(rows.getChildAt(1).findViewById(R.id.tv_info));
        WordInfoActivity info = launch(WordInfoActivity.class, nextStarted(words));
        ((TextView) info.findViewById(R.id.et_score)).setText("95");
        click(info.findViewById(R.id.btn_keep));
        waitUntil(info::isFinishing);
        // The score is saved as text, so 95 is read back as the string 95.
        assertEquals("95", Store.text(backend.store.find("englishListenRecords", "englishListenRecordId", "er1"), "score"));
    }
}
