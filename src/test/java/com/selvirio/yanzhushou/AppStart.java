/*
 * Launches the login screen under Robolectric against the backend started in AppTestBase, printing
 * its texts and saving a PNG of it. When -Dusername is given, it fills the form, taps log-in and
 * waits for the activity to finish or for a toast. It then relaunches the Intent the login started
 * as MainActivity and shows that screen the same way. show walks the decor view with texts() and
 * draws the same view into a bitmap of its laid-out size.
 */
package com.selvirio.yanzhushou;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.selvirio.yanzhushou.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the backend stand-in, launches the LAUNCHER activity, prints
 * the texts the screen shows and writes a screenshot to target/screens/; given -Dusername and
 * -Dpassword it logs in and shows the main screen the same way. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.url());
        LoginActivity login = launch(LoginActivity.class);
        show(login, "login");
        String username = System.getProperty("username");
        // Without -Dusername the run ends after the login screen.
        if (username == null) {
            return;
        }
        ((TextView) login.findViewById(R.id.et_username)).setText(username);
        ((TextView) login.findViewById(R.id.et_paassword)).setText(System.getProperty("password", ""));
        click(login.findViewById(R.id.iv_login));
        // A successful log-in finishes the activity, a refused one shows a toast; waiting for
        // either keeps the run from sitting until waitUntil's 15-second timeout.
        waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        if (!login.isFinishing()) {
            System.out.println("log-in refused: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        // Robolectric only records the started Intent, so MainActivity is launched by hand with
        // it, keeping any extras the login put in.
        Intent next = shadowOf(login).getNextStartedActivity();
        Activity main = launch(MainActivity.class, next);
        // The condition is true at once, so this just idles the main looper, running what the
        // launch posted.
        waitUntil(() -> true);
        show(main, "main");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(root)));
        // The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens under the working directory when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
