/*
 * Covers the message list, the attendance-message detail, the product web page and the APK update
 * download. It drives activities and a service under Robolectric against the local backend.
 * openMessages logs in, opens tab index 3 of MainActivity, clicks that fragment's tv_back view and
 * returns the intent the click started, so each test launches MessageActivity itself. One test
 * ends a night session with a late mark and then finds a new message for it, linking the
 * attendance screens to the message list.
 */
package com.selvirio.yanzhushou;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.selvirio.yanzhushou.activity.CheckWorkInfoActivity;
import com.selvirio.yanzhushou.activity.GoodsInfoActivity;
import com.selvirio.yanzhushou.activity.MessageActivity;
import com.selvirio.yanzhushou.activity.MessageWorkActivity;
import com.selvirio.yanzhushou.fragement.TabMyFragment;
import com.selvirio.yanzhushou.service.DownloadService;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, an attendance message's detail, the product page and the update download. */
public class MessagesTest extends AppTestBase {

    private Intent openMessages() {
        loginAs("zhang", "role_class_user");
        MainActivity main = launch(MainActivity.class);
        // openTab shows tab 3 and returns a TabMyFragment; the click on its tv_back view opens
        // messages.
        click(openTab(main, 3, TabMyFragment.class).findViewById(R.id.tv_back));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void messagesShowReadOnceOpened() {
        // Built with a controller so the screen can be stopped and resumed after a message is
        // opened.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, openMessages()).setup();
        MessageActivity messages = controller.get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        List<String> rows = rowTexts(list);
        // A row joins title, read state, body and date; the first message is still unread.
        assertEquals("考勤异常消息通知 未读 您的学生考勤异常，请前往查看详细信息 2024-07-02", rows.get(0));
        click(list.getChildAt(1));
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageWorkActivity.class.getName(), detail.getComponent().getClassName());
        // The message is passed to the detail as one string extra, here containing its morningRead
        // type.
        assertTrue(detail.getStringExtra("MessageBean").contains("morningRead"));
        // Returning to the screen reloads the list with the new read state.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> rowTexts(list).get(1).contains("已读"));
        // Only the opened message turns read; row 0 stays unread.
        assertTrue(rowTexts(list).get(0).contains("未读"));
    }

    @Test
    public void endedSessionWithALateStudentMessagesItsHeadTeacher() {
        loginAs("zhang", "role_class_user");
        CheckWorkInfoActivity session = launch(CheckWorkInfoActivity.class, new Intent().putExtra("classId", "o1")
                .putExtra("attendanceType", "night").putExtra("title", "晚自习考勤").putExtra("clazzOfflineName", "暑期集训营A班"));
        RecyclerView marks = session.findViewById(R.id.recycler_view);
        waitUntil(() -> rowTexts(marks).size() == 4);
        click(marks.getChildAt(1).findViewById(R.id.cb_late));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitUntil(() -> "考勤成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(session.findViewById(R.id.btn_add));
        // Ending the session finishes the screen; the message is looked for only after that.
        waitUntil(session::isFinishing);
        MessageActivity messages = launch(MessageActivity.class, openMessages());
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        // Three seeded messages plus the one created by ending this session.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // The new message is dated today and sorts first.
        assertTrue(rowTexts(list).get(0).endsWith(LocalDate.now().toString()));
        click(list.getChildAt(0));
        MessageWorkActivity detail = launch(MessageWorkActivity.class, shadowOf(messages).getNextStartedActivity());
        RecyclerView students = detail.findViewById(R.id.recycler_view);
        waitUntil(() -> students.getAdapter().getItemCount() > 0);
        assertEquals(LocalDate.now() + " 晚自习考勤记录", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        // The list mixes header rows with counts and student rows: one late student, shown with
        // name and phone, and no absent or leave rows.
        assertEquals("[旷课学员(0), 迟到学员(1), 李华 13800000102, 请假学员(0)]", rowTexts(students).toString());
        click(students.getChildAt(2));
        // Tapping a student row dials that student's phone.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000102", dial.getData().toString());
    }

    @Test
    public void productPageLoadsFromTheServerWithItsExtrasAndToken() throws Exception {
        loginAs("zhang", "role_class_user");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class)
                .putExtra("productId", "501").putExtra("productType", "course").putExtra("productTitle", "考研政治全程班");
        GoodsInfoActivity goods = launch(GoodsInfoActivity.class, intent);
        assertEquals("考研政治全程班", ((TextView) goods.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) goods.findViewById(R.id.webView)).getLastLoadedUrl();
        String token = SharedPreferencesUtil.getString(goods, "jsessionid", "");
        // The page URL carries the product extras, a fixed scheme value, the stored session token
        // and the logged-in user's id, which is 1 for zhang.
        assertEquals(backend.url() + "/api/app/page/shopDetailPage?productId=501&productType=course"
                + "&requestScheme=pridetiaApp_android&jsessionidOne=" + token + "&userId=1", url);
        // Fetches the same URL from the test server to check the page it serves names the product.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>考研政治全程班</h1>"));
        }
    }

    @Test
    public void updateDownloadsApkThenOpensInstaller() {
        Context app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        ((DownloadService.DownBinder) service.onBind(new Intent(app, DownloadService.class)))
                .startDownload(backend.url() + "/yanzhushou.apk");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is queued for the download.
        assertEquals(1, downloads.getRequestCount());
        long id = 0;
        // Request ids are not assumed to start at 0, so the loop scans upward to the first id that
        // has a request.
        while (downloads.getRequest(id) == null) {
            id++;
        }
        DownloadManager.Request request = downloads.getRequest(id);
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/yanzhushou.apk"));
        // The request is marked successful before the completion broadcast, which names this
        // download id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitUntil(() -> true);
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent opens the downloaded APK through a content URI rather than the file
        // path.
        assertEquals("content://com.selvirio.yanzhushou/download/yanzhushou.apk", install.getData().toString());
    }
}
