/*
 * Drives the 审核 tab and the forms that create applications through the real activities under
 * Robolectric, checking both the screen texts and the rows the backend stores. Helpers log in with
 * a role and open the tab through MainActivity. Others force a refresh on a pager page and read
 * its rows, or tap a row and return the Intent it started, which the test then launches itself
 * because Robolectric only records it. approvalTab sets the fields main and tab that tapRow and
 * the tab assertions read, so it must run before them. Expected counts and names all come from the
 * backend's seed, restored before each test.
 */
package com.selvirio.yanzhushou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvirio.yanzhushou.activity.AddCourseActivity;
import com.selvirio.yanzhushou.activity.ApprovalInfoActivity;
import com.selvirio.yanzhushou.activity.ArchivesActivity;
import com.selvirio.yanzhushou.activity.ChangClassesActivity;
import com.selvirio.yanzhushou.activity.ChangClassesInfoActivity;
import com.selvirio.yanzhushou.activity.ChangeListActivity;
import com.selvirio.yanzhushou.activity.ClassOpenActivity;
import com.selvirio.yanzhushou.activity.StudentListActivity;
import com.selvirio.yanzhushou.activity.image.ImagePagerActivity;
import com.selvirio.yanzhushou.model.StudentInfoBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 审核 tab, applications and their review. */
public class ApprovalsTest extends AppTestBase {

    /**
     * Replaced on each approvalTab call; tapRow reads the Intent started from it.
     */
    private MainActivity main;
    /**
     * The pager's parent, which also holds the tab's title-bar views such as tv_right.
     */
    private View tab;

    /** Logs in, opens the 审核 tab and returns its pager. */
    private ViewPager approvalTab(String username, String roleCode) {
        // The login data is written before MainActivity is created, so the new screen starts as
        // this user in this role.
        loginAs(username, roleCode);
        main = launch(MainActivity.class);
        click(main.findViewById(R.id.tv_tab_approval));
        tab = (View) main.<View>findViewById(R.id.viewPager).getParent();
        return tab.findViewById(R.id.viewPager);
    }

    /** Pulls the page's list down and returns its rows once they have loaded. */
    private static List<String> pull(ViewPager pager, int page) {
        // Assumes the pager's adapter is a FragmentPagerAdapter and its fragment implements
        // OnRefreshListener; the casts throw otherwise.
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        SmartRefreshLayout layout = fragment.getView().findViewById(R.id.refreshLayout);
        ((OnRefreshListener) fragment).onRefresh(layout);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // Row 0 taking view type 1 is read as the list having loaded; waitUntil fails after 15
        // seconds if it never does.
        waitUntil(() -> list.getAdapter().getItemViewType(0) == 1);
        // rowTexts lays the list out 100000 px tall so every row is bound before its texts are
        // read.
        return rowTexts(list);
    }

    /** Taps the list row whose texts contain text; returns the Intent it started. */
    private Intent tapRow(ViewPager pager, int page, String text) {
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page)
                .getView().findViewById(R.id.recycler_view);
        List<String> rows = rowTexts(list);
        // Matches by substring and stops at the first hit, so "学员1" would also match a row for
        // 学员12.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                click(list.getChildAt(i));
                // The click starts an activity that Robolectric only records; the caller launches
                // it from this Intent.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError(text + " not in " + rows);
    }

    private static JsonObject application(String field, String value) {
        return backend.store.find("applications", field, value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds the Intent the course-change form expects: the stored student row, turned into a
     * StudentInfoBean through a Gson round trip, under the key "student".
     */
    private static Intent student(String userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("student", new Gson().fromJson(
                new Gson().toJson(backend.store.find("students", "userId", userId)), StudentInfoBean.class));
        return new Intent().putExtras(bundle);
    }

    @Test
    public void approverSeesWaitingAndDecidedListsWithPaging() {
        ViewPager pager = approvalTab("wang", "role_financial");
        // tv_right, the open-course button, is hidden for an approver.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_right).getVisibility());
        assertEquals("未审核", pager.getAdapter().getPageTitle(0));
        List<String> waiting = pull(pager, 0);
        // Page one holds 10 rows; after load more the adapter holds 14, so page two adds 4, one of
        // them a 换课申请.
        assertEquals(10, waiting.size());
        assertTrue(waiting.get(0), waiting.get(0).contains("未审核"));
        Fragment first = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        ((OnLoadMoreListener) first).onLoadMore(first.getView().findViewById(R.id.refreshLayout));
        RecyclerView list = first.getView().findViewById(R.id.recycler_view);
        // Waits on the adapter count, not on laid-out rows, because rowTexts only sees the rows
        // bound at that moment.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        assertTrue(rowTexts(list).toString().contains("换课申请"));

        List<String> decided = pull(pager, 1);
        // The decided page holds the 9 applications this approver has already handled.
        assertEquals(9, decided.size());
        assertTrue(decided.get(0), decided.get(0).contains("已审核"));
    }

    @Test
    public void applicantSeesListsByStatusAndOnlyMarketMayOpenACourse() {
        ViewPager pager = approvalTab("li", "role_market");
        // An applicant gets three pages by status instead of the approver's two.
        assertEquals(Arrays.asList("审批中", "已通过", "未通过"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)));
        assertEquals(10, pull(pager, 0).size());
        assertEquals(2, pull(pager, 1).size());
        String failed = pull(pager, 2).toString();
        // The failed page shows the stage that rejected each application and its reason.
        assertTrue(failed, failed.contains("财务审核不通过") && failed.contains("合同照片不清楚") && failed.contains("金额不符"));
        click(tab.findViewById(R.id.tv_right));
        assertEquals(ClassOpenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second login in the same test; approvalTab replaces main and tab with the new user's
        // screen.
        approvalTab("zhang", "role_class_user");
        click(tab.findViewById(R.id.tv_right));
        // The class-teacher role is refused with a toast and starts nothing.
        assertEquals("您没有该权限", ShadowToast.getTextOfLatestToast());
    }

    /** Drags a finger over the view from one height to the other and lets go. */
    private static void drag(View view, float fromY, float toY) {
        // All events share the down time t; moves follow every 20 ms and the release at 220 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps: from 10 to 300 the finger moves 29 px a step, through y = 39, 68,
            // 97 and on to 300.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 50, toY, 0));
        // Advances the clock a second so the refresh layout's animations and the callbacks they
        // post run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullDownOnAShortListLoadsPageOneOnlyAndPullUpLoadsTheNext() throws InterruptedException {
        ViewPager pager = approvalTab("li", "role_market");
        Fragment passed = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        View layout = passed.getView().findViewById(R.id.refreshLayout);
        RecyclerView list = passed.getView().findViewById(R.id.recycler_view);
        String path = "GET /api/app/approveProcess/listApproveByUserIdAndStatus";
        // Pulling down on the two-row list sends exactly one list request.
        drag(layout, 10, 300);
        waitUntil(() -> list.getAdapter().getItemViewType(0) == 1);
        assertEquals(1, backend.requests().stream().filter(path::equals).count());
        assertEquals(2, rowTexts(list).size());
        // Pulling up then asks for the next page, a second request of the same path.
        drag(layout, 300, 10);
        waitUntil(() -> backend.requests().stream().filter(path::equals).count() == 2);
        // After 300 ms the count is still 2, so pulling up sent no extra request, and the rows
        // stay at 2 because the next page added none.
        Thread.sleep(300);
        assertEquals(2, backend.requests().stream().filter(path::equals).count());
        assertEquals(2, rowTexts(list).size());
    }

    private ApprovalInfoActivity openDetail(ViewPager pager, int page, String row) {
        pull(pager, page);
        ApprovalInfoActivity detail = launch(ApprovalInfoActivity.class, tapRow(pager, page, row));
        // Waits until the name is filled and the latest dialog, the one the detail shows while
        // loading, has closed.
        waitUntil(() -> !text(detail, R.id.tv_name).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        return detail;
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void financePassesOneApplicationAndRejectsAnotherWithReason() {
        ViewPager pager = approvalTab("wang", "role_financial");
        ApprovalInfoActivity detail = openDetail(pager, 0, "学员12");
        assertEquals("审核详情", text(detail, R.id.tv_title));
        assertEquals("会计专硕", text(detail, R.id.tv_fight_type));
        String shown = texts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("考研政治全程班") && shown.contains("英语二精讲班") && shown.contains("分两期"));
        // Passing shows a toast, closes the detail and moves the stored application to the
        // finance-approved result.
        click(detail.findViewById(R.id.btn_pass));
        assertEquals("审批成功", waitForToast());
        assertTrue(detail.isFinishing());
        assertEquals("financial_approve_success", Store.text(application("name", "学员12"), "approveResult"));

        ApprovalInfoActivity other = openDetail(pager, 0, "学员11");
        // Rejecting opens a sheet for the reason; 确定 sends it with the rejection.
        click(other.findViewById(R.id.btn_out));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.tv_reason)).setText("金额不对");
        click(sheet.findViewById(R.id.tv_sure));
        waitUntil(other::isFinishing);
        JsonObject rejected = application("name", "学员11");
        assertEquals("financial_approve_fail", Store.text(rejected, "approveResult"));
        // A finance rejection sets both the result and the status, and keeps the reason typed in
        // the sheet.
        assertEquals("fail", Store.text(rejected, "approveStatus"));
        assertEquals("金额不对", Store.text(rejected, "failureReason"));
    }

    @Test
    public void supervisorReassignsTheHeadTeacherAndPassesIntoTheirPool() {
        ViewPager pager = approvalTab("zhao", "role_supervisor");
        ApprovalInfoActivity detail = openDetail(pager, 0, "学员15");
        // Only the supervisor sees up_teacher, which changes the head teacher before passing.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.up_teacher).getVisibility());
        assertEquals("张敏", text(detail, R.id.et_teacher));
        // Picking row 1 turns 张敏 into 陈静 on screen.
        pick(detail.findViewById(R.id.up_teacher), 1);
        assertEquals("陈静", text(detail, R.id.et_teacher));
        // The app saves the new teacher on its own, without the pass button: the stored
        // clazzUserId becomes "5" first.
        waitUntil(() -> Store.text(application("name", "学员15"), "clazzUserId").equals("5"));
        click(detail.findViewById(R.id.btn_pass));
        assertEquals("审批成功", waitForToast());
        // After the pass, the new teacher's student list shows the student, with the phone as
        // stored.
        loginAs("chen", "role_class_user");
        RecyclerView pool = launch(StudentListActivity.class).findViewById(R.id.recycler_view);
        waitUntil(() -> rowTexts(pool).toString().contains("学员15 13900000115"));
    }

    /** The market's rejected application, opened for a fix from its detail. */
    private ClassOpenActivity fixRejected() {
        ViewPager pager = approvalTab("li", "role_market");
        ApprovalInfoActivity detail = openDetail(pager, 2, "合同照片不清楚");
        // btn_update shows on the applicant's rejected application and reopens it in the
        // open-course form.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_update).getVisibility());
        click(detail.findViewById(R.id.btn_update));
        return launch(ClassOpenActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void rejectedApplicationIsPrefilledAndResubmitted() {
        ClassOpenActivity form = fixRejected();
        assertEquals("学员21", text(form, R.id.et_name));
        assertEquals("复试协议班", text(form, R.id.tv_product_class));
        assertEquals("无赠送课程", text(form, R.id.tv_class_type));
        assertEquals("张敏", text(form, R.id.et_teacher));
        click(form.findViewById(R.id.btn_add));
        assertEquals("申请成功, 等待审核", waitForToast());
        List<JsonObject> mine = backend.store.where("applications", "name", "学员21");
        // A resubmission leaves the old row in place, so the newest match for the name is taken.
        JsonObject resubmitted = mine.get(mine.size() - 1);
        assertEquals("waiting_financial_approve", Store.text(resubmitted, "approveResult"));
        // The contract photos and products of the rejected application are sent again as they
        // were.
        assertEquals("9001,9002", Store.text(resubmitted, "contractAttachmentId"));
        assertEquals("[\"501\",\"502\"]", resubmitted.get("productIds").toString());
    }

    @Test
    public void openCourseApplicationUploadsContractPhotosThenSubmits() throws Exception {
        approvalTab("li", "role_market");
        click(tab.findViewById(R.id.tv_right));
        ClassOpenActivity form = launch(ClassOpenActivity.class, shadowOf(main).getNextStartedActivity());
        // Waits for the loading dialog the form shows on opening to close.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(form, R.id.et_name, "孙丽");
        type(form, R.id.et_phone, "1380000");
        type(form, R.id.et_money, "9800");
        click(form.findViewById(R.id.btn_add));
        // A 7-digit phone is refused by the form itself, before any request is sent.
        assertEquals("请填写正确手机号码", ShadowToast.getTextOfLatestToast());
        // Cleared so the next waitForToast returns a new toast rather than this one.
        ShadowToast.reset();
        type(form, R.id.et_phone, "13812345678");
        pick(form.findViewById(R.id.et_teacher), 0);
        pick(form.findViewById(R.id.tv_settleType), 0);
        pick(form.findViewById(R.id.tv_fight_type), 1);
        pick(form.findViewById(R.id.tv_class_type), 1);
        // product 505 is turned into a CourseBean through Gson and fed back as the course picker's
        // result, with result code 3 and the key infoList.
        ArrayList<Object> courses = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                new Gson().toJson(backend.store.find("products", "id", "505")), com.selvirio.yanzhushou.model.CourseBean.class)));
        click(form.findViewById(R.id.tv_add_course));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 3, new Intent().putExtra("infoList", courses));

        RecyclerView photos = form.findViewById(R.id.recycler_view);
        // Called only for its layout, so the photo rows exist for getChildAt.
        rowTexts(photos);
        // Row 0 is the add tile; tapping it opens a sheet of photo sources.
        click(photos.getChildAt(0).findViewById(R.id.iv_empty));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Taps the first TextView in the sheet's content, which starts the gallery Intent captured
        // below.
        click(find(sheet.findViewById(R.id.lLayout_content), TextView.class));
        Intent gallery = shadowOf(form).getNextStartedActivity();
        ArrayList<LocalMedia> media = new ArrayList<>();
        List<byte[]> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("contract", ".png");
            // Each image starts with the first four PNG signature bytes and ends with the loop
            // index, so the two files differ and each stored attachment can be matched back.
            images.add(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            Files.write(file.toPath(), images.get(i));
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            media.add(m);
        }
        // The gallery's answer comes back under extra_result_media with RESULT_OK.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", media));
        // Two photos plus the add tile make 3 items.
        assertEquals(3, photos.getAdapter().getItemCount());

        click(form.findViewById(R.id.btn_add));
        assertEquals("申请成功, 等待审核", waitForToast());
        JsonObject sent = application("name", "孙丽");
        // The form stores the picked options as codes, not as the labels shown.
        assertEquals("2", Store.text(sent, "coursePromotion"));
        assertEquals("zhClazzIncludeMath", Store.text(sent, "zhClazzType"));
        assertEquals("1", Store.text(sent, "clazzUserId"));
        assertEquals("[\"505\"]", sent.get("productIds").toString());
        String[] ids = Store.text(sent, "contractAttachmentId").split(",");
        assertEquals(2, ids.length);
        for (String id : ids) {
            // Each attachment keeps its bytes Base64-encoded; decoding must give back one of the
            // two written images.
            byte[] stored = Base64.getDecoder().decode(Store.text(backend.store.find("attachments", "id", id), "data"));
            assertTrue(images.stream().anyMatch(b -> Arrays.equals(b, stored)));
        }
    }

    @Test
    public void pickedCoursesComeBackToTheForm() {
        loginAs("li", "role_market");
        ClassOpenActivity form = launch(ClassOpenActivity.class);
        click(form.findViewById(R.id.tv_add_course));
        Intent started = shadowOf(form).getNextStartedActivity();
        AddCourseActivity picker = launch(AddCourseActivity.class, started);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // The picker lists 12 courses unfiltered; typing 复试 narrows it to 2 without any button.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        type(picker, R.id.serachView, "复试");
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        rowTexts(list);
        // Checks the second of the two matches.
        click(list.getChildAt(1).findViewById(R.id.iv_isCleck));
        click(picker.findViewById(R.id.btn_add));
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the form by hand, since Robolectric delivers none
        // itself.
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Arrays.asList("复试专业课辅导 删除"), rowTexts(form.findViewById(R.id.recycler_class)));

        // The picker, though finishing, still reacts to the search text: no match gives a toast,
        // an empty list and a hidden add button.
        type(picker, R.id.serachView, "物理");
        assertEquals("未搜索到结果", waitForToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, picker.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void courseChangeApplicationIsPrefilledAndSent() {
        loginAs("zhang", "role_class_user");
        ChangClassesActivity form = launch(ChangClassesActivity.class, student("105"));
        RecyclerView courses = form.findViewById(R.id.recycler_class);
        // Waits both for the student's two courses and for the fight type, which arrive with
        // separate responses.
        waitUntil(() -> courses.getAdapter().getItemCount() == 2 && !text(form, R.id.tv_fight_type).isEmpty());
        assertEquals("孙强", text(form, R.id.tv_name));
        assertEquals("张敏", text(form, R.id.tv_teacher));
        assertEquals("会计专硕", text(form, R.id.tv_fight_type));
        rowTexts(courses);
        // The first course is tapped and then deleted, leaving only 504.
        click(courses.getChildAt(0).findViewById(R.id.tv_title));
        click(courses.getChildAt(0).findViewById(R.id.iv_delete));
        // Picker row 10 is stored as productClass "11".
        pick(form.findViewById(R.id.tv_product_class), 10);
        type(form, R.id.et_price, "800");
        click(form.findViewById(R.id.btn_add));
        assertEquals("申请成功", waitForToast());
        List<JsonObject> sent = backend.store.where("applications", "userId", "105");
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("11", Store.text(last, "productClass"));
        assertEquals("800", Store.text(last, "diffMoney"));
        assertEquals("[\"504\"]", last.get("productIds").toString());
        assertEquals("waiting_financial_approve", Store.text(last, "approveResult"));
    }

    @Test
    public void courseChangeRecordsPage() {
        loginAs("zhang", "role_class_user");
        ChangClassesActivity form = launch(ChangClassesActivity.class, student("106"));
        click(form.findViewById(R.id.tv_right));
        ChangeListActivity records = launch(ChangeListActivity.class, shadowOf(form).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // The records page loads 10 rows; load more adds one.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        String first = rowTexts(list).get(0);
        assertTrue(first, first.contains("周杰") && first.contains("直航班(含数学)") && first.contains("无忧直航班"));
        records.onLoadMore(records.findViewById(R.id.refreshLayout));
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    /** A 学员-tab student's 修改班级, opened from the archive of the tab's first student (王小明). */
    private ChangClassesActivity courseChangeOfFirstStudent() {
        MainActivity home = launch(MainActivity.class);
        RecyclerView students = home.findViewById(R.id.recycler_view);
        // Waits for the 学员 tab's first 10 students; row 0 is 王小明.
        waitUntil(() -> rowTexts(students).size() == 10);
        click(students.getChildAt(0));
        ArchivesActivity archive = launch(ArchivesActivity.class, shadowOf(home).getNextStartedActivity());
        waitUntil(() -> text(archive, R.id.tv_title_name).equals("王小明"));
        click(archive.findViewById(R.id.changing_classes));
        return launch(ChangClassesActivity.class, shadowOf(archive).getNextStartedActivity());
    }

    @Test
    public void courseChangeFromTheArchivePassesBothReviewsAndIsRecorded() {
        loginAs("zhang", "role_class_user");
        ChangClassesActivity form = courseChangeOfFirstStudent();
        RecyclerView courses = form.findViewById(R.id.recycler_class);
        waitUntil(() -> courses.getAdapter().getItemCount() == 2);
        rowTexts(courses);
        click(courses.getChildAt(0).findViewById(R.id.tv_title));
        click(courses.getChildAt(0).findViewById(R.id.iv_delete));
        pick(form.findViewById(R.id.tv_fight_type), 1);
        pick(form.findViewById(R.id.tv_product_class), 1);
        click(form.findViewById(R.id.btn_add));
        assertEquals("申请成功", waitForToast());
        // Finance reviews first, then the supervisor; the application waits for finance approval
        // after it is sent.
        for (String[] approver : new String[][]{{"wang", "role_financial"}, {"zhao", "role_supervisor"}}) {
            ViewPager pager = approvalTab(approver[0], approver[1]);
            pull(pager, 0);
            ChangClassesInfoActivity detail = launch(ChangClassesInfoActivity.class, tapRow(pager, 0, "王小明"));
            // Waits until the detail's phone is filled, which marks the detail as loaded.
            waitUntil(() -> text(detail, R.id.tv_phone).equals("13800000101"));
            assertEquals("无忧直航班", text(detail, R.id.tv_product_class));
            rowTexts(detail.findViewById(R.id.recycler_class));
            click(((RecyclerView) detail.findViewById(R.id.recycler_class)).getChildAt(0).findViewById(R.id.tv_title));
            // Cleared so waitForToast cannot return the earlier 审批成功 at once.
            ShadowToast.reset();
            click(detail.findViewById(R.id.btn_pass));
            assertEquals("审批成功", waitForToast());
        }
        loginAs("zhang", "role_class_user");
        ChangClassesActivity again = courseChangeOfFirstStudent();
        RecyclerView now = again.findViewById(R.id.recycler_class);
        // After both approvals the student holds only the one remaining course.
        waitUntil(() -> now.getAdapter().getItemCount() == 1 && rowTexts(now).equals(List.of("会计专硕综合能力 删除")));
        click(again.findViewById(R.id.tv_right));
        ChangeListActivity records = launch(ChangeListActivity.class, shadowOf(again).getNextStartedActivity());
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // The approved change shows up as this student's only record.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        String row = rowTexts(list).get(0);
        assertTrue(row, row.contains("王小明") && row.contains("会计专硕") && row.contains("直航班(含数学)") && row.contains("无忧直航班"));
    }

    @Test
    public void contractPhotoOpensFullScreenSkippingTheAddTile() {
        ClassOpenActivity form = fixRejected();
        RecyclerView photos = form.findViewById(R.id.recycler_view);
        // Two photos from the rejected application plus the add tile.
        assertEquals(3, photos.getAdapter().getItemCount());
        rowTexts(photos);
        // The add tile sits at position 0, so tapping position 2 opens the second photo: the pager
        // holds 2 pages and starts at index 1.
        click(photos.getChildAt(2).findViewById(R.id.image_view));
        ImagePagerActivity pager = launch(ImagePagerActivity.class, shadowOf(form).getNextStartedActivity());
        ViewPager images = pager.findViewById(R.id.pager);
        assertEquals(2, images.getAdapter().getCount());
        assertEquals(1, images.getCurrentItem());
    }
}
