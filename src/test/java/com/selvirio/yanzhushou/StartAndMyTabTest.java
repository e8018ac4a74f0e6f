/*
 * Drives the log-in screen, the two agreement pages and the fourth main tab under Robolectric,
 * checking what each screen starts, shows and writes to preferences. Tests either set up a session
 * with the base class's loginAs or type credentials through logIn, then launch screens with launch
 * and act on them with click. Robolectric records started activities instead of running them, so
 * nextStarted takes each recorded intent in turn and the next screen is launched by hand from it.
 * Tests that read the my field must call openMyTab first, since it is the only code that sets that
 * field.
 */
package com.selvirio.yanzhushou;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvirio.yanzhushou.activity.LoginActivity;
import com.selvirio.yanzhushou.activity.UpdatePassActivity;
import com.selvirio.yanzhushou.activity.WebActivity;
import com.selvirio.yanzhushou.fragement.TabMyFragment;
import com.selvirio.yanzhushou.fragement.TabStudentFragment;
import com.selvirio.yanzhushou.model.UserBean;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, log-in, the agreements and the 我的 tab. */
public class StartAndMyTabTest extends AppTestBase {

    /**
     * Fills both fields and taps the log-in button, but returns without waiting; callers wait for
     * the result themselves, with waitUntil on finishing or with waitForToast.
     */
    private LoginActivity logIn(String username, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_username)).setText(username);
        ((TextView) login.findViewById(R.id.et_paassword)).setText(password);
        click(login.findViewById(R.id.iv_login));
        return login;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls walk the started
     * intents in order and return null once none are left.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void autoLogInOpensMainScreenWhenAlreadyLoggedIn() {
        // With a session already in place, the log-in screen forwards straight away without any
        // input.
        loginAs("zhang", "role_class_user");
        LoginActivity login = launch(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInSavesEveryRoleAndOpensMainScreen() {
        LoginActivity login = logIn("zhang", "123456");
        // The started intent is only read once the screen is finishing, so the log-in request has
        // completed by then.
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        UserBean user = (UserBean) SharedPreferencesUtil.getBean(login, "userInfo");
        assertEquals("role_class_user", user.getRoleCode());
        assertEquals("张敏", user.getName());
        // The current role is role_class_user, yet the saved users string also holds role_teacher,
        // which shows that every role of the account is kept and not only the chosen one.
        assertTrue(SharedPreferencesUtil.getString(login, "users", "").contains("role_teacher"));
        assertTrue(SharedPreferencesUtil.getBoolean(login, "islogin", false));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = logIn("zhang", "wrong");
        assertEquals("用户名或密码错误", waitForToast());
        assertFalse(login.isFinishing());
        // A rejected log-in must leave the screen open and the islogin flag unset.
        assertFalse(SharedPreferencesUtil.getBoolean(login, "islogin", false));
    }

    @Test
    public void agreementsOpenInWebActivityWithTheirTitles() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.tv_user_agreement));
        // Each click is read right after it, because nextStarted consumes intents in order;
        // reading both after both clicks would also work, but interleaving keeps the pairing
        // plain.
        Intent user = nextStarted(login);
        click(login.findViewById(R.id.tv_privacy_agreement));
        Intent privacy = nextStarted(login);
        WebActivity web = launch(WebActivity.class, user);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // getLastLoadedUrl shows which asset page the WebView was told to load for this intent.
        assertEquals("file:///android_asset/useragreement.html", shadowOf(web.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        web = launch(WebActivity.class, privacy);
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("file:///android_asset/privacyagreement.html", shadowOf(web.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Set only by openMyTab; it holds the root view of the 我的 tab that the tests look up views in.
     */
    private View my;

    private MainActivity openMyTab() {
        MainActivity main = launch(MainActivity.class);
        // Index 3 is the tab that holds TabMyFragment.
        my = openTab(main, 3, TabMyFragment.class);
        return main;
    }

    @Test
    public void myTabShowsCurrentRoleAndRoleList() {
        loginAs("zhang", "role_teacher");
        MainActivity main = openMyTab();
        assertEquals("当前角色：老师", ((TextView) my.findViewById(R.id.tv_role)).getText().toString());
        // The rows come in this order, class role first and teacher second, and tapRole relies on
        // it.
        assertEquals(Arrays.asList("角色：班主任 名称 : 张敏", "角色：老师 名称 : 张敏"),
                rowTexts(my.findViewById(R.id.recycler_view)));
        // Leaving the tab and coming back must not append the roles a second time: the count stays
        // 2 and does not become 4.
        openTab(main, 0, TabStudentFragment.class);
        openTab(main, 3, TabMyFragment.class);
        assertEquals(2, ((RecyclerView) my.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void recreatedMainScreenKeepsOneFragmentATab() {
        loginAs("zhang", "role_class_user");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening tab 3 before recreating puts a second fragment in the manager, so there are two
        // before the recreate.
        openTab(controller.get(), 3, TabMyFragment.class);
        MainActivity main = controller.recreate().get();
        // After the recreate the restored fragments must stay two, and reopening tab 3 must reuse
        // the restored one rather than add a third.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        openTab(main, 3, TabMyFragment.class);
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    private void tapRole(MainActivity main, int position) {
        RecyclerView list = my.findViewById(R.id.recycler_view);
        // The result is dropped; the call is made for its effect on the list before getChildAt
        // picks a row by index.
        rowTexts(list);
        click(list.getChildAt(position));
        // Each role tap raises a confirm dialog, and only its positive button carries the switch
        // out.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void switchRoleReplacesCurrentUserAndRestartsMainScreen() {
        loginAs("zhang", "role_class_user");
        MainActivity main = openMyTab();
        // Row 0 is the class role that this user already holds, so the only result is the toast.
        tapRole(main, 0);
        assertEquals("您已是当前角色", ShadowToast.getTextOfLatestToast());
        // Row 1 is the teacher role, so the switch goes through: the screen finishes, restarts and
        // saves role_teacher as userInfo.
        tapRole(main, 1);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("role_teacher", ((UserBean) SharedPreferencesUtil.getBean(main, "userInfo")).getRoleCode());
    }

    @Test
    public void logOutClearsPrefsAndReturnsToLogIn() {
        loginAs("zhang", "role_class_user");
        MainActivity main = openMyTab();
        click(my.findViewById(R.id.tv_user));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the question text sits on the positive button itself.
        assertEquals("确定要退出登录吗？", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        SharedPreferences prefs = main.getSharedPreferences("config", 0);
        // Logging out must leave the config preferences with no entries at all.
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void changePasswordChecksTheFieldsThenTheNewPasswordLogsIn() {
        loginAs("zhang", "role_class_user");
        MainActivity main = openMyTab();
        click(my.findViewById(R.id.tv_right));
        Intent intent = nextStarted(main);
        assertEquals(UpdatePassActivity.class.getName(), intent.getComponent().getClassName());
        UpdatePassActivity update = launch(UpdatePassActivity.class, intent);
        TextView first = update.findViewById(R.id.et_password);
        TextView again = update.findViewById(R.id.et_paassword_again);
        // Each case gives the first field, the second field and the expected toast, in the order
        // the checks fire: empty first field, then empty second field, then the two not matching.
        String[][] cases = {{"", "", "请输入密码"}, {"abc", "", "请再次输入密码"}, {"abc", "abd", "两次输入密码不一致"}};
        for (String[] c : cases) {
            first.setText(c[0]);
            again.setText(c[1]);
            click(update.findViewById(R.id.btn_out));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        first.setText("newpass");
        again.setText("newpass");
        click(update.findViewById(R.id.btn_out));
        waitUntil(update::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Done before logging in again, so the userInfo checked at the end comes from the new
        // log-in and not from the earlier loginAs.
        SharedPreferencesUtil.clear();
        LoginActivity login = logIn("zhang", "newpass");
        waitUntil(login::isFinishing);
        assertNotNull(SharedPreferencesUtil.getBean(login, "userInfo"));
    }
}
