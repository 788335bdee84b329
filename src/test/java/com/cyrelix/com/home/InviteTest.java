/*
 * Covers the invite page under Robolectric. It checks the rank list, the invite code and copying
 * it, and the path through the commission screen to the invited-friends log. It also checks the
 * poster pager's counter, and the toast from the Me tab's copy button before any profile answer.
 * Every test stores a token first.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.CommissionActivity;
import com.cyrelix.com.home.activity.InviteActivity;
import com.cyrelix.com.home.activity.InviteDetailActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.home.activity.QRCodeActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The invite page with its rank, the invited friends and the QR poster. */
public class InviteTest extends ShopTest {

    @Before
    public void logIn() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
    }

    /**
     * Clicks, drains the looper, pops the started intent and checks its class. It then builds and
     * sets up that screen from the same intent so its extras carry over. If nothing was started,
     * the intent is null and this throws.
     */
    private static <T extends Activity> T clickThrough(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void inviteShowsTheRankAndTheFriends() {
        // One rank entry, an invite code with two invited friends, and one friend in the first
        // detail list. The detail log answers with a single page holding another friend.
        server.answerWeChat("app/listInviteRank", ok("{\"purchasePrice\":\"1.2\",\"showRank\":\"1\","
                + "\"rank\":[{\"userName\":\"榜首小店\",\"commission\":\"99\"}],"
                + "\"inviteFriendModel\":{\"inviteCode\":\"ABC123\",\"inviteNum\":\"2\",\"inviteAmount\":\"30\","
                + "\"inviteInfo\":[\"好友下单\"],\"inviteFriendDetail\":[{\"phoneOrShopName\":\"小店甲\"}]}}"))
                .answer("queryInviteFriendDetailLog", ok("{\"pageNum\":1,\"hasNextPage\":false,\"list\":[{\"phoneOrShopName\":\"小店乙\"}]}"));
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        waitFor(() -> shows(invite, "榜首小店"));
        // inviteNum "2" shows with its unit, 位.
        assertTrue(shows(invite, "ABC123") && shows(invite, "小店甲") && shows(invite, "2位"));

        invite.findViewById(R.id.invite_code_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts exactly the invite code into the clipboard's first item.
        assertEquals("ABC123", clip.getPrimaryClip().getItemAt(0).getText().toString());

        CommissionActivity commission = clickThrough(invite, R.id.add_edit, CommissionActivity.class);
        // The default is true, so false must come from the extra the invite page set.
        assertFalse(commission.getIntent().getBooleanExtra("need_finish", true));
        InviteDetailActivity detail = clickThrough(commission, R.id.add_edit, InviteDetailActivity.class);
        // The friend from the log answer, not the one on the invite page, proves the detail screen
        // made its own request.
        waitFor(() -> shows(detail, "小店乙"));
    }

    @Test
    public void posterPagerShowsThePosters() {
        server.answerWeChat("app/my/poster", ok("[\"a.png\",\"b.png\"]"));
        QRCodeActivity poster = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // Two poster URLs give a counter starting at (1/2).
        waitFor(() -> shows(poster, "(1/2)"));
    }

    @Test
    public void meTabHasNoInviteCodeToCopyBeforeTheProfileArrives() {
        // No answer is set, so the Me tab has no profile when its copy button is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.five_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.invite_code_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邀请码不存在！", ShadowToast.getTextOfLatestToast());
    }
}
