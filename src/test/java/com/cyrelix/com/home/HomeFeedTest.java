/*
 * Checks the main screen's first tab under Robolectric. The banner, the icon row and the first
 * page of recommended goods come from canned answers. Tapping a goods cell opens its detail with
 * the product's code.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Views.cell;
import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.GoodsDetailsActivity;
import com.cyrelix.com.home.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The home feed on the main screen's first tab. */
public class HomeFeedTest extends ShopTest {

    @Test
    public void feedShowsBannerIconsAndGoodsAndAGoodsCellOpensItsDetail() {
        // An empty class list, a closed activity banner, one banner with two icons, and one goods
        // page with no next page.
        server.answerWeChat("app/index/listClassifyV4", ok("[]"))
                .answerWeChat("app/index/activity/banner", ok("{\"open\":false}"))
                .answerWeChat("app/index/getHtyAppIndexV2", ok("{\"banner\":[{\"defaultPic\":\"b.png\",\"jumpUrl\":\"u\"}],"
                        + "\"iconList\":[{\"iconName\":\"每日上新\",\"iconType\":7},{\"iconName\":\"热销榜\",\"iconType\":8}]}"))
                .answerWeChat("app/index/pageRecommendProductByClassify",
                        ok("{\"hasNextPage\":false,\"list\":[{\"prodCode\":\"P1\",\"productName\":\"帆布鞋\",\"price\":\"9.90\"}]}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed sets its cells 10 ms after the reply: banner, icons, title, then the first goods page.
        waitFor(() -> {
            // Each poll moves the looper's clock 20 ms, past the 10 ms delay before the cells are
            // set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shows(activity, "¥9.90");
        });

        ViewGroup banner = activity.findViewById(R.id.banner);
        // The banner view's first child is its pager, with one page per banner entry.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(shows(activity, "每日上新") && shows(activity, "热销榜"));
        // The first goods request asks for page 1.
        assertEquals("1", server.last("pageRecommendProductByClassify").getRequestUrl().queryParameter("pageNo"));

        cell(activity, "¥9.90").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped cell passes its product's code, P1, to the detail screen.
        assertEquals("P1", next.getStringExtra("prodCode"));
    }
}
