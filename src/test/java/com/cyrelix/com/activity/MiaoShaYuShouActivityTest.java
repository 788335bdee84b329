/*
 * Robolectric tests of the flash-sale screen and its goods adapter. The first test answers the
 * activity query with fixed start, now and end times, plus one product list. It waits for the
 * countdown, then checks the session labels, the countdown digits, the list types requested, and
 * the click through to the goods detail. The second test binds BengqiAdapter directly to check
 * that a reused row shows its whole progress.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.Screens;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.adapter.BengqiAdapter;
import com.cyrelix.com.bean.respones.NewHomeBean;
import com.cyrelix.com.fragment.BengqiBuyFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The flash sale with its three sessions, their goods and the countdown. */
public class MiaoShaYuShouActivityTest extends ShopTest {

    /**
     * The times are in milliseconds: (3727000 − 2000) / 1000 = 3725 s left.
     */
    @Test
    public void flashSaleListsItsSessionsAndGoodsWithTheCountdown() {
        // 3725 s left: the first tick a second later shows 01:02:04.
        server.answer("queryLimitedTimeActivity.do", ok("{\"defaultPic\":\"p.png\",\"startTime\":1000,\"nowTime\":2000,\"endTime\":3727000}"))
                .answer("queryLimitedTimeActivityProdList.do", ok("{\"pageNum\":1,\"hasNextPage\":false,"
                        + "\"list\":[{\"prodCode\":\"M1\",\"title\":\"秒杀帆布鞋\",\"price\":\"9.90\",\"limitNum\":5}]}"));
        MiaoShaYuShouActivity activity = Robolectric.buildActivity(MiaoShaYuShouActivity.class).setup().get();
        // The countdown label appears only after both answers have been handled, so this is the
        // wait point.
        waitFor(() -> shows(activity, "距离活动结束"));

        assertTrue(shows(activity, "正在秒杀") && shows(activity, "本期抢购") && shows(activity, "下期预告"));
        assertTrue(shows(activity, "秒杀帆布鞋"));
        // After one tick 3724 s remain, which is 1 h 2 min 4 s, so the hour view reads 01 and the
        // minute view 02.
        assertEquals("01", ((TextView) activity.findViewById(R.id.tv2)).getText().toString());
        assertEquals("02", ((TextView) activity.findViewById(R.id.tv3)).getText().toString());
        // The product list is requested once per session type, and a set ignores the order and any
        // repeats; only types 1 and 2 may appear.
        Set<String> types = new HashSet<>();
        for (RecordedRequest request : server.requests("queryLimitedTimeActivityProdList.do")) {
            types.add(request.getRequestUrl().queryParameter("type"));
        }
        assertEquals(Set.of("1", "2"), types);

        // A row of 本期抢购 opens its goods.
        Fragment current = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BengqiBuyFragment).findFirst().get();
        // Clicks child 0 of row 0 of that fragment's list, the one product M1.
        Screens.clickInRow(current.getView().findViewById(R.id.rc), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The prodCode extra is taken from the clicked row.
        assertEquals("M1", next.getStringExtra("prodCode"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRowReboundToAHolderWithALowerMaxShowsItsWholeProgress() {
        // Row 0 has a max of 10 and row 1 a max of 100 with 50 sold.
        List<NewHomeBean.ProductListBean> rows = new Gson().fromJson("[{\"sales\":5,\"limitNum\":10},{\"sales\":50,\"limitNum\":100}]",
                new TypeToken<List<NewHomeBean.ProductListBean>>() {
                }.getType());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.Adapter adapter = new BengqiAdapter(RuntimeEnvironment.getApplication(), rows, 1);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        // One holder is bound to row 0 and then to row 1, the way a recycled row is reused.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // ProgressBar clamps progress to its current max. If row 1's progress were set before its
        // max was raised from 10 to 100, it would read 10 instead of 50.
        assertEquals(50, ((ProgressBar) holder.itemView.findViewById(R.id.color_progressBar)).getProgress());
    }
}
