package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
        waitFor(() -> ReflectionHelpers.getField(activity, "mWeidianBean") != null);
        for (int id : new int[]{R.id.third_view, R.id.four_view, R.id.five_view, R.id.first_view}) {
            click(activity, id);
            assertTrue(activity.findViewById(id).isSelected());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabTwoFollowsTheShopOpenAnswer() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"1\",\"toPage\":\"fail\",\"rejectReason\":\"资料不全\"}"));
        MainActivity failed = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(failed, "mWeidianBean") != null);
        click(failed, R.id.third_view);
        Intent register = shadowOf(failed).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(3, register.getIntExtra("page", 0));
        assertEquals(3, register.getIntExtra("type", 0));
        assertEquals("资料不全", register.getStringExtra("rejectReason"));
        assertFalse(failed.findViewById(R.id.third_view).isSelected());

        server.answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"0\"}"));
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(closed, "mWeidianBean") != null);
        click(closed, R.id.third_view);
        assertTrue(ShadowToast.showedToast("功能开发中，敬请期待"));
        assertTrue(closed.findViewById(R.id.third_view).isSelected());
    }
}
