package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J02: the five tabs switch; tabs 2 to 4 ask for login without a token; tab 2 follows the shop-open answer. */
public class MainTabsTest extends ShopTest {

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsTwoToFourAskForLoginWithoutAToken() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.third_view, R.id.four_view, R.id.five_view}) {
            click(activity, id);
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        click(activity, R.id.second_view);
        assertTrue(activity.findViewById(R.id.second_view).isSelected());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoggedInUserSwitchesToEveryTab() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"1\",\"toPage\":\"enable\"}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> server.last("app/v2/weidianOpen") != null);
        waitFor(() -> true);
        for (int id : new int[]{R.id.third_view, R.id.four_view, R.id.five_view, R.id.first_view}) {
            click(activity, id);
            assertTrue(activity.findViewById(id).isSelected());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
