/*
 * Robolectric tests of the coupon screens. The first test answers the count, page and history
 * requests on the WeChat host. It opens MyCouponActivity, checks that one page request goes out
 * per tab type and that the first tab shows both coupons, then follows the history button into
 * CouponHistoryActivity. The second test opens MySelectCouponActivity with empty discount models
 * and checks the result it sets when the user backs out.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.bean.respones.ConfirmCouponModels;
import com.cyrelix.com.fragment.MyCouponFragment;
import com.cyrelix.com.fragment.MyCouponHistoryFragment;
import com.cyrelix.com.utils.CommonUtils;
import com.flyco.tablayout.SlidingTabLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** My coupons, one tab per kind, and the used/wasted history. */
public class MyCouponActivityTest extends ShopTest {

    /**
     * Both the page and history answers use this: a saved amount and one page of two coupons of
     * types 1 and 2, with no next page.
     */
    private static final String PAGE = "{\"saveAmount\":\"30\",\"coupons\":{\"pageNum\":1,\"hasNextPage\":false,"
            + "\"list\":[{\"couponAmount\":\"10\",\"couponName\":\"满100减10\",\"type\":1,\"giftDetailNo\":\"G1\"},"
            + "{\"couponAmount\":\"8\",\"couponName\":\"免邮券\",\"type\":2,\"giftDetailNo\":\"G2\"}]}}";

    /**
     * Collects the type parameter of each request and sorts it, so the order in which the pages
     * load does not matter.
     */
    private static List<String> types(List<RecordedRequest> requests) {
        List<String> types = new ArrayList<>();
        for (RecordedRequest request : requests) {
            types.add(request.getRequestUrl().queryParameter("type"));
        }
        types.sort(null);
        return types;
    }

    /** The first page of the activity's pager (Glide adds a fragment of its own). */
    private static Fragment firstPage(FragmentActivity activity, Class<? extends Fragment> page) {
        // Returns the first fragment of the given class, or null if the pager has none yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    private static int listed(Fragment fragment, int listId) {
        return ((RecyclerView) fragment.getView().findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void listsCouponsByKindAndTheHistoryByState() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // allNum 2 sets the count in the first tab's title.
        server.answerWeChat("app/coupon/num", ok("{\"allNum\":2,\"couponNum\":1,\"freeShippingCouponNum\":1,"
                + "\"returnInsuranceNum\":0}"))
                .answerWeChat("app/coupon/page", ok(PAGE))
                .answerWeChat("app/coupon/history", ok(PAGE));
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)).setup().get();
        // Each of the four pages loads on its own, so the wait needs four page requests and the
        // count request.
        waitFor(() -> server.requests("app/coupon/page").size() == 4 && server.last("app/coupon/num") != null);
        // One page request per tab, with types 0 to 3.
        assertEquals(List.of("0", "1", "2", "3"), types(server.requests("app/coupon/page")));
        SlidingTabLayout tabs = activity.findViewById(R.id.history_tab);
        assertEquals("全部(2)", tabs.getTitleView(0).getText().toString());
        Fragment all = firstPage(activity, MyCouponFragment.class);
        // The first page lists both coupons of PAGE; the adapter fills after the answer, so the
        // test polls.
        waitFor(() -> listed(all, R.id.rc) == 2);

        all.getView().findViewById(R.id.btn_use_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is built from the intent the button started, so it gets the same
        // extras.
        CouponHistoryActivity history = Robolectric.buildActivity(CouponHistoryActivity.class, next).setup().get();
        Fragment saved = firstPage(history, MyCouponHistoryFragment.class);
        // The history has two pages, types 0 and 1, and each lists PAGE's two coupons.
        waitFor(() -> server.requests("app/coupon/history").size() == 2 && listed(saved, R.id.coupon_list) == 2);
        assertEquals(List.of("0", "1"), types(server.requests("app/coupon/history")));
    }

    @Test
    public void theDiscountCouponPageWithNoCouponsGoesBackWithNone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySelectCouponActivity.class)
                .putExtra("type", 0).putExtra("isselect", -1).putExtra("discount", new ConfirmCouponModels());
        MySelectCouponActivity activity = Robolectric.buildActivity(MySelectCouponActivity.class, intent).setup().get();
        activity.onBackPressed();
        // Backing out with nothing chosen sets result code 2, price "0" and an empty couponId.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("price"));
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("couponId"));
    }
}
