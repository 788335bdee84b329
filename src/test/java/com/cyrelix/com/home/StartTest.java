/*
 * Checks the launch path and that every tab draws. On first run GuideActivity starts MainActivity
 * with first=1 and finishes. MainActivity stores that key, so a later GuideActivity starts the
 * main screen with show_splash set. drawEveryTab renders the whole window once per tab into a
 * bitmap under native graphics, first with no answers and then with canned ones, so a view that
 * throws while drawing fails the test.
 */
package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.GuideActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;
import java.time.Duration;

/** The launcher opens the main screen, which saves the first-run key; each tab draws. */
public class StartTest extends ShopTest {

    @Test
    public void firstRunOpensTheMainScreenThenTheSplashAfter() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The first-run flag travels as the string "1" in the extra, the same value later read
        // back from storage.
        assertEquals("1", main.getStringExtra("first"));
        assertTrue(guide.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> true);
        assertEquals("1", CommonUtils.getValue(activity, "first", ""));

        // A second GuideActivity now finds the stored key and asks for the splash instead of
        // passing the first-run flag.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(shadowOf(again).getNextStartedActivity().getBooleanExtra("show_splash", false));
    }

    /** Shows each of the five tabs in turn, logged in, and draws the screen: a view that fails to draw fails. */
    private void drawEveryTab() throws InterruptedException {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size after setup, which comes from the test's screen
        // qualifiers. The one canvas serves all five tabs.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int id : new int[]{R.id.first_view, R.id.second_view, R.id.third_view, R.id.four_view, R.id.five_view}) {
            main.findViewById(id).performClick();
            // Ten rounds of 20 ms real sleep plus 20 ms of virtual looper time let both background
            // threads and posted main-thread work settle before drawing.
            for (int step = 0; step < 10; step++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            screen.draw(canvas);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void everyTabDrawsWithNoAnswerAndWithAnswers() throws Exception {
        drawEveryTab();
        // Answers are loaded from the start resources directory, and a few endpoints get their own
        // answers besides.
        server.answerFrom(Paths.get("src/test/resources/start"))
                .answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"1\",\"toPage\":\"enable\"}"))
                .answerWeChat("appforweachat/index/info", ok("{\"name\":\"小店\"}"))
                .answerWeChat("app/classify/listClassifyV2", ok("[{\"id\":1,\"name\":\"鞋类\",\"secondClassify\":[{\"id\":11,\"name\":\"运动鞋\"}]}]"))
                .answerWeChat("app/my/center", ok("{\"myCenterModel\":{\"realName\":\"李四\"}}"));
        // The second pass draws the same tabs, now filled with answer data.
        drawEveryTab();
    }
}
