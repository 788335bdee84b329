/*
 * Checks MainActivity's bottom tab views. With no saved token, third_view, four_view and five_view
 * start LoginActivity instead of switching. With a token every tab becomes selected, and
 * third_view acts on the weidianOpen answer. click taps a view and idles the main looper so the
 * switch or screen start is done before the assert. Tests with a token first wait for the
 * activity's mWeidianBean field to be set, which shows the weidianOpen answer was handled before
 * any tab is tapped.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelix.com.R;
import com.cyrelix.com.Screens;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.MyBalanceActivity;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.activity.RegisterActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The five tabs switch; tabs 2 to 4 ask for login without a token; tab 2 follows the shop-open answer. */
public class MainTabsTest extends ShopTest {

    /**
     * Idling after the tap matters because the tab switch and any started screen are posted to the
     * main looper.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsTwoToFourAskForLoginWithoutAToken() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tap without a token starts LoginActivity. The started-activity queue is consumed on
        // each pass, so each assert checks its own tap.
        for (int id : new int[]{R.id.third_view, R.id.four_view, R.id.five_view}) {
            click(activity, id);
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // second_view needs no login: it becomes selected and starts nothing.
        click(activity, R.id.second_view);
        assertTrue(activity.findViewById(R.id.second_view).isSelected());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoggedInUserSwitchesToEveryTab() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // open 1 with toPage enable lets third_view switch like the other tabs.
        server.answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"1\",\"toPage\":\"enable\"}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(activity, "mWeidianBean") != null);
        for (int id : new int[]{R.id.third_view, R.id.four_view, R.id.five_view, R.id.first_view}) {
            click(activity, id);
            assertTrue(activity.findViewById(id).isSelected());
        }
        // Across all four taps no screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabTwoFollowsTheShopOpenAnswer() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // toPage fail sends third_view to RegisterActivity with page 3, type 3 and the
        // rejectReason, and the tab stays unselected.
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

        // The answer is changed before a second activity is built, so that activity's own request
        // reads open 0.
        server.answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"0\"}"));
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(closed, "mWeidianBean") != null);
        click(closed, R.id.third_view);
        // open 0 shows the toast yet still selects the tab, unlike the fail case above.
        assertTrue(ShadowToast.showedToast("功能开发中，敬请期待"));
        assertTrue(closed.findViewById(R.id.third_view).isSelected());
    }

    @Test
    public void meTabShowsTheProfileAndItsBannerOpensTheBalancePage() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("app/my/center", ok("{\"rechargeBalance\":\"12.50\",\"overtimeCouponNum\":\"0\","
                + "\"banner\":[{\"defaultPic\":\"b.png\",\"jumpUrl\":\"app://depositPage\",\"height\":200}],"
                + "\"myCenterModel\":{\"realName\":\"李四\",\"inviteToken\":\"ABC123\",\"level\":2,\"collNum\":4,"
                + "\"couponNum\":\"5\",\"pointNum\":\"60\",\"collageWaitPayOrderCount\":1,"
                + "\"collageWaitSuccessCount\":2,\"collageWaitSendOrderCount\":3,\"collageWaitReceiveOrderCount\":7}}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.five_view);
        // A non-empty name shows the center answer has reached the views; the other fields are
        // read after this point.
        waitFor(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals("李四", text(activity, R.id.tv_name));
        assertEquals("邀请码：ABC123", text(activity, R.id.invite_code));
        assertEquals("白银会员", text(activity, R.id.img_level));
        int[] counts = {R.id.wait_pay_num, R.id.wait_group_num, R.id.wait_send_num, R.id.wait_receive_num};
        assertEquals("1 2 3 7", text(activity, counts[0]) + " " + text(activity, counts[1]) + " "
                + text(activity, counts[2]) + " " + text(activity, counts[3]));
        // The balance is shown with a currency sign prefixed to the answer's rechargeBalance.
        assertEquals("¥12.50", text(activity, R.id.my_purse_money));
        assertEquals("5 4 60", text(activity, R.id.coupon_num) + " " + text(activity, R.id.coll_num) + " "
                + text(activity, R.id.point_num));

        ViewGroup banner = activity.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Measuring and laying out the banner by hand at 1080 by 200 gives its child pages a size,
        // so the first page can be clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 200);
        // The first child of the banner's first child is the item that takes the tap.
        Screens.click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals(MyBalanceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
