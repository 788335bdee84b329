/*
 * Follows a group-buy refund from the order detail through CollageBulkRefundActivity,
 * CollageReturnMoneyTypeActivity and CollageReturnMoneyActivity to the submitted request and the
 * after-sale detail. It also checks the refused case and the after-sale list. Each step builds the
 * next screen from the intent the last one started, using helpers from GroupBuyTest,
 * CollageOrderTest and RefundTest. A reply is registered just before the screen that requests it
 * is built.
 */
package com.cyrelix.com.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.CollageAfterSafeOrderDetailsActivity;
import com.cyrelix.com.activity.CollageBulkRefundActivity;
import com.cyrelix.com.activity.CollageOrderActivity;
import com.cyrelix.com.activity.CollageOrderDetailActivity;
import com.cyrelix.com.activity.CollageReturnMoneyActivity;
import com.cyrelix.com.activity.CollageReturnMoneyTypeActivity;
import com.cyrelix.com.order.RefundTest;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A group-buy refund request, and the after-sale list and detail. */
@Config(qualifiers = "w400dp-h3000dp")
public class CollageRefundTest extends ShopTest {

    /**
     * Runs before every test so each screen starts out logged in.
     */
    @Before
    public void logIn() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
    }

    /** The detail of an order awaiting receipt, with the bulk refund button on. */
    private CollageOrderDetailActivity receivedOrder(boolean canRefund) {
        // canRefund goes into the JSON as true or false, and canRefundSign alone separates the
        // refund flow from the refusal dialog.
        server.answerWeChat("capi/collageOrder/orderDetail", ok("{\"orderId\":\"G4\",\"orderStatus\":4,"
                + "\"shopName\":\"纯棉T恤\",\"batchRefundSign\":true,\"canRefundSign\":" + canRefund + "}"));
        return CollageOrderTest.openDetail("G4", "待收货");
    }

    @Test
    public void refundRequestSendsItsFormAndOpensTheAfterSale() {
        CollageOrderDetailActivity detail = receivedOrder(true);
        // On an order awaiting receipt, btn_grey_one starts the refund.
        GroupBuyTest.click(detail, R.id.btn_grey_one);
        // Registered after the tap but before the bulk screen is built, because that screen
        // requests its items when it is created.
        server.answerWeChat("capi/collageOrder/applyRefundPage", ok("[{\"skuId\":31,\"refundNum\":2,\"price\":\"59.00\","
                + "\"skuName\":\"XL\",\"prodName\":\"纯棉T恤\",\"attrName\":\"白\"}]"));
        CollageBulkRefundActivity bulk = Robolectric.buildActivity(CollageBulkRefundActivity.class,
                GroupBuyTest.next(detail, CollageBulkRefundActivity.class)).setup().get();
        waitFor(() -> ((RecyclerView) bulk.findViewById(R.id.bulk_refund_list)).getAdapter().getItemCount() == 1);
        // The order id G4 is passed from the detail screen through the started intent.
        assertEquals("G4", server.last("capi/collageOrder/applyRefundPage").getRequestUrl().queryParameter("orderId"));
        GroupBuyTest.click(bulk, R.id.bulk_refund_sure);
        CollageReturnMoneyTypeActivity type = Robolectric.buildActivity(CollageReturnMoneyTypeActivity.class,
                GroupBuyTest.next(bulk, CollageReturnMoneyTypeActivity.class)).setup().get();
        // The refund total is price times refundNum: 59.00 × 2 = 118.00, shown with ¥.
        assertEquals("¥118.00", GroupBuyTest.text(type, R.id.return_money));
        GroupBuyTest.click(type, R.id.return_refund_layout);
        CollageReturnMoneyActivity form = Robolectric.buildActivity(CollageReturnMoneyActivity.class,
                GroupBuyTest.next(type, CollageReturnMoneyActivity.class)).setup().get();

        // RefundTest.pick chooses a dialog item by position. Goods status item 1 and reason item 0
        // appear in the body as receiveStatus 2 and reason 质量问题.
        GroupBuyTest.click(form, R.id.ll_goods_stuta);
        RefundTest.pick(1);
        GroupBuyTest.click(form, R.id.ll_reason);
        RefundTest.pick(0);
        // The reply is the new refund number as a JSON string.
        server.answerWeChat("capi/collageOrderRefund/submitRefund", ok("\"RF1\""));
        GroupBuyTest.click(form, R.id.tv_send);
        waitFor(form::isFinishing);
        String body = server.last("capi/collageOrderRefund/submitRefund").getBody().readUtf8();
        // The body is passed as the assertion message so a failure prints it.
        assertTrue(body, body.startsWith("{\"orderId\":\"G4\",\"refundType\":1,\"receiveStatus\":2,\"reason\":\"质量问题\"")
                && body.contains("\"items\":[{\"num\":2,\"skuId\":31"));
        // The refund number from the reply reaches the after-sale detail as its refundNo extra.
        assertEquals("RF1", GroupBuyTest.next(form, CollageAfterSafeOrderDetailsActivity.class).getStringExtra("refundNo"));
    }

    @Test
    public void refundIsRefusedWithADialogWhenNotAllowed() {
        CollageOrderDetailActivity detail = receivedOrder(false);
        GroupBuyTest.click(detail, R.id.btn_grey_one);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Refusal stops at a dialog with a sure button.
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.btn_sure) != null);
        // No screen was started when the refund was refused.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void afterSaleListAndDetailShowWhatWasGiven() {
        server.answerWeChat("capi/collageOrderRefund/refundList", ok("{\"list\":[{\"refundNo\":\"RF1\","
                + "\"prodName\":\"纯棉T恤\",\"refundNum\":2,\"refundStatusStr\":\"退款中\"}],\"pageNum\":1}"));
        // MyFragment's 售后 entry opens the after-sale tab.
        CollageOrderActivity activity = Robolectric.buildActivity(CollageOrderActivity.class,
                new Intent().putExtra("type", 6)).setup().get();
        // Type 6 selects the after-sale tab, whose list uses the same order_list id as the order
        // tabs.
        waitFor(() -> CollageOrderTest.shownList(activity, R.id.order_list) != null
                && CollageOrderTest.shownList(activity, R.id.order_list).getChildCount() == 1);
        RecyclerView list = CollageOrderTest.shownList(activity, R.id.order_list);
        assertEquals("退款中", ((TextView) list.getChildAt(0).findViewById(R.id.tv_stute)).getText().toString());
        // tv_one on an after-sale row starts that refund's detail, which is built next from the
        // started intent.
        list.getChildAt(0).findViewById(R.id.tv_one).performClick();

        // Registered before the detail screen is built, since the screen requests it when created.
        server.answerWeChat("capi/collageOrderRefund/refundDetail", ok("{\"refundNo\":\"RF1\",\"orderId\":\"G4\","
                + "\"titleProgress\":\"等待商家处理\",\"refundType\":1,\"refundStatus\":1,\"reason\":\"质量问题\",\"applyRefundPrice\":\"118.00\",\"logVos\":[{\"currentProcess\":\"提交申请\",\"logTime\":\"2024-05-03\"}]}"));
        CollageAfterSafeOrderDetailsActivity detail = Robolectric.buildActivity(CollageAfterSafeOrderDetailsActivity.class,
                GroupBuyTest.next(activity, CollageAfterSafeOrderDetailsActivity.class)).setup().get();
        waitFor(() -> "RF1".equals(GroupBuyTest.text(detail, R.id.return_order_no)));
        // The detail is requested by the refundNo the list row passed on.
        assertEquals("RF1", server.last("capi/collageOrderRefund/refundDetail").getRequestUrl().queryParameter("refundNo"));
        assertEquals("质量问题", GroupBuyTest.text(detail, R.id.return_reason));
        // The apply amount is shown with 元 appended, whereas the refund-type screen put ¥ in
        // front.
        assertEquals("118.00元", GroupBuyTest.text(detail, R.id.apply_amount));
    }
}
