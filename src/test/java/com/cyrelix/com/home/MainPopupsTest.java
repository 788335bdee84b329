/*
 * Drives MainActivity against canned server answers and checks the dialogs it raises on start: a
 * queue of home popups shown one at a time, the VIP popup, and the arrival-notice card that needs
 * the overlay permission. Each test sets its answers first and builds the activity after, so the
 * answers are ready for the screen's first requests. The two helpers work as a pair. showing waits
 * until the latest dialog holds the expected view. A tap on that view starts another screen, and
 * next pulls that started intent and checks its target class.
 */
package com.cyrelix.com.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.Views;
import com.cyrelix.com.activity.GoodsDetailsActivity;
import com.cyrelix.com.activity.MyCouponActivity;
import com.cyrelix.com.activity.webview.AgentWebViewX5Activity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.service.DealService;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

/** The server's popups on the main screen, and the arrival notices. */
public class MainPopupsTest extends ShopTest {

    /**
     * Pops the next intent the activity started and fails unless it targets the given screen. Each
     * call consumes one intent, so two calls in a row check two successive starts. If nothing was
     * started, the null intent makes getComponent throw instead of failing the assert.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Each check idles the main looper 300 ms of virtual time so delayed dialog work can run. The
     * view id tells the dialogs apart, since only the expected layout holds it. The dialog is read
     * again after the wait, so the caller gets the one that passed the check.
     */
    private static Dialog showing(int viewId) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void popupsShowInTurnAndTheirTapsOpenTheirScreens() {
        // Two popups in array order: the first (jumpType 5) leads to the coupon screen and the
        // second (jumpType 4, product P9) to goods details.
        feed(server).answerWeChat("app/index/getHtyAppIndexV2", ok("{}"))
                .answerWeChat("app/index/popup", ok("[{\"animation\":0,\"backImage\":\"a.png\",\"jumpType\":5},"
                        + "{\"animation\":1,\"backImage\":\"b.png\",\"jumpType\":4,\"jumpProdCode\":\"P9\"}]"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        showing(R.id.ad_img).findViewById(R.id.ad_img).performClick();
        // The popup request carries wechat=0; the assert reads the last recorded popup request.
        assertEquals("0", server.last("app/index/popup").getRequestUrl().queryParameter("wechat"));
        next(activity, MyCouponActivity.class);

        // Back on the main screen the next popup of the queue shows.
        controller.pause().resume();
        // A fresh showing call after the resume returns the new dialog holding the second entry.
        Dialog second = showing(R.id.ad_img);
        second.findViewById(R.id.ad_img).performClick();
        assertEquals("P9", next(activity, GoodsDetailsActivity.class).getStringExtra("prodCode"));
        // Tapping the popup also dismisses it.
        assertFalse(second.isShowing());
    }

    @Test
    public void theVipPopupOpensItsPage() {
        // showType 2 with a detail_url makes the VIP popup, laid out with iv_img rather than the
        // ad_img of the queued popups.
        server.answer("getHomePropUp.do", ok("{\"id\":1,\"showType\":\"2\",\"detail_url\":\"http://h/vip\",\"showUrl\":\"v.png\"}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog vip = showing(R.id.iv_img);
        vip.findViewById(R.id.iv_img).performClick();
        Intent page = next(activity, AgentWebViewX5Activity.class);
        // The opened URL is detail_url with wechat, appType and token appended in that order.
        assertEquals("http://h/vip?wechat=0&appType=Android&token=", page.getStringExtra("url"));
        assertFalse(vip.isShowing());
    }

    @Test
    public void arrivalNoticesAskForTheOverlayThenShowAndOpenTheGoods() {
        Context app = RuntimeEnvironment.getApplication();
        CommonUtils.setValue(app, "token", "t");
        // Overlay drawing starts denied, so the activity first shows a dialog whose tv_sure button
        // opens the system overlay settings.
        ShadowSettings.setCanDrawOverlays(false);
        // The popup answer is an empty list, so no popup dialog competes with the permission
        // dialog, and the notify answer holds one notice for product P5.
        feed(server).answerWeChat("app/index/getHtyAppIndexV2", ok("{}"))
                .answerWeChat("app/index/popup", ok("[]"))
                .answerWeChat("app/product/index/notify", ok("[{\"notifyMessage\":\"您关注的商品到货了\","
                        + "\"prodCode\":\"P5\",\"prodImg\":\"p.png\",\"attrId\":[7]}]"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        showing(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        // The settings screen is started for a result, so it is read from the for-result queue,
        // not with next.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // The flag is flipped before the result is delivered so the result handling sees the
        // permission granted.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        // The service is started on the application context, so its intent is read from the
        // application's shadow, not the activity's.
        Intent notify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DealService.class.getName(), notify.getComponent().getClassName());

        // Started by hand: the controller's idling would let the card slide in and away at once.
        Robolectric.buildService(DealService.class, notify).create().get().onStartCommand(notify, 0, 1);
        // The card is added straight to the window manager, not to the activity's views, so it is
        // searched for among the window manager's views.
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View card = null;
        // The loop keeps the parent of the last matching text view. If none matches, card stays
        // null and the click throws.
        for (View window : windowManager.getViews()) {
            for (View text : Views.find(window, "您关注的商品到货了")) {
                card = (View) text.getParent();
            }
        }
        card.performClick();
        // Goods details is started from the application context as well, hence the application
        // shadow again.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("P5", detail.getStringExtra("prodCode"));
    }
}
