package com.selvirio.yanzhushou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvirio.yanzhushou.model.UserBean;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.Store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started once on a free loopback
 * port and reset to its seed before each test; the server setting points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty(Backend.SERVER_PROPERTY, backend.url());
        }
        backend.store.reset();
        // the app caches its SharedPreferences in a static; each test has a new application
        Field prefs = SharedPreferencesUtil.class.getDeclaredField("sharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
    }

    /** Lets the requests a test left in flight answer within it, not in the next test after the reset. */
    @After
    public void finishRequests() throws Exception {
        Field executor = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
        executor.setAccessible(true);
        ThreadPoolExecutor http = ((PriorityExecutor) executor.get(null)).getThreadPoolExecutor();
        waitUntil(() -> http.getActiveCount() == 0 && http.getQueue().isEmpty());
    }

    /** Logs the user in at the backend and stores what LoginActivity stores, acting in the given role. */
    protected UserBean loginAs(String username, String roleCode) {
        Store store = backend.store;
        JsonObject row = store.find("users", "username", username);
        List<UserBean> users = new ArrayList<>();
        UserBean current = null;
        for (String role : Store.text(row, "roleCode").split(",")) {
            UserBean user = new UserBean();
            user.setName(Store.text(row, "name"));
            user.setUserId(Store.text(row, "userId"));
            user.setRoleCode(role);
            users.add(user);
            if (role.equals(roleCode)) {
                current = user;
            }
        }
        if (current == null) {
            throw new IllegalArgumentException(username + " has no role " + roleCode);
        }
        MyAppliaction app = MyAppliaction.getInstance();
        SharedPreferencesUtil.putString(app, "jsessionid", store.login(row));
        SharedPreferencesUtil.putBean(app, "userInfo", current);
        SharedPreferencesUtil.putString(app, "users", new Gson().toJson(users));
        SharedPreferencesUtil.putBoolean(app, "islogin", true);
        return current;
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Clicks the view, then lets a second pass: runs what the click posted (dialog buttons,
     * ButterKnife's debounce) and moves the clock past the app's double-click guard.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Picks the row of an options picker the click opened and taps 完成. */
    protected static void pick(View opener, int row) {
        click(opener);
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(row);
        click(picker.findViewById(R.id.tv_finish));
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen shown on the given tab (0 学员, 1 直航班, 2 审核, 3 我的), and that tab's view. */
    protected static View openTab(MainActivity main, int index, Class<? extends Fragment> tab) {
        click(((ViewGroup) main.findViewById(R.id.tv_tab_student).getParent()).getChildAt(index));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast shows, and returns its text. */
    protected static String waitForToast() {
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    /** Lays the list out and returns the texts of every TextView of its rows, row by row. */
    protected static List<String> rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** The texts of every visible TextView under the view, in layout order. */
    protected static List<String> texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
