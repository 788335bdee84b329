/*
 * Robolectric tests of the group-buy checkout screen, fed by the shared test server from ShopTest.
 * open() builds the screen from an intent carrying a SendOrderBean parsed from the GOODS JSON plus
 * an optional ADDRESS fragment, and an OrderReq. The tests then read the views, click through, and
 * check two things: the order request recorded by the server, and the SelectPayActivity intent the
 * screen starts. confirm() re-prices the order through a fresh order-confirm answer, and counts()
 * walks a dialog's views to read its coupon lists.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.bean.respones.OrderReq;
import com.cyrelix.com.bean.respones.SendOrderBean;
import com.cyrelix.com.utils.CommonUtils;
import com.google.gson.Gson;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checkout shows what the server confirmed and submits the order. */
public class FighGroupOrderActivityTest extends ShopTest {

    /**
     * A JSON fragment with no braces; open() wraps it with the address in "{...}". It holds one
     * product line of two pieces and an order total of 188.00, which the screen shows as ¥188.00.
     */
    private static final String GOODS = "\"productNum\":2,\"productPrice\":\"198.00\",\"orderTotalPrice\":\"188.00\","
            + "\"confirmOrderProductModelList\":[{\"productName\":\"羊毛大衣\",\"totalNum\":2,\"productDetailList\":"
            + "[{\"attrName\":\"黑色\",\"skuName\":\"M\",\"num\":2}]}]";

    /**
     * Starts with a comma so it can follow GOODS or other fields directly. Passing "" instead
     * leaves out addressModel altogether. addressId 7 is what the submit must send.
     */
    private static final String ADDRESS = ",\"addressModel\":{\"addressId\":7,\"realName\":\"张三\","
            + "\"phone\":\"13812345678\",\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\","
            + "\"countyName\":\"西湖区\",\"address\":\"文三路100号\"}";

    /** Opens the checkout as the goods detail does after the order confirm. */
    private FighGroupOrderActivity open(String address) {
        // The token is stored before the activity is built, because setup() runs onCreate and any
        // requests it starts right away.
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // Both WeChat-host queries get the answer false before the screen opens, so any request
        // the screen makes to them resolves.
        server.answerWeChat("app/returnInsurancePopup", ok("false"))
                .answerWeChat("app/cart/freeShipping", ok("false"));
        OrderReq orderReq = new OrderReq();
        // This exact string must come back unchanged as the detailJson of the order request.
        orderReq.setDetailJson("[{\"prodCode\":\"P1\",\"skuId\":11,\"num\":2}]");
        orderReq.setGroupType(0);
        // type 1 is what the goods detail passes on buy-now (see GoodsDetailsActivityTest).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FighGroupOrderActivity.class)
                .putExtra("type", 1)
                .putExtra("data", new Gson().fromJson("{" + GOODS + address + "}", SendOrderBean.class))
                .putExtra("orderReq", orderReq);
        // setup() drives the activity through create, start and resume, so the views are filled
        // from the intent before the tests read them.
        return Robolectric.buildActivity(FighGroupOrderActivity.class, intent).setup().get();
    }

    private static String text(FighGroupOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAddressGoodsAndTotalAndSubmitsTheOrder() {
        // Registered before opening, so the submit gets orderId O1. The screen passes that on as
        // the "orderid" extra.
        server.answer("v5/orderGenerateV5.do", ok("{\"orderId\":\"O1\"}"));
        FighGroupOrderActivity activity = open(ADDRESS);
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("13812345678", text(activity, R.id.order_phone));
        // contains() rather than equals(), since the view can hold more than the joined province,
        // city, county and street.
        assertEquals(true, text(activity, R.id.tv_city).contains("浙江省杭州市西湖区文三路100号"));
        // The product model holds two pieces but makes one row.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rc_goods)).getAdapter().getItemCount());
        assertEquals("¥188.00", text(activity, R.id.tv_all_price));

        activity.findViewById(R.id.tv_send_order).performClick();
        // The order request is answered off the main thread, so the test polls until the next
        // activity has been started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("orderid"));
        // The price extra is the plain total, without the ¥ the view shows.
        assertEquals("188.00", next.getStringExtra("price"));
        HttpUrl url = server.last("v5/orderGenerateV5.do").getRequestUrl();
        assertEquals("7", url.queryParameter("addressId"));
        assertEquals("[{\"prodCode\":\"P1\",\"skuId\":11,\"num\":2}]", url.queryParameter("detailJson"));
    }

    @Test
    public void submitWithoutAddressAsksForOne() {
        FighGroupOrderActivity activity = open("");
        activity.findViewById(R.id.tv_send_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先填写地址", ShadowToast.getTextOfLatestToast());
        // null means the server recorded no order request, so the missing-address check stops
        // before any network call.
        assertNull(server.last("v5/orderGenerateV5.do"));
    }

    /** Re-prices through the insurance row with the given answer and waits for its total. */
    private void confirm(FighGroupOrderActivity activity, String answer, String total) {
        // The answer is built from the given total, the extra fields and ADDRESS; `answer` must
        // start with a comma or be "". Example: answer ",\"hbDiscountPrice\":\"10.00\"" with total
        // "168.00" gives
        // {"productNum":2,"orderTotalPrice":"168.00","hbDiscountPrice":"10.00",…address}.
        server.answer("v6/orderConfirmV6.do", ok("{\"productNum\":2,\"orderTotalPrice\":\"" + total + "\"" + answer + ADDRESS + "}"));
        activity.findViewById(R.id.insure_money_layout).performClick();
        // The total view changes only after the re-confirm answer is applied, which makes it the
        // signal to wait on.
        waitFor(() -> text(activity, R.id.tv_all_price).equals("¥" + total));
    }

    @Test
    public void anUncheckedRedEnvelopePaysTheFullTotal() {
        server.answer("v5/orderGenerateV5.do", ok("{\"orderId\":\"O1\"}"));
        FighGroupOrderActivity activity = open(ADDRESS);
        // The server prices 168.00 after a 10.00 red-envelope discount, and the red-envelope row
        // appears.
        confirm(activity, ",\"hbDiscountPrice\":\"10.00\"", "168.00");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.red_envelope_layout).getVisibility());
        click(activity, R.id.red_envelope);
        // Unchecking the red envelope adds its discount back: 168.00 + 10.00 = 178.00.
        assertEquals("¥178.00", text(activity, R.id.tv_all_price));
        activity.findViewById(R.id.tv_send_order).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("178.00", shadowOf(activity).getNextStartedActivity().getStringExtra("price"));
        // The unchecked envelope is also reported to the server as useHb=false.
        assertEquals("false", server.last("v5/orderGenerateV5.do").getRequestUrl().queryParameter("useHb"));
    }

    /** The item counts of the coupon lists in the dialog's pages, in order. */
    private static void counts(View view, StringBuilder out) {
        // Depth-first over the view tree. Each RecyclerView appends its item count and a space,
        // and views that are not groups add nothing. Example: pages listing 2 and 0 coupons give
        // "2 0 ".
        if (view instanceof RecyclerView) {
            out.append(((RecyclerView) view).getAdapter().getItemCount()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                counts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void couponDialogsOpenWithoutModelsAndKeepEachCouponInOneTab() {
        // Two valid coupons of types 1 and 2 and no invalid ones. The model has no free-shipping
        // coupons at all, yet that dialog must still open.
        FighGroupOrderActivity activity = open(ADDRESS + ",\"returnInsuranceCoupon\":1,\"returnInsuranceCouponModels\":"
                + "{\"validCoupons\":[{\"type\":1},{\"type\":2}],\"invalidCoupons\":[]}");
        click(activity, R.id.free_coupon_layout);
        Dialog free = ShadowDialog.getLatestDialog();
        assertTrue(free.isShowing());
        free.dismiss();

        // The dialog is opened twice. Reopening must give the same "2 0 " split each time, with
        // the two coupons in the first list and none in the second.
        for (int open = 0; open < 2; open++) {
            click(activity, R.id.return_insure_layout);
            Dialog insure = ShadowDialog.getLatestDialog();
            StringBuilder counts = new StringBuilder();
            counts(insure.getWindow().getDecorView(), counts);
            assertEquals("2 0 ", counts.toString());
            insure.dismiss();
        }
    }
}
