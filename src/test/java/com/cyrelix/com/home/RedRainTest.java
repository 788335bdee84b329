/*
 * Runs the red-packet rain started from the home feed. A feed answer with redRainChance true and
 * giftLogNum G1 makes MainActivity add a falling layout. A tapped packet sends red/rain/click, and
 * the end of the rain asks red/rain/get/num, both carrying the same giftLogNum.
 */
package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The red-packet rain the home feed's chance starts; a caught packet is sent, the end asks for the count. */
public class RedRainTest extends ShopTest {

    @Test
    public void aChanceStartsTheRainAndACatchIsSent() {
        // A token is saved before the activity is built, so the screen starts already logged in.
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        feed(server).answerWeChat("app/index/getHtyAppIndexV2", ok("{\"redRainChance\":{\"giftLogNum\":\"G1\","
                        + "\"redRainChance\":true,\"redRainTime\":2}}"))
                .answerWeChat("red/rain/click", ok("\"\""))
                .answerWeChat("red/rain/get/num", ok("{\"num\":1}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The falling layout is added only after the feed answer arrives, so the lookup waits for
        // it.
        waitFor(() -> activity.findViewById(R.id.falling_layout) != null);
        // Five seconds of countdown, then the packets fall: run the screen's tasks one by one till one shows.
        ViewGroup rain = activity.findViewById(R.id.falling_layout);
        // The 1000-task cap ends the loop if no packet ever shows; getChildAt(0) then returns null
        // and the click throws.
        for (int task = 0; task < 1000 && (rain.getVisibility() != View.VISIBLE || rain.getChildCount() == 0); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        rain.getChildAt(0).performClick();
        waitFor(() -> server.last("red/rain/click") != null);
        assertEquals("G1", server.last("red/rain/click").getRequestUrl().queryParameter("giftLogNum"));

        // Each check advances the main looper 500 ms of virtual time so the rain can run to its
        // end and ask for the count.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return server.last("red/rain/get/num") != null;
        });
        assertEquals("G1", server.last("red/rain/get/num").getRequestUrl().queryParameter("giftLogNum"));
    }
}
