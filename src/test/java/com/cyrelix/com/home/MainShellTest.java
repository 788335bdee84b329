/*
 * Covers three parts of MainActivity's shell: the splash ad shown when the intent asks for it, the
 * update dialog raised by a version answer, and the two-press back exit. Each test sets the server
 * answer it needs, then builds its own activity.
 */
package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's shell: splash ad, version update, back twice to exit. */
public class MainShellTest extends ShopTest {

    @Test
    public void splashAdCountsDownAndItsSkipButtonHidesIt() {
        // The answer is a JSON string holding the ad image URL. The splash shows only because the
        // intent below sets show_splash.
        server.answer("queryRecAdvertisementPic.do", ok("\"http://127.0.0.1:1/ad.png\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("show_splash", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View splash = activity.findViewById(R.id.splash_root_view);
        assertEquals(View.VISIBLE, splash.getVisibility());

        TextView skip = activity.findViewById(R.id.bt_next);
        // The skip text takes its countdown prefix once the timer runs, so waiting on it makes
        // sure the splash is counting before the tap.
        waitFor(() -> skip.getText().toString().startsWith("跳过("));
        skip.performClick();
        // Idling runs the work the tap queued; the wait after it covers anything posted later.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> splash.getVisibility() == View.GONE);
    }

    @Test
    public void anUpdateAnswerShowsTheUpdateDialog() {
        // upgradeFlag 1 with a version and content makes the activity show an alert whose message
        // is the content text.
        server.answer("queryVersionUpdate.do", ok("{\"upgradeFlag\":1,\"version\":\"4.0.0\",\"content\":\"修复问题\","
                + "\"androidApkUrl\":\"http://127.0.0.1:1/app.apk\"}"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复问题", shadowOf(dialog).getMessage().toString());
        // Leaving the main screen drops the update dialog the download manager keeps.
        main.destroy();
    }

    /**
     * Sends both the down and up events of a back press, so the press is complete whichever event
     * the activity handles. It then idles the main looper so the toast and finish happen before
     * the caller's asserts.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pressBack(activity);
        // The first press only shows the hint toast and leaves the activity running.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press at the same virtual moment, with no looper time passed, finishes the
        // activity.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
