/*
 * Tests the order confirmation screen: it shows the confirmed address, goods and total, then
 * submits and moves on to payment. open builds a SendOrderBean from JSON with Gson and passes it
 * and an OrderReq as intent extras, the way the previous screen would. Submitting waits for the
 * payment intent, then checks both its extras and the order request's query parameters. With no
 * address the submit is refused before any request is sent.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

/** The checkout shows what the server confirmed and submits the order. */
public class FighGroupOrderActivityTest extends ShopTest {

    /**
     * A JSON fragment without braces: open wraps it as "{" + GOODS + address + "}", so the address
     * part must begin with a comma or be empty.
     */
    private static final String GOODS = "\"productNum\":2,\"productPrice\":\"198.00\",\"orderTotalPrice\":\"188.00\","
            + "\"confirmOrderProductModelList\":[{\"productName\":\"羊毛大衣\",\"totalNum\":2,\"productDetailList\":"
            + "[{\"attrName\":\"黑色\",\"skuName\":\"M\",\"num\":2}]}]";

    /** Opens the checkout as the goods detail does after the order confirm. */
    private FighGroupOrderActivity open(String address) {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // The two preliminary calls are answered false before the screen is built, because they
        // are sent during setup.
        server.answerWeChat("app/returnInsurancePopup", ok("false"))
                .answerWeChat("app/cart/freeShipping", ok("false"));
        OrderReq orderReq = new OrderReq();
        // The detail JSON is expected to reach the order request unchanged, as the submit test
        // checks.
        orderReq.setDetailJson("[{\"prodCode\":\"P1\",\"skuId\":11,\"num\":2}]");
        orderReq.setGroupType(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FighGroupOrderActivity.class)
                .putExtra("type", 1)
                .putExtra("data", new Gson().fromJson("{" + GOODS + address + "}", SendOrderBean.class))
                .putExtra("orderReq", orderReq);
        return Robolectric.buildActivity(FighGroupOrderActivity.class, intent).setup().get();
    }

    private static String text(FighGroupOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAddressGoodsAndTotalAndSubmitsTheOrder() {
        // The order answer is registered first, since the screen is built and submitted within the
        // test.
        server.answer("v5/orderGenerateV5.do", ok("{\"orderId\":\"O1\"}"));
        FighGroupOrderActivity activity = open(",\"addressModel\":{\"addressId\":7,\"realName\":\"张三\","
                + "\"phone\":\"13812345678\",\"provinceName\":\"浙江省\",\"cityName\":\"杭州市\","
                + "\"countyName\":\"西湖区\",\"address\":\"文三路100号\"}");
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("13812345678", text(activity, R.id.order_phone));
        // contains is used because the city line may hold more than the joined region and street.
        assertEquals(true, text(activity, R.id.tv_city).contains("浙江省杭州市西湖区文三路100号"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rc_goods)).getAdapter().getItemCount());
        // The total comes from orderTotalPrice (188.00) with a ¥ prefix, not from productPrice
        // (198.00).
        assertEquals("¥188.00", text(activity, R.id.tv_all_price));

        activity.findViewById(R.id.tv_send_order).performClick();
        // The order request runs in the background, so the test waits until a started intent
        // exists.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("orderid"));
        // Payment receives the server's order id O1 and the confirmed total of 188.00.
        assertEquals("188.00", next.getStringExtra("price"));
        HttpUrl url = server.last("v5/orderGenerateV5.do").getRequestUrl();
        assertEquals("7", url.queryParameter("addressId"));
        assertEquals("[{\"prodCode\":\"P1\",\"skuId\":11,\"num\":2}]", url.queryParameter("detailJson"));
    }

    @Test
    public void submitWithoutAddressAsksForOne() {
        // An empty address part leaves out addressModel altogether.
        FighGroupOrderActivity activity = open("");
        activity.findViewById(R.id.tv_send_order).performClick();
        // The idle lets the click's posted work run before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先填写地址", ShadowToast.getTextOfLatestToast());
        // Refused before sending, so no order request is recorded.
        assertNull(server.last("v5/orderGenerateV5.do"));
    }
}
