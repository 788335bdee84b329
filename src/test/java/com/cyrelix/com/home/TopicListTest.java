/*
 * Robolectric tests that open the seven-day, hottest and special-area goods screens and the home
 * pager, with answers registered per path on the shared `server` beforehand. Each test waits with
 * `waitFor` until a priced cell shows, then checks the query parameters of the recorded requests.
 * The paging test swaps the answer between two polls, so a later load gets page 2. The last test
 * binds `CategoryAdapter` holders directly, without any server.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Views.cell;
import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.bean.CategoryBean;
import com.cyrelix.com.bean.bindbean.CategoryImgBean;
import com.cyrelix.com.home.activity.DayUpdateActivity;
import com.cyrelix.com.home.category.CategoryAdapter;
import com.cyrelix.com.home.activity.HottestActivity;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.home.activity.SpecialAreaActivity;
import com.cyrelix.com.home.classify.ClassifyBean;
import com.cyrelix.com.home.common.RecommendAdapter;
import com.cyrelix.com.home.fragment.CategoryNewFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The 7-day, 24-hour and special-area goods lists, and the home pager's category pages. */
public class TopicListTest extends ShopTest {

    /**
     * The class list is fetched first, and its classifyId comes back as secondClassifyId on each
     * page request, as the first test checks.
     */
    private static final String DAY_CLASSES = "app/index/getSevenDayUpdateProductsClassifyByType";
    private static final String DAY_PAGE = "app/index/pageSevenDayUpdateProductsByType";

    /**
     * Builds a one-product page body wrapped by `ok`, for example page(2, false, "D2", "18.00")
     * gives pageNum 2, hasNextPage false and one item D2 at 18.00; hasNextPage false is what lets
     * the list stop asking.
     */
    private static String page(int pageNum, boolean hasNext, String prodCode, String price) {
        return ok("{\"pageNum\":" + pageNum + ",\"hasNextPage\":" + hasNext + ",\"list\":[{\"prodCode\":\"" + prodCode
                + "\",\"price\":\"" + price + "\"}]}");
    }

    /**
     * Points the intent at the screen class on the test application, then `setup()` runs the
     * lifecycle through resume so the screen sends its first requests before this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The 7-day page requests of the first tab (type 1). */
    private List<RecordedRequest> dayPages() {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : server.requests(DAY_PAGE)) {
            // A request with another type value, or with none, is skipped, because `"1".equals` is
            // false for a null parameter.
            if ("1".equals(request.getRequestUrl().queryParameter("type"))) found.add(request);
        }
        return found;
    }

    @Test
    public void eachListShowsTheGoodsItWasGiven() {
        server.answerWeChat(DAY_CLASSES, ok("{\"classify\":[{\"classifyId\":5,\"classifyName\":\"女鞋\",\"classifyNum\":3}]}"))
                .answerWeChat(DAY_PAGE, page(1, false, "D1", "19.00"))
                .answerWeChat("app/index/getTwentyFourHourHotProduct",
                        ok("{\"twentyFourHourHotProducts\":[{\"prodCode\":\"H1\",\"price\":\"29.00\"}]}"))
                .answerWeChat("app/index/pageClassifyProducts", page(1, false, "S1", "39.00"));

        Activity day = open(DayUpdateActivity.class, new Intent().putExtra("type", 1));
        waitFor(() -> shows(day, "¥19.00"));
        // The first type-1 page request must carry the class id 5 from the class list and start at
        // page 1.
        RecordedRequest request = dayPages().get(0);
        assertEquals("5", request.getRequestUrl().queryParameter("secondClassifyId"));
        assertEquals("1", request.getRequestUrl().queryParameter("pageNo"));

        Activity hot = open(HottestActivity.class, new Intent().putExtra("typeId", 1).putExtra("classId", -1));
        waitFor(() -> shows(hot, "¥29.00"));

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ArrayList<ClassifyBean> rather than a list of maps; the lists then go into the intent as
        // Serializable extras.
        Type classes = new TypeToken<ArrayList<ClassifyBean>>() {
        }.getType();
        ArrayList<ClassifyBean> parents = new Gson().fromJson("[{\"classifyId\":1,\"classifyName\":\"鞋区\"}]", classes);
        ArrayList<ClassifyBean> children = new Gson().fromJson("[{\"classifyId\":7,\"classifyName\":\"跑鞋\"}]", classes);
        Activity special = open(SpecialAreaActivity.class, new Intent().putExtra("parentId", 1).putExtra("childId", 7)
                .putExtra("all_classify", parents).putExtra("second_title", children));
        waitFor(() -> shows(special, "¥39.00"));
        // The product request uses the child id 7, not the parent id 1.
        assertEquals("7", server.last("app/index/pageClassifyProducts").getRequestUrl().queryParameter("classifyId"));
    }

    @Test
    public void nextPageIsAppendedAndTheLastPageStopsLoading() throws Exception {
        server.answerWeChat(DAY_CLASSES, ok("{\"classify\":[{\"classifyId\":5,\"classifyName\":\"女鞋\",\"classifyNum\":2}]}"))
                .answerWeChat(DAY_PAGE, page(1, true, "D1", "19.00"));
        Activity day = open(DayUpdateActivity.class, new Intent().putExtra("type", 1));
        // The server stand-in records a request before it picks the answer: wait for page 1 shown.
        waitFor(() -> shows(day, "¥19.00"));
        // Pages asked for before this answer changes get page 1 again, which replaces the list.
        server.answerWeChat(DAY_PAGE, page(2, false, "D2", "18.00"));
        // Once the answer is swapped, the next load-more request gets page 2, which is appended
        // after D1.
        waitFor(() -> shows(day, "¥18.00"));

        // The adapter is found through the RecyclerView that holds the page-2 cell.
        RecommendAdapter adapter = (RecommendAdapter) ((RecyclerView) cell(day, "¥18.00").getParent()).getAdapter();
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals("D1", adapter.getData().get(0).getProdCode());
        assertEquals("D2", adapter.getData().get(1).getProdCode());
        assertEquals(2, adapter.getData().size());
        int asked = dayPages().size();
        // The newest request's pageNo equals the count of type-1 page requests, so with two
        // requests the last one asks for page "2".
        assertEquals(String.valueOf(asked), dayPages().get(asked - 1).getRequestUrl().queryParameter("pageNo"));
        // The pause and the looper drain give a further load-more a chance to fire, and the count
        // must not grow after the last page.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asked, dayPages().size());
    }

    @Test
    public void aHomeCategoryPageLoadsWhenItsTabIsTapped() {
        server.answerWeChat("app/index/listClassifyV4", ok("[{\"classifyId\":5,\"classifyName\":\"女鞋\"}]"))
                .answerWeChat("app/index/activity/banner", ok("{\"open\":false}"))
                .answerWeChat("app/index/getHtyAppIndexClassify",
                        ok("{\"recommendProducts\":[{\"prodCode\":\"C1\",\"price\":\"49.00\"}]}"));
        // MainActivity is built without an intent extra.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page next to the shown one is resumed while hidden: it asks, and drops the reply.
        waitFor(() -> !server.requests("app/index/getHtyAppIndexClassify").isEmpty());
        CategoryNewFragment page = (CategoryNewFragment) main.getHomeFragment().getChildFragmentManager().getFragments()
                .stream().filter(fragment -> fragment instanceof CategoryNewFragment).findFirst().get();
        // Reads private fields by name; renaming either field in the fragment breaks this test at
        // run time.
        RecyclerView.Adapter<?> goods = ReflectionHelpers.getField(page, "mCategoryAdapter");
        waitFor(() -> ReflectionHelpers.<Boolean>getField(page, "isFirstLoad"));
        // The hidden page's request has finished by now, yet its adapter stays empty, so that
        // reply was not shown.
        assertEquals(0, goods.getItemCount());

        ((TabLayout) main.findViewById(R.id.home_tab)).getTabAt(1).select();
        // Each poll moves the paused main looper clock on by 20 ms, so delayed work posted by the
        // tab switch gets to run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return goods.getItemCount() > 0;
        });
        // Exactly two category requests are expected: the one from the hidden page and one after
        // the tab is tapped.
        assertEquals(2, server.requests("app/index/getHtyAppIndexClassify").size());
    }

    @Test
    public void aPullAfterAFailedFirstLoadStillSetsUpTheTabs() {
        // No answer is registered for the hot products path before this screen opens, and the
        // answer is added only after the state layout reports state 5.
        Activity hot = open(HottestActivity.class, new Intent().putExtra("typeId", 2).putExtra("classId", -1));
        waitFor(() -> ((StateLayout) hot.findViewById(R.id.state_layout)).getCurrentState() == 5);
        server.answerWeChat("app/index/getTwentyFourHourHotProduct",
                ok("{\"twentyFourHourHotProducts\":[{\"prodCode\":\"H1\",\"price\":\"29.00\"}]}"));
        ((SmartRefreshLayout) hot.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> shows(hot, "¥29.00"));
        SlidingTabLayout tabs = hot.findViewById(R.id.hottest_tab);
        // After the pull succeeds, there must be one tab for each entry of day_str_array, with
        // index 1 selected.
        assertEquals(hot.getResources().getStringArray(R.array.day_str_array).length, tabs.getTabCount());
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void aCategorySectionReboundToAHolderThatDrewAnotherShowsItsOwnContent() {
        CategoryAdapter adapter = new CategoryAdapter(RuntimeEnvironment.getApplication(), 5, 1);
        List<CategoryBean> rows = new ArrayList<>();
        // The last constructor argument, 100 or 200, is what the test reads back as the image
        // height.
        rows.add(new CategoryBean("category_img", new CategoryImgBean("a.png", "", "0", 100), false));
        rows.add(new CategoryBean("category_img", new CategoryImgBean("b.png", "", "0", 200), false));
        adapter.setList(rows);
        // `createViewHolder` needs a parent view, so a bare RecyclerView with a layout manager
        // serves as one.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        BaseViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(0));
        BaseViewHolder second = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        // The second holder first drew row 1 at height 200. Rebinding it to row 0 must set the
        // height to 100 rather than leave 200 in place.
        adapter.bindViewHolder(second, 0);
        assertEquals(100, second.getView(R.id.item_category_img).getLayoutParams().height);
    }
}
