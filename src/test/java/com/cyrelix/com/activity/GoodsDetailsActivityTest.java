/*
 * Robolectric tests of the goods detail screen. Before each test, openDetail() answers the detail,
 * size and cart-count requests. It starts the screen through ActivityUtil.goDetailActivity to get
 * the app's own intent, then waits until all three loads have shown. pickOne() opens the spec
 * dialog from a given button and raises the count to 1. The tests then check the requests sent on
 * add-to-cart and buy-now, the screens they lead to, the zero-count toast, the video player, and
 * the selling_materials view's enabled state while scrolling.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.myview.LoadingProgressDialog;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.ScreenUtil;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, spec dialog, add to cart and buy now; the cart button opens the cart page. */
public class GoodsDetailsActivityTest extends ShopTest {

    /**
     * Price 99.00 shows as ¥99.00, and cartCount 2 fills the cart badge. The banner lists are
     * empty, so no pictures are loaded.
     */
    private static final String DETAIL = "{\"prodCode\":\"P1\",\"title\":\"羊毛大衣\",\"price\":\"99.00\","
            + "\"advisePrice\":\"199\",\"sales\":12,\"weidianProd\":-1,\"bannerList\":[],\"thumbnailBannerList\":[],"
            + "\"cartAndColl\":{\"cartCount\":2,\"collect\":0}}";
    /**
     * One colour with one size: itemId 11 with inventory 5. That itemId is the skuId found later
     * in each detailJson.
     */
    private static final String SIZE = "{\"prodCode\":\"P1\",\"title\":\"羊毛大衣\",\"priceSection\":\"99\",\"leafFlag\":0,"
            + "\"htyProductSizeItemInfoModels\":[{\"attrId\":1,\"color\":\"黑色\",\"sizeRange\":[{\"leftName\":\"\","
            + "\"sizes\":[{\"itemId\":11,\"name\":\"M\",\"price\":\"99\",\"inventory\":5}]}]}]}";

    /**
     * Rebuilt by openDetail() before every test.
     */
    private GoodsDetailsActivity activity;

    @Before
    public void openDetail() {
        Application app = RuntimeEnvironment.getApplication();
        CommonUtils.setValue(app, "token", "t");
        server.answerWeChat("app/product/detail", ok(DETAIL))
                .answerWeChat("app/product/size", ok(SIZE))
                .answer("queryCartProdNum.do", ok("2"));
        // The last argument 5 comes back as the classifyId query parameter of the detail request.
        ActivityUtil.goDetailActivity(app, "P1", null, null, null, 5, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // The size, cart-count and detail loads can finish in any order, so the wait covers the
        // requests and both filled views.
        waitFor(() -> server.last("app/product/size") != null && server.last("queryCartProdNum.do") != null
                && ((TextView) activity.findViewById(R.id.tv_car_num)).getText().length() > 0
                && activity.findViewById(R.id.tv_nomal_price) != null
                && ((TextView) activity.findViewById(R.id.tv_nomal_price)).getText().length() > 0);
    }

    /**
     * The quantity in the dialog starts at 0, so one click on the plus gives a count of 1 (num 1
     * in detailJson). Idling the main looper first lets the dialog be shown before it is looked
     * up.
     */
    private Dialog pickOne(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cm_iv_add).performClick();
        return dialog;
    }

    @Test
    public void showsTheProductGiven() {
        HttpUrl url = server.last("app/product/detail").getRequestUrl();
        assertEquals("P1", url.queryParameter("prodCode"));
        assertEquals("5", url.queryParameter("classifyId"));
        assertEquals("¥99.00", ((TextView) activity.findViewById(R.id.tv_nomal_price)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_car_num)).getText().toString());

        activity.findViewById(R.id.rl_shopcar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // rl_shopcar opens the cart screen.
        assertEquals(ShopPingcarActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addToCartSendsSpecAndCountAndUpdatesTheBadge() {
        // The cart count now answers 3, so the badge going from 2 to 3 shows the screen asked
        // again after adding.
        server.answer("activity/add/cart", ok("{\"type\":1}")).answer("queryCartProdNum.do", ok("3"));
        Dialog dialog = pickOne(R.id.tv_add_car);
        dialog.findViewById(R.id.tv_add).performClick();

        waitFor(() -> "3".equals(((TextView) activity.findViewById(R.id.tv_car_num)).getText().toString()));
        HttpUrl url = server.last("activity/add/cart").getRequestUrl();
        assertEquals("P1", url.queryParameter("prodCode"));
        // skuId 11 comes from SIZE and num 1 from the one click in pickOne().
        assertEquals("[{\"skuId\":11,\"num\":1}]", url.queryParameter("detailJson"));
    }

    @Test
    public void buyNowPassesTheGateAndOpensCheckout() {
        // The user-status answer "enable" lets buy-now past the login check, and an empty confirm
        // answer is enough to open the checkout.
        server.answerWeChat("v3/app/login/userstatus", ok("{\"toPage\":\"enable\"}"))
                .answer("v6/orderConfirmV6.do", ok("{}"));
        Dialog dialog = pickOne(R.id.tv_buy);
        // The dialog's confirm button shares the tv_buy id with the screen's button.
        dialog.findViewById(R.id.tv_buy).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FighGroupOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // The confirm request is form-encoded. Prefixing its body with a dummy URL lets HttpUrl
        // decode the fields as a query string.
        HttpUrl form = HttpUrl.get("http://form/?" + server.last("v6/orderConfirmV6.do").getBody().readUtf8());
        assertEquals("[{\"prodCode\":\"P1\",\"skuId\":11,\"num\":1}]", form.queryParameter("detailJson"));
        assertEquals("0", form.queryParameter("groupType"));
    }

    @Test
    public void buyWithNoCountAsksForOne() {
        server.answerWeChat("v3/app/login/userstatus", ok("{\"toPage\":\"enable\"}"));
        // No plus click here, so the count stays 0.
        activity.findViewById(R.id.tv_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy).performClick();

        // The check runs after the asynchronous user-status answer, so the test waits for the
        // toast.
        waitFor(() -> "至少选择1个数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.last("v6/orderConfirmV6.do"));
        // None of the dialogs shown may be a loading dialog still on screen once the count check
        // has stopped the purchase.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LoadingProgressDialog && shown.isShowing());
        }
    }

    @Test
    public void aVideoWithNoPicturesShowsThePlayer() {
        // The video field goes in just before bannerList, so the picture lists stay empty. The new
        // answer applies to this second screen only; openDetail()'s screen had already loaded.
        server.answerWeChat("app/product/detail", ok(DETAIL.replace("\"bannerList\"", "\"video\":\"v.mp4\",\"bannerList\"")));
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtil.goDetailActivity(app, "P1", null, null, null, 5, false);
        GoodsDetailsActivity video = Robolectric.buildActivity(GoodsDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> video.findViewById(R.id.videoplayer) != null);
    }

    /** A short screen, so that the goods header scrolls past the banner. */
    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void sellingMaterialsIsOffUnderTheOpaqueTitleBarAndOnAgainAtTheTop() {
        View materials = activity.findViewById(R.id.selling_materials);
        ((RecyclerView) activity.findViewById(R.id.center_recycler)).scrollBy(0, ScreenUtil.getWith(activity) + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(materials.isEnabled());
        click(activity, R.id.move_to_top);
        // move_to_top returns the list to the top, and selling_materials is enabled again.
        assertTrue(materials.isEnabled());
    }
}
