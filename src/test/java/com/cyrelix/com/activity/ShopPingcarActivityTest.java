/*
 * Exercises the cart screen against a replaceable cart reply: it loads one product group, adds one
 * to a line, deletes the selection and checks out, checking each request's parameters. The h1000dp
 * qualifier gives a tall screen so list rows and the buy button are laid out and shown.
 * cart(count) builds the cart reply with that line count, and swapping it mid-test is how the
 * reload after delete is seen.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart page opened from the goods detail lists, changes counts, deletes and checks out. */
@Config(qualifiers = "h1000dp")
public class ShopPingcarActivityTest extends ShopTest {

    private static String cart(int count) {
        // One group with one line: cartId 21, skuId 11, stock 9, price 99, and count as given.
        return ok("{\"activityModel\":[{\"prodCode\":\"P1\",\"prodName\":\"羊毛大衣\",\"prodList\":[{\"cartId\":21,"
                + "\"cartNum\":" + count + ",\"inventory\":9,\"price\":\"99\",\"prodCode\":\"P1\",\"skuId\":11}]}]}");
    }

    @Test
    public void listsChangesCountDeletesAndChecksOut() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answer("v3/queryMallCartListSplitByProdV3.do", cart(2))
                .answer("addOrReduceGoodsFromCart.do", ok("\"\""))
                .answer("removeProdFromCart.do", ok("\"\""))
                .answer("v6/orderConfirmV6.do", ok("{}"));
        ShopPingcarActivity activity = Robolectric.buildActivity(ShopPingcarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopPingcarActivity.class)).setup().get();
        // tv_num gets text only once the cart reply is bound.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_num)).getText().length() > 0);
        ExpandableListView list = activity.findViewById(R.id.rc);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        // Both the selected and total counts come from cartNum 2 of the single line.
        assertEquals("已选2件，共2件", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        // Child view 0 is the group header, so child 1 is the first product line.
        list.getChildAt(1).findViewById(R.id.shop_car_add).performClick();
        waitFor(() -> server.last("addOrReduceGoodsFromCart.do") != null);
        HttpUrl url = server.last("addOrReduceGoodsFromCart.do").getRequestUrl();
        assertEquals("21", url.queryParameter("cartId"));
        // The add button sends num 1 for cartId 21.
        assertEquals("1", url.queryParameter("num"));

        // Later cart loads return count 5, so the reload after the delete shows new totals.
        server.answer("v3/queryMallCartListSplitByProdV3.do", cart(5));
        activity.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // cartIds is sent as a JSON array of the selected ids.
        assertEquals("[21]", server.last("removeProdFromCart.do").getRequestUrl().queryParameter("cartIds"));

        waitFor(() -> "已选5件，共5件".equals(((TextView) activity.findViewById(R.id.tv_num)).getText().toString()));
        assertTrue(activity.findViewById(R.id.tv_buy).isShown());
        activity.findViewById(R.id.tv_buy).performClick();
        // peek waits without consuming the intent, which get then reads.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(FighGroupOrderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The checkout body is form-encoded; prefixing it with a URL and ? lets HttpUrl parse and
        // decode the fields.
        HttpUrl form = HttpUrl.get("http://form/?" + server.last("v6/orderConfirmV6.do").getBody().readUtf8());
        // detailJson lists the checked lines by cartId.
        assertEquals("[{\"cartId\":21}]", form.queryParameter("detailJson"));
    }
}
