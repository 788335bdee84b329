/*
 * Drives the shop's order screens under Robolectric against the shared test server, one flow per
 * test. Each WeChat-shop reply is registered with answerWeChat before the screen that asks for it
 * is built. The test then waits for the asynchronous load to reach the views and checks labels,
 * toasts, the next started activity or the query parameters the server recorded. openDetail is the
 * common entry and returns only once the order id is on screen. openReturnForm chains the detail,
 * return-type and return-form screens through the intents each one starts, and pick works the
 * popup lists on that form.
 */
package com.cyrelix.com.weichat;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.Views;
import com.cyrelix.com.activity.SelectPayActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.weichat.activity.WeChatBulkRefundActivity;
import com.cyrelix.com.weichat.activity.WeChatReturnMoneyActivity;
import com.cyrelix.com.weichat.activity.WeChatReturnMoneyTypeActivity;
import com.cyrelix.com.weichat.activity.WeiChatAfterSaleDetailsActivity;
import com.cyrelix.com.weichat.activity.WeiChatDetailActivity;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's orders, their detail, cancel, confirm receipt and a return request. */
public class WeChatOrderTest extends ShopTest {

    /**
     * Order o1 with the given status and exactly one parcel, s1, holding one product: item 5 at 10
     * with quantity 1. orderItemList nests the parcel objects one list deeper than the other
     * lists. totalOrderAmount 10 and totalProdAmount 7 differ, so the price checks can tell which
     * field a screen reads; both the ¥10 total and the pay price follow totalOrderAmount.
     */
    private static String detail(int status) {
        return ok("{\"orderId\":\"o1\",\"status\":" + status + ",\"ownOrder\":true,\"totalOrderAmount\":\"10\",\"totalProdAmount\":\"7\","
                + "\"orderItemList\":[[{\"tradeSplitOrderId\":\"s1\",\"status\":2,\"buttonShowFlag\":1,"
                + "\"products\":[{\"orderItemId\":5,\"productName\":\"茶叶\",\"price\":\"10\",\"num\":1,\"returnStatus\":1}]}]]}");
    }

    /**
     * Registers the detail reply before building the screen, because the screen asks for it while
     * loading. The orderid extra is the same one the order list puts on its intent.
     */
    private WeiChatDetailActivity openDetail(int status) {
        server.answerWeChat("app/getOrderDetail", detail(status));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeiChatDetailActivity.class).putExtra("orderid", "o1");
        WeiChatDetailActivity activity = Robolectric.buildActivity(WeiChatDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, and the order id in tv_orderid is the sign that the
        // reply has been bound, so callers can read parcels and buttons straight away.
        waitFor(() -> "o1".equals(text(activity, R.id.tv_orderid)));
        return activity;
    }

    /** The first goods row of the detail's first parcel. */
    private static View parcel(WeiChatDetailActivity activity) {
        return row((RecyclerView) activity.findViewById(R.id.rc_goods), 0);
    }

    @Test
    public void shopOrdersListOpensTheDetail() {
        // One order, o1, with orderStatus 3, matching the status the detail is opened with below
        // so that the list and the detail agree.
        server.answerWeChat("app/pageOrderLitBtStatus", ok("{\"pageNum\":1,\"list\":[{\"orderId\":\"o1\",\"orderStatus\":3,"
                + "\"orderTotalPrice\":\"10\",\"appMyOrderItemModels\":[{\"prodName\":\"茶叶\",\"totalNum\":\"1\"}]}]}"));
        MainActivity main = WeChatShopTest.openShopTab(server);
        waitFor(() -> count(main, R.id.weichat_order_list) == 1);
        // The tabs load at once; the first, all orders, asks for status 0.
        assertTrue(server.requests("app/pageOrderLitBtStatus").stream()
                .anyMatch(request -> "0".equals(request.getRequestUrl().queryParameter("orderStatus"))));

        // Tapping the photo area of the first row is what starts the detail screen for that order.
        clickInRow((RecyclerView) main.findViewById(R.id.weichat_order_list), 0, R.id.photo_layout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WeiChatDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("o1", intent.getStringExtra("orderid"));
        // Robolectric only records the started intent, so the detail is built separately with the
        // same order id. Status 3 shows as 待收货, and the total shows as ¥ plus totalOrderAmount.
        WeiChatDetailActivity activity = openDetail(3);
        assertEquals("待收货", text(activity, R.id.order_status));
        assertEquals("¥10", text(activity, R.id.tv_all_price));
        assertEquals("o1", server.last("app/getOrderDetail").getRequestUrl().queryParameter("orderId"));
    }

    @Test
    public void confirmReceiptSendsTheParcelAndReloads() {
        // The confirm call answers with an empty string as its data; only its success matters
        // here.
        server.answerWeChat("app/finishTradeOrder", ok("\"\""));
        WeiChatDetailActivity activity = openDetail(3);
        // The confirm button sits on the parcel row, not on the screen, so receipt is confirmed
        // per parcel.
        click(parcel(activity).findViewById(R.id.tv_sure_shouhuo));
        // openDetail caused the first detail request, so a second one shows the screen reloading
        // the order after the confirm.
        waitFor(() -> server.requests("app/getOrderDetail").size() == 2);
        // The parcel's tradeSplitOrderId s1 is sent, not the order id o1.
        assertEquals("s1", server.last("app/finishTradeOrder").getRequestUrl().queryParameter("tradeSplitOrderId"));
    }

    @Test
    public void cancelAnUnpaidOrder() {
        server.answerWeChat("app/cancelTradeOrder", ok("\"\""));
        WeiChatDetailActivity activity = openDetail(1);
        // With status 1 the detail offers cancelling on other_btn;
        // payingAnUnpaidOrderAsksForTheOrderTotal uses the same status for tv_pay.
        assertEquals("取消订单", text(activity, R.id.other_btn));
        click(activity, R.id.other_btn);
        // Cancelling goes through a confirmation dialog, and its tv_sure button sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(activity::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // The screen sets result code 1 before finishing, which its caller receives.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("o1", server.last("app/cancelTradeOrder").getRequestUrl().queryParameter("orderId"));
    }

    /** Picks the row of the latest popup list and confirms it. */
    private static void pick(int position) {
        // Works on the most recently shown popup, so it must be called right after the click that
        // opens one. The row is chosen first, and only ok confirms it.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickInRow((RecyclerView) popup.findViewById(R.id.rc), position, 0);
        click(popup.findViewById(R.id.ok));
    }

    private WeChatReturnMoneyActivity openReturnForm() {
        WeiChatDetailActivity detail = openDetail(3);
        // The goods row sits inside the parcel row's first_good_recycler, and the product row sits
        // inside the goods row's own first_good_recycler. tv_one on that product row starts the
        // return-type screen.
        View goods = row((RecyclerView) parcel(detail).findViewById(R.id.first_good_recycler), 0);
        click(row((RecyclerView) goods.findViewById(R.id.first_good_recycler), 0).findViewById(R.id.tv_one));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WeChatReturnMoneyTypeActivity type = Robolectric.buildActivity(WeChatReturnMoneyTypeActivity.class, intent).setup().get();
        click(type, R.id.refund_layout);
        // Choosing refund_layout starts the return form for a result, so the intent is read with
        // getNextStartedActivityForResult.
        Intent form = shadowOf(type).getNextStartedActivityForResult().intent;
        assertEquals(WeChatReturnMoneyActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(WeChatReturnMoneyActivity.class, form).setup().get();
    }

    @Test
    public void returnRequestSendsItsForm() {
        // The reply data r1 is the new return order id, which the form hands on to the after-sale
        // screen as return_order_id.
        server.answerWeChat("app/generateReturnOrder", ok("\"r1\""));
        WeChatReturnMoneyActivity activity = openReturnForm();
        click(activity, R.id.ll_goods_stuta);
        // The second goods-status row, position 1, is sent as goodsReceiveStatus 2.
        pick(1);
        click(activity, R.id.ll_reason);
        // The first reason row is 缺货, which becomes the reason parameter; the typed text goes to
        // refundIntro.
        pick(0);
        ((EditText) activity.findViewById(R.id.et_reason)).setText("有破损");
        click(activity, R.id.tv_send);

        // The form finishes after submitting, so by then the request has been recorded.
        waitFor(activity::isFinishing);
        HttpUrl url = server.last("app/generateReturnOrder").getRequestUrl();
        assertEquals("o1", url.queryParameter("orderId"));
        assertEquals("缺货", url.queryParameter("reason"));
        assertEquals("有破损", url.queryParameter("refundIntro"));
        assertEquals("2", url.queryParameter("type"));
        assertEquals("3", url.queryParameter("returnType"));
        assertEquals("2", url.queryParameter("goodsReceiveStatus"));
        // returnJson lists item 5 with quantity 1, both taken from the product in detail(3).
        assertEquals("[{\"orderItemId\":5,\"num\":1}]", url.queryParameter("returnJson"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeiChatAfterSaleDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("return_order_id"));
    }

    @Test
    public void returnFormNeedsGoodsStatusThenReason() {
        WeChatReturnMoneyActivity activity = openReturnForm();
        // The reason list needs a goods status first, so opening it early only shows a toast.
        click(activity, R.id.ll_reason);
        assertEquals("请先选择货物状态", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_send);
        assertEquals("请填写退款原因！", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server.
        assertTrue(server.requests("app/generateReturnOrder").isEmpty());
    }

    @Test
    public void payingAnUnpaidOrderAsksForTheOrderTotal() {
        WeiChatDetailActivity activity = openDetail(1);
        click(activity, R.id.tv_pay);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPayActivity.class.getName(), pay.getComponent().getClassName());
        // SelectPayActivity receives the totalOrderAmount of 10, not the product amount of 7.
        assertEquals("10", pay.getStringExtra("price"));
    }

    @Test
    public void bulkRefundRowsShowEachGoodsName() {
        server.answerWeChat("app/listReturnProduct", ok("[{\"orderItemId\":5,\"title\":\"茶叶\",\"price\":\"35.00\",\"num\":1}]"));
        // The screen takes the parcel, order and status from its intent, not from a detail reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeChatBulkRefundActivity.class)
                .putExtra("tradeSplitOrderId", "s1").putExtra("orderid", "o1").putExtra("status", 2);
        WeChatBulkRefundActivity activity = Robolectric.buildActivity(WeChatBulkRefundActivity.class, intent).setup().get();
        waitFor(() -> count(activity, R.id.bulk_refund_list) == 1);
        View goods = row((RecyclerView) activity.findViewById(R.id.bulk_refund_list), 0);
        assertEquals("茶叶", text(goods, R.id.bulk_refund_title));
        // No view may show the text null, which a field missing from the reply would produce if it
        // were joined into a label.
        assertFalse(Views.shows(activity, "null"));
    }
}
