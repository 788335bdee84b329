/*
 * Drives the factory group-buy flow under Robolectric against canned server answers. The flow
 * covers the list with one started and one not-yet-started group-buy, a start notice on the
 * latter, the detail and its sizes dialog, the confirm and create-order calls, and finally the pay
 * screen. Each screen is built from the intent the previous one started, so extras travel as the
 * app passes them. The static helpers read a TextView's text, pop and check the next started
 * intent, and click then drain the main looper. The tall screen qualifier keeps the rows the tests
 * reach by child index laid out.
 */
package com.cyrelix.com.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.Screens;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.CollageSelectPayActivity;
import com.cyrelix.com.activity.FactoryGroupDetailsActivity;
import com.cyrelix.com.activity.GroupBookingOrderActivity;
import com.cyrelix.com.adapter.new_adapter.FactoryAdapter;
import com.cyrelix.com.bean.request.order.CollageConfirm;
import com.cyrelix.com.bean.respones.order.CollageConfirmBean;
import com.cyrelix.com.home.activity.FactoryActivity;
import com.cyrelix.com.utils.CommonUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The factory group-buy list, its start notice, and joining a group-buy from its detail up to the pay screen. */
@Config(qualifiers = "w400dp-h3000dp")
public class GroupBuyTest extends ShopTest {

    /**
     * One colour with one sku (attrId 3, skuId 31, range S-XL) whose count starts at 0. After one
     * tap on add, the confirm body must carry these same values with num 1.
     */
    private static final String SIZES = "{\"title\":\"纯棉T恤\",\"priceSection\":\"59\",\"shoeFlag\":0,\"spuInfoVos\":"
            + "[{\"attrId\":3,\"color\":\"白\",\"leftInfoVos\":[{\"skuInfoVos\":[{\"skuId\":31,\"num\":0,"
            + "\"sizeRange\":\"S-XL\"}]}]}]}";

    /**
     * Runs before every test, so each screen starts with a value stored under the key "token".
     */
    @Before
    public void logIn() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
    }

    /**
     * The id must name a TextView or a subclass, or the cast throws. An id missing from the layout
     * gives null and a NullPointerException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity consumes the intent, so a second call sees the start after it. If
     * nothing was started, the intent is null and the class check throws.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Idling runs the work the click posted, such as dialogs, toasts and started activities,
     * before the caller asserts.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void factoryListShowsItsGroupBuysAndSetsAStartNotice() {
        // One started group-buy (P1/C1, 2 hands left) and one not started (P2). The test reads row
        // 0 as the started one and row 2 as the not-started one.
        server.answerWeChat("capi/collage/list", ok("{\"startCollage\":[{\"prodCode\":\"P1\",\"collageNo\":\"C1\","
                + "\"productName\":\"纯棉T恤\",\"productPrice\":59.0,\"surplusHandNum\":2,\"payNum\":8}],"
                + "\"noStartCollage\":[{\"prodCode\":\"P2\",\"productName\":\"牛仔裤\",\"productPrice\":99.0}]}"));
        // The home feed's factory cell opens the list with no extras.
        FactoryActivity activity = Robolectric.buildActivity(FactoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The fragment loads on its own and on its first resume; a later answer would rebuild the rows,
        // so both are taken in (the rows stay the same for half a second) before a tap.
        waitFor(() -> server.requests("capi/collage/list").size() == 2 && list.getAdapter().getItemCount() == 3);
        // Holds the item last seen at position 2 and the time it last changed. An array lets the
        // lambda below update both, because captured locals must be effectively final.
        Object[] rows = {((FactoryAdapter) list.getAdapter()).getItem(2), System.currentTimeMillis()};
        // Done only when the same item object has stayed at position 2 for over 500 ms. Comparing
        // by identity catches a rebuilt list even when its content is equal.
        waitFor(() -> {
            if (rows[0] != ((FactoryAdapter) list.getAdapter()).getItem(2)) {
                rows[0] = ((FactoryAdapter) list.getAdapter()).getItem(2);
                rows[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - (long) rows[1] > 500;
        });
        // surplusHandNum 2 from the answer shows on the started row.
        assertEquals("差2手", ((TextView) list.getChildAt(0).findViewById(R.id.factory_surplus_hand_num)).getText().toString());

        // The answer is set before the tap so the request that the tap sends finds it.
        server.answerWeChat("live/add/notice", ok("\"\""));
        list.getChildAt(2).findViewById(R.id.factory_notify).performClick();
        waitFor(() -> "设置通知成功".equals(ShadowToast.getTextOfLatestToast()));
        // The notice is set for the tapped not-started row's product, P2, not for P1.
        assertEquals("P2", server.last("live/add/notice").getRequestUrl().queryParameter("prodCode"));
        // The row is bound again at the next layout.
        waitFor(() -> "已设置".equals(((TextView) Screens.row(list, 2).findViewById(R.id.factory_notify)).getText().toString()));

        // Tapping the started row hands its prodCode and collageNo to the detail screen.
        list.getChildAt(0).performClick();
        Intent detail = next(activity, FactoryGroupDetailsActivity.class);
        assertEquals("P1", detail.getStringExtra("prodCode"));
        assertEquals("C1", detail.getStringExtra("collageNo"));
    }

    /**
     * Sets the product, size and user-status answers, then opens the detail for P1/C1. It waits
     * for the buy label, taps it, and returns once the latest dialog is the sizes dialog. Callers
     * fetch that dialog through ShadowDialog.getLatestDialog(), so nothing may open another dialog
     * in between.
     */
    private FactoryGroupDetailsActivity openDetailAndPickSizes() {
        server.answerWeChat("capi/collage/product", ok("{\"prodCode\":\"P1\",\"collageNo\":\"C1\",\"title\":\"纯棉T恤\","
                + "\"price\":\"59\",\"startSign\":true,\"surplusHandNum\":2,\"totalHandNum\":10,\"bannerList\":[]}"));
        server.answerWeChat("capi/collage/productSize", ok(SIZES));
        server.answerWeChat("v3/app/login/userstatus", ok("{\"toPage\":\"enable\"}"));
        FactoryGroupDetailsActivity activity = Robolectric.buildActivity(FactoryGroupDetailsActivity.class,
                new Intent().putExtra("prodCode", "P1").putExtra("collageNo", "C1")).setup().get();
        waitFor(() -> "立即拼团".equals(text(activity, R.id.tv_buy)));
        // The price string "59" gets the ¥ sign, and surplusHandNum 2 is set into the progress
        // text.
        assertEquals("¥59", text(activity, R.id.tv_nomal_price));
        assertEquals("正在拼团还差2手", text(activity, R.id.surplus_hand_num));
        click(activity, R.id.tv_buy);
        // The loading dialog shows first; the sizes dialog follows the answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cm_iv_add) != null);
        return activity;
    }

    @Test
    public void joiningConfirmsCreatesTheOrderAndOpensThePayScreen() throws Exception {
        FactoryGroupDetailsActivity detail = openDetailAndPickSizes();
        Dialog sizes = ShadowDialog.getLatestDialog();
        // One tap on add raises the sku's count from 0 to 1.
        sizes.findViewById(R.id.cm_iv_add).performClick();
        // Set before the buy tap because that tap sends the confirm request.
        server.answerWeChat("capi/collageOrder/confirmOrder", ok("{\"orderTotalPrice\":\"59.00\",\"productVo\":"
                + "{\"productName\":\"纯棉T恤\",\"totalNum\":1,\"totalPrice\":\"59.00\"},"
                + "\"addressModel\":{\"addressId\":5,\"realName\":\"张三\",\"address\":\"1号\"}}"));
        sizes.findViewById(R.id.tv_buy).performClick();

        waitFor(() -> server.last("capi/collageOrder/confirmOrder") != null);
        String body = server.last("capi/collageOrder/confirmOrder").getBody().readUtf8();
        // The sku check matches the exact key order attrId, num, rangeSize, skuId, so it fails if
        // the fields serialize in any other order. The answer's sizeRange arrives here under the
        // name rangeSize. The body is the assertion message, which shows what was sent.
        assertTrue(body, body.contains("\"collageNo\":\"C1\"") && body.contains("\"prodCode\":\"P1\"")
                && body.contains("{\"attrId\":3,\"num\":1,\"rangeSize\":\"S-XL\",\"skuId\":31}"));
        // peek does not consume the intent, so next() below can still pop and check it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        GroupBookingOrderActivity order = Robolectric.buildActivity(GroupBookingOrderActivity.class,
                next(detail, GroupBookingOrderActivity.class)).setup().get();
        // orderTotalPrice "59.00" from the confirm answer reaches the order screen through the
        // intent and shows with ¥.
        assertEquals("¥59.00", text(order, R.id.tv_all_price));

        server.answerWeChat("capi/collageOrder/createOrder", ok("{\"orderId\":\"CO1\"}"));
        click(order, R.id.tv_send_order);
        // The order screen finishes itself after the create answer, which makes finishing a sign
        // that the answer was handled.
        waitFor(order::isFinishing);
        // addressId 5 comes from the confirm answer's addressModel.
        assertTrue(server.last("capi/collageOrder/createOrder").getBody().readUtf8().contains("\"addressId\":5"));
        Intent pay = next(order, CollageSelectPayActivity.class);
        // The pay screen gets the created orderId and the confirmed total.
        assertEquals("CO1", pay.getStringExtra("orderid"));
        assertEquals("59.00", pay.getStringExtra("price"));
    }

    @Test
    public void joiningNeedsACountAndAnAddress() {
        FactoryGroupDetailsActivity detail = openDetailAndPickSizes();
        Dialog sizes = ShadowDialog.getLatestDialog();
        // With the count still 0 the buy button is disabled. performClick still runs its listener,
        // so the toast shows the listener's own count check.
        assertFalse(sizes.findViewById(R.id.tv_buy).isEnabled());
        sizes.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> "至少选择1个数量".equals(ShadowToast.getTextOfLatestToast()));
        // The check stops before any confirm request is sent.
        assertNull(server.last("capi/collageOrder/confirmOrder"));

        // The confirmed order came back without an address.
        GroupBookingOrderActivity order = Robolectric.buildActivity(GroupBookingOrderActivity.class, new Intent()
                .putExtra("data", new Gson().fromJson("{\"orderTotalPrice\":\"59.00\"}", CollageConfirmBean.class))
                .putExtra("req", new CollageConfirm())).setup().get();
        click(order, R.id.tv_send_order);
        // click() already drained the looper, so the toast can be read without waiting.
        assertEquals("请先填写地址", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("capi/collageOrder/createOrder"));
    }
}
