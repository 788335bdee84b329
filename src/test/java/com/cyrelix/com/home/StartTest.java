package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.GuideActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J01: the launcher opens the main screen, which saves the first-run key. */
public class StartTest extends ShopTest {

    @Test
    public void firstRunOpensTheMainScreenThenTheSplashAfter() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", main.getStringExtra("first"));
        assertTrue(guide.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        waitFor(() -> true);
        assertEquals("1", CommonUtils.getValue(activity, "first", ""));

        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(shadowOf(again).getNextStartedActivity().getBooleanExtra("show_splash", false));
    }
}
