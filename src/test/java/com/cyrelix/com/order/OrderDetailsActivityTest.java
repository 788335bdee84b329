/*
 * Drives OrderDetailsActivity under Robolectric against ShopTest's stubbed server. The 3000dp-tall
 * screen qualifier gives the goods RecyclerView room to lay out, so getChildAt has rows to return.
 * Before each test the @Before method stubs the detail query; open() then stores a token, builds
 * the screen and waits for its title, and each test checks what was requested and shown. The
 * receipt test looks for the parcel ids from DETAIL and for a second detail fetch, while the
 * logistics test follows the recorded intent into WuliuActivity. RefundTest reuses DETAIL, open()
 * and text().
 */
package com.cyrelix.com.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.OrderDetailsActivity;
import com.cyrelix.com.activity.WuliuActivity;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The order detail (goods, address, amounts), confirming receipt and the logistics it opens. */
@Config(qualifiers = "w400dp-h3000dp")
public class OrderDetailsActivityTest extends ShopTest {

    /** An order awaiting receipt: one shipped parcel with one product whose refund can be asked for. */
    static final String DETAIL = "{\"status\":3,\"statusDesc\":\"待收货\",\"orderId\":\"O2\",\"createTime\":\"2024-05-01\","
            + "\"productPrice\":\"100.00\",\"couponPrice\":\"0\",\"vipDiscountPrice\":\"5.00\",\"discountRate\":\"9.5\","
            + "\"orderTotalPrice\":\"95.00\",\"totalProductNum\":\"1\",\"returnInsuranceAmount\":\"0\",\"simpleIntro\":\"已发货\","
            + "\"addressModel\":{\"realName\":\"张三\",\"address\":\"北京市朝阳区1号\",\"phone\":\"13800000000\"},"
            + "\"appTradeSplitOrderDetailModelList\":[[{\"tradeSplitOrderId\":\"S1\",\"orderId\":\"O2\",\"statusDesc\":\"待收货\","
            + "\"status\":3,\"buttonShowFlag\":1,\"batchReturnButtonFlag\":1,\"splitSendDate\":\"2024-05-02\",\"productList\":"
            + "[{\"orderItemId\":7,\"productName\":\"纯棉T恤\",\"skuName\":\"XL\",\"price\":\"100.00\",\"oriPrice\":\"0\","
            + "\"num\":1,\"returnPrice\":\"95.00\",\"showTitle\":true}]}]]}";

    /**
     * The token is stored before setup() so the activity already finds it while being created. The
     * method returns only once the title view reads the detail title.
     */
    static OrderDetailsActivity open() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // MyOrderFragment opens the detail with the order's id.
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderid", "O2")).setup().get();
        // Polls rather than asserting at once, so callers never read views before the title is
        // set.
        waitFor(() -> "订单详情".equals(text(activity, R.id.title)));
        return activity;
    }

    /**
     * Returns null when the id isn't in the activity's layout, so a missing view fails an
     * assertEquals instead of throwing a NullPointerException.
     */
    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Before
    public void answerDetail() {
        // Runs before every test, so each open() finds an answer for the detail query; tests stub
        // their other endpoints themselves.
        server.answer("v3/queryOrderDetailV3.do", ok(DETAIL));
    }

    @Test
    public void showsGoodsAddressAndAmounts() {
        OrderDetailsActivity activity = open();
        // The orderId sent is the "orderid" extra passed in open().
        assertEquals("O2", server.last("v3/queryOrderDetailV3.do").getRequestUrl().queryParameter("orderId"));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("北京市朝阳区1号", text(activity, R.id.tv_adress));
        // DETAIL's productPrice 100.00 and orderTotalPrice 95.00 are shown with a ¥ prefix.
        assertEquals("¥100.00", text(activity, R.id.tv_price));
        assertEquals("¥95.00", text(activity, R.id.tv_all_price));
        assertEquals("待收货的商品", text(activity, R.id.order_title));
        RecyclerView goods = activity.findViewById(R.id.rc_order);
        // The first row exists only after layout, which the tall-screen qualifier allows.
        assertEquals("纯棉T恤", ((TextView) goods.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void confirmingReceiptSendsTheParcelAndReloads() {
        // Stubbed before open() so the confirm call finds an answer whenever it goes out.
        server.answer("v2/confirmTradeSplitOrder.do", ok("\"\""));
        OrderDetailsActivity activity = open();
        activity.findViewById(R.id.tv_sure_shouhuo).performClick();

        // Two detail queries means the load in open() plus the reload after confirming, so the
        // confirm round-trip has finished by the time the URL is read.
        waitFor(() -> server.requests("v3/queryOrderDetailV3.do").size() == 2);
        HttpUrl url = server.last("v2/confirmTradeSplitOrder.do").getRequestUrl();
        // S1 and O2 are the tradeSplitOrderId and orderId of DETAIL's only parcel.
        assertEquals("S1", url.queryParameter("splitOrderId"));
        assertEquals("O2", url.queryParameter("orderId"));
    }

    @Test
    public void logisticsShowsTheStepsGiven() {
        OrderDetailsActivity detail = open();
        detail.findViewById(R.id.tv_look_wl).performClick();
        // Robolectric only records the started intent, so the test builds WuliuActivity itself
        // from it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WuliuActivity.class.getName(), next.getComponent().getClassName());

        // Stubbed after the click but before WuliuActivity is built, so the express query made by
        // the new screen finds its answer.
        server.answer("v3/queryTradeSplitOrderExpressInfoV3.do", ok("[{\"state\":\"3\",\"transportCompany\":\"顺丰速运\","
                + "\"transportNum\":\"SF100\",\"nodeInfoList\":[{\"context\":\"已签收\",\"time\":\"2024-05-03 10:00:00\"},"
                + "{\"context\":\"运输中\",\"time\":\"2024-05-02 10:00:00\"}]}]"));
        WuliuActivity activity = Robolectric.buildActivity(WuliuActivity.class, next).setup().get();
        RecyclerView steps = activity.findViewById(R.id.rc);
        // The adapter being set marks the express answer as applied.
        waitFor(() -> steps.getAdapter() != null);
        assertEquals("S1", server.last("v3/queryTradeSplitOrderExpressInfoV3.do").getRequestUrl().queryParameter("splitOrderId"));
        // tv_wuliu joins transportCompany and transportNum with a full-width colon.
        assertEquals("顺丰速运：SF100", text(activity, R.id.tv_wuliu));
        // Both nodeInfoList entries become rows.
        assertEquals(2, steps.getAdapter().getItemCount());
    }
}
