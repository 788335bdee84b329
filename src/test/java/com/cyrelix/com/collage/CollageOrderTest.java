/*
 * Covers the group-buy order list and detail screens. A very tall screen qualifier lets every row
 * of a five-order list be laid out as a RecyclerView child. The list test makes one order per
 * status, 1 to 5, and reads each row's label. It then cancels the unpaid order through its confirm
 * dialog and opens a detail from a row. The detail test loads two orders and presses the red
 * button, once to urge shipping and once to confirm receipt. shownList and openDetail are shared
 * with CollageRefundTest.
 */
package com.cyrelix.com.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.CollageOrderActivity;
import com.cyrelix.com.activity.CollageOrderDetailActivity;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

/** The group-buy order list (CollageOrderActivity), and cancel, urge shipping and confirm receipt. */
@Config(qualifiers = "w400dp-h3000dp")
public class CollageOrderTest extends ShopTest {

    /**
     * Runs before every test so each screen starts out logged in.
     */
    @Before
    public void logIn() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
    }

    /** The list of the tab on show in a CollageOrderActivity. */
    static RecyclerView shownList(Activity activity, int id) {
        // Reads the view of the fragment the adapter gives for the current page. That view is null
        // until the fragment has been created, which is why callers wait on a null check.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(id);
    }

    /**
     * getChildAt counts laid-out children, so a position matches the list position only while
     * every row fits on screen, which the tall qualifier ensures.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_collage_status)).getText().toString();
    }

    @Test
    public void listShowsEachStateAndCancelsAnUnpaidOrder() {
        StringBuilder orders = new StringBuilder();
        // Builds five orders G1 to G5 with orderStatus 1 to 5, skipping the comma before the
        // first. Status 2, for example, appends ,{"orderId":"G2","orderStatus":2,...}.
        for (int status = 1; status <= 5; status++) {
            orders.append(status == 1 ? "" : ",").append("{\"orderId\":\"G").append(status)
                    .append("\",\"orderStatus\":").append(status).append(",\"surplusHandCount\":2,\"prodName\":\"纯棉T恤\"}");
        }
        // One reply serves every tab's request, whatever orderStatus that tab asks for.
        server.answerWeChat("capi/collageOrder/pageList", ok("{\"list\":[" + orders + "],\"pageNum\":1}"));
        // MyFragment's 拼团订单 entry opens the 全部 tab.
        CollageOrderActivity activity = Robolectric.buildActivity(CollageOrderActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        waitFor(() -> shownList(activity, R.id.order_list) != null
                && shownList(activity, R.id.order_list).getChildCount() == 5);
        RecyclerView list = shownList(activity, R.id.order_list);
        assertEquals("待付款", row(list, 0));
        // The status 2 label includes surplusHandCount, so 2 gives 差2手.
        assertEquals("待成团，差2手", row(list, 1));
        assertEquals("拼团成功，待发货", row(list, 2));
        assertEquals("待收货", row(list, 3));
        assertEquals("已完成", row(list, 4));
        // Each order tab asks for its own status.
        assertEquals(new HashSet<>(Arrays.asList("0", "1", "2", "3", "4", "5")), server.requests("capi/collageOrder/pageList")
                .stream().map(r -> r.getRequestUrl().queryParameter("orderStatus")).collect(Collectors.toSet()));

        server.answerWeChat("capi/collageOrder/cancelNoPayOrder", ok("\"\""));
        // The grey button on the unpaid row only opens a confirm dialog; the cancel request is
        // sent after tv_sure.
        list.getChildAt(0).findViewById(R.id.btn_collage_grey).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("G1", server.last("capi/collageOrder/cancelNoPayOrder").getRequestUrl().queryParameter("orderId"));

        // The fourth row is G4, and its detail intent carries the id under the lower-case key
        // orderid.
        list.getChildAt(3).performClick();
        assertEquals("G4", shadowOf(activity).getNextStartedActivity().getStringExtra("orderid"));
    }

    /**
     * Waits until the title shows the expected status text, which means the detail reply has been
     * applied to the screen.
     */
    static CollageOrderDetailActivity openDetail(String orderId, String title) {
        CollageOrderDetailActivity activity = Robolectric.buildActivity(CollageOrderDetailActivity.class,
                new Intent().putExtra("orderid", orderId)).setup().get();
        waitFor(() -> title.equals(GroupBuyTest.text(activity, R.id.title)));
        return activity;
    }

    @Test
    public void detailUrgesShippingAndConfirmsReceipt() {
        server.answerWeChat("capi/collageOrder/orderDetail", ok("{\"orderId\":\"G3\",\"orderStatus\":3,"
                + "\"realName\":\"张三\",\"address\":\"北京市朝阳区1号\",\"payPrice\":\"59.00\"}"));
        // Both replies are registered before the screen is built, so the detail load and the
        // button tap each find theirs.
        server.answerWeChat("capi/collageOrder/urgeSendGoods", ok("\"\""));
        CollageOrderDetailActivity toShip = openDetail("G3", "待发货");
        assertEquals("张三", GroupBuyTest.text(toShip, R.id.tv_name));
        assertEquals("¥59.00", GroupBuyTest.text(toShip, R.id.tv_all_price));
        // On a status 3 order the red button urges shipping for that order.
        toShip.findViewById(R.id.btn_red).performClick();
        waitFor(() -> server.last("capi/collageOrder/urgeSendGoods") != null);
        assertEquals("G3", server.last("capi/collageOrder/urgeSendGoods").getRequestUrl().queryParameter("orderId"));

        // The newer detail reply for the same path is the one the second screen receives, so it
        // loads G4 with status 4.
        server.answerWeChat("capi/collageOrder/orderDetail", ok("{\"orderId\":\"G4\",\"orderStatus\":4}"));
        server.answerWeChat("capi/collageOrder/finishOrder", ok("\"\""));
        CollageOrderDetailActivity toReceive = openDetail("G4", "待收货");
        // Counting detail loads before the tap lets the wait below notice the reload that follows
        // confirming receipt.
        int loads = server.requests("capi/collageOrder/orderDetail").size();
        toReceive.findViewById(R.id.btn_red).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> server.requests("capi/collageOrder/orderDetail").size() > loads);
        // finishOrder sends orderId and the token as a JSON body, unlike the cancel and urge
        // calls, which pass orderId in the query.
        assertEquals("{\"orderId\":\"G4\",\"token\":\"t\"}",
                server.last("capi/collageOrder/finishOrder").getBody().readUtf8());
    }
}
