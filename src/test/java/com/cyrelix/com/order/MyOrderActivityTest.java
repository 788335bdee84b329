/*
 * Opens MyOrderActivity on its type 1 tab with an answer holding one unpaid order, then checks
 * each tab's list requests, the search filter and cancelling. Setup waits until the shown tab's
 * list holds that order. list() finds the shown tab's RecyclerView through the pager's adapter on
 * every call and returns null until the page's view exists. Requests from different tabs are told
 * apart by their status query parameter.
 */
package com.cyrelix.com.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.MyOrderActivity;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order list (MyOrderActivity, a MyOrderFragment per tab), its search and cancelling an unpaid order. */
public class MyOrderActivityTest extends ShopTest {

    /**
     * orderStatus 1 gives the unpaid label the first test checks. The single entry keeps the
     * adapter count at 1, which setup waits for.
     */
    private static final String UNPAID = "{\"list\":[{\"orderId\":\"O1\",\"orderStatus\":1,\"orderTotalPrice\":\"99.00\","
            + "\"prodCount\":\"2\",\"createTime\":\"2024-05-01 10:00\",\"orderItemModelList\":[{\"num\":2}]}],"
            + "\"pageNum\":1,\"hasNextPage\":false}";

    /**
     * Built anew before each test by openUnpaidTab.
     */
    private MyOrderActivity activity;

    @Before
    public void openUnpaidTab() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // The same answer serves every tab's request, whatever its status.
        server.answer("searchMyOrderList.do", ok(UNPAID));
        // MyFragment's 待付款 entry opens the list on tab 1.
        activity = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        waitFor(() -> list() != null && list().getAdapter().getItemCount() == 1);
    }

    /** The RecyclerView of the tab on show. */
    private RecyclerView list() {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // A null page view means the fragment has no view yet; the setup wait relies on this null.
        return page == null ? null : page.findViewById(R.id.rc);
    }

    private RecordedRequest lastListRequestOfStatus(String status) {
        // Keeps the last match, so when one status was asked several times the latest request
        // wins; null when none matches.
        RecordedRequest found = null;
        for (RecordedRequest r : server.requests("searchMyOrderList.do")) {
            if (status.equals(r.getRequestUrl().queryParameter("status"))) {
                found = r;
            }
        }
        return found;
    }

    @Test
    public void eachTabAsksForItsStatusAndTheSearchFilters() {
        TextView row = (TextView) list().getChildAt(0).findViewById(R.id.tv_stute);
        assertEquals("待付款", row.getText().toString());
        assertEquals("1", lastListRequestOfStatus("1").getRequestUrl().queryParameter("pageNo"));
        // A status 2 request is made as well, so a tab other than the shown one loads too.
        assertNotNull(lastListRequestOfStatus("2"));

        EditText search = activity.findViewById(R.id.input_search);
        search.setText("O1");
        // The search action asks status 1 again, now with searchInfo O1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "O1".equals(lastListRequestOfStatus("1").getRequestUrl().queryParameter("searchInfo")));
    }

    @Test
    public void cancellingAnUnpaidOrderSendsItAndReloadsTheList() {
        // Both answers are set before the tap, so the reload after cancelling gets an empty list.
        server.answer("cancelTradeOrder.do", ok("\"\""));
        server.answer("searchMyOrderList.do", ok("{\"list\":[],\"pageNum\":1,\"hasNextPage\":false}"));
        // tv_one on the unpaid row opens a confirm dialog, and its tv_sure sends the cancel
        // request.
        list().getChildAt(0).findViewById(R.id.tv_one).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("O1", server.last("cancelTradeOrder.do").getRequestUrl().queryParameter("orderId"));
        // The list reloads after the cancel and shows the empty answer.
        waitFor(() -> list().getAdapter().getItemCount() == 0);
    }
}
