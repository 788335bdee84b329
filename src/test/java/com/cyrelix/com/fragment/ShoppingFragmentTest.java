/*
 * Exercises the main screen's cart tab under Robolectric with one cart line. Each test first
 * stores a token, sets the freeShipping and cart answers, and opens the fourth tab. It then waits
 * until both the cart request and the summary text have arrived. The tests cover changing a count
 * and deleting, checking out through the stock screen into the order screen, and the prompt shown
 * when nothing is selected.
 */
package com.cyrelix.com.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.FighGroupOrderActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart tab lists its items, changes counts, deletes and checks out. */
@Config(qualifiers = "h1000dp")
public class ShoppingFragmentTest extends ShopTest {

    /**
     * One valid product group with one line: cartId 21, count 2, stock 9, price 99. The invalid
     * list is empty, so the summary reads one kind, 2 pieces.
     */
    static final String CART = "{\"validCartModel\":[{\"prodCode\":\"P1\",\"prodName\":\"羊毛大衣\",\"prodList\":"
            + "[{\"cartId\":21,\"cartNum\":2,\"inventory\":9,\"price\":\"99\",\"prodCode\":\"P1\",\"skuId\":11,"
            + "\"attrName\":\"黑色\",\"skuName\":\"M\"}]}],\"invalidCartModel\":[]}";

    private MainActivity activity;

    @Before
    public void openCartTab() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("app/cart/freeShipping", ok("false"))
                .answer("v3/queryMallCartListSplitByProdV3.do", ok(CART));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.four_view).performClick();
        // The summary text fills after the cart answer is applied. Waiting for both keeps the
        // tests from reading an empty summary.
        waitFor(() -> server.last("v3/queryMallCartListSplitByProdV3.do") != null
                && ((TextView) activity.findViewById(R.id.tv_num)).getText().length() > 0);
    }

    /**
     * Reads controls from the list's second child, which is where the single cart line's views are
     * found.
     */
    private View row(int id) {
        ExpandableListView list = activity.findViewById(R.id.rc);
        return list.getChildAt(1).findViewById(id);
    }

    @Test
    public void listsItemsChangesCountAndDeletes() {
        assertEquals(1, ((ExpandableListView) activity.findViewById(R.id.rc)).getExpandableListAdapter().getGroupCount());
        assertEquals("1种商品，共2件", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        // Answers any request to this path with an empty success.
        server.answer("addOrReduceGoodsFromCart.do", ok("\"\""));
        row(R.id.shop_car_add).performClick();
        waitFor(() -> server.last("addOrReduceGoodsFromCart.do") != null);
        HttpUrl url = server.last("addOrReduceGoodsFromCart.do").getRequestUrl();
        assertEquals("21", url.queryParameter("cartId"));
        // The request sends num 1 while the count goes from 2 to 3. num is the step, not the new
        // total.
        assertEquals("1", url.queryParameter("num"));
        assertEquals("1种商品，共3件", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        server.answer("removeProdFromCart.do", ok("\"\""));
        activity.findViewById(R.id.tv_delete).performClick();
        // Delete asks first. tv_sure on the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Selected cart ids are sent as a bracketed list, here just 21.
        assertEquals("[21]", server.last("removeProdFromCart.do").getRequestUrl().queryParameter("cartIds"));
    }

    @Test
    public void checkoutScreensStockConfirmsAndOpensTheOrder() {
        // User status, stock screening and order confirm answer in that order of calls. passSign
        // true lets the flow go on to the confirm call.
        server.answerWeChat("v3/app/login/userstatus", ok("{\"toPage\":\"enable\"}"))
                .answerWeChat("app/cart/screenCartStock", ok("{\"passSign\":true}"))
                .answer("v6/orderConfirmV6.do", ok("{}"));
        activity.findViewById(R.id.tv_buy).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FighGroupOrderActivity.class.getName(), next.getComponent().getClassName());
        // The line is selected from the start, so checkout sends cartId 21 without any tap on it.
        assertEquals("[{\"cartId\":21}]", server.last("app/cart/screenCartStock").getRequestUrl().queryParameter("detailJson"));
        // A form body uses the same encoding as a query string. Prefixing a dummy URL lets HttpUrl
        // decode its fields.
        HttpUrl form = HttpUrl.get("http://form/?" + server.last("v6/orderConfirmV6.do").getBody().readUtf8());
        assertEquals("[{\"cartId\":21}]", form.queryParameter("detailJson"));
    }

    @Test
    public void nothingSelectedAsksToSelectFirst() {
        View all = activity.findViewById(R.id.cb);
        // The all box is marked pressed, as a finger tap would be, before the click. Since the
        // line starts selected, the click clears the selection.
        all.setPressed(true);
        all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_delete).performClick();
        // With nothing selected, delete shows the prompt right away and opens no dialog.
        assertEquals("请先选中后操作", ShadowToast.getTextOfLatestToast());

        server.answerWeChat("v3/app/login/userstatus", ok("{\"toPage\":\"enable\"}"));
        activity.findViewById(R.id.tv_buy).performClick();
        // Buy still calls the user-status check first. Only after its answer does the selection
        // check stop the flow, so no stock request follows.
        waitFor(() -> server.last("v3/app/login/userstatus") != null);
        assertEquals("请先选中后操作", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("app/cart/screenCartStock"));
    }
}
