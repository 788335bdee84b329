/*
 * Exercises the shop goods screens against the WeChat paths of the stubbed server. These cover
 * WeiChatActivity's list with its sorting, search and batch actions, the price screen and the
 * platform goods list. openGoods stubs a two-item list and waits until both rows show. Click, row
 * and text helpers come from Screens. Robolectric only records started activities, so each test
 * builds the next screen from the recorded intent, and receiveResult hands results back. Requests
 * are then checked from the server's record by path, method and query.
 */
package com.cyrelix.com.weichat;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.SearchHistoryActivity;
import com.cyrelix.com.weichat.activity.WeiChatActivity;
import com.cyrelix.com.weichat.activity.WeiChatDetailChangePriceActivity;
import com.cyrelix.com.weichat.activity.WeiChatPlatformGoodsActivity;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's goods list, price setting and the cloud warehouse. */
public class WeChatGoodsTest extends ShopTest {

    /**
     * The first item has isSetPrice 0 and no price; the second has isSetPrice 1 and price 20.
     */
    private static final String GOODS = "{\"pageNum\":1,\"list\":["
            + "{\"prodId\":\"1\",\"prodCode\":\"c1\",\"prodName\":\"茶叶\",\"onShelvesType\":1,\"isSetPrice\":0},"
            + "{\"prodId\":\"2\",\"prodCode\":\"c2\",\"prodName\":\"茶杯\",\"onShelvesType\":1,\"isSetPrice\":1,\"price\":\"20\"}]}";

    private WeiChatActivity openGoods() {
        server.answerWeChat("appforweachat/prod/list", ok(GOODS));
        WeiChatActivity activity = Robolectric.buildActivity(WeiChatActivity.class).setup().get();
        // Two rows means the list answer was applied.
        waitFor(() -> count(activity, R.id.weichat_list) == 2);
        return activity;
    }

    @Test
    public void goodsListSortsAndSearches() {
        WeiChatActivity activity = openGoods();
        // Three list requests are expected: the first load plus one per click. After the second
        // click the last request carries orderField 1 and orderType 1.
        click(activity, R.id.sale_btn);
        click(activity, R.id.sale_btn);
        waitFor(() -> server.requests("appforweachat/prod/list").size() == 3);
        HttpUrl url = server.last("appforweachat/prod/list").getRequestUrl();
        assertEquals("1", url.queryParameter("orderField"));
        assertEquals("1", url.queryParameter("orderType"));

        click(activity, R.id.search_view);
        // The search is started for result, so its answer reaches the goods screen only through
        // receiveResult below.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchHistoryActivity history = Robolectric.buildActivity(SearchHistoryActivity.class, search).setup().get();
        // Gives the history screen a caller, as a real startActivityForResult would.
        shadowOf(history).setCallingActivity(activity.getComponentName());
        ((EditText) history.findViewById(R.id.search_edit)).setText("茶");
        click(history, R.id.search_btn);
        // Pressing search finishes the history screen with its result intent set.
        assertTrue(history.isFinishing());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        // The fourth request is the reload, carrying the search word as name.
        waitFor(() -> server.requests("appforweachat/prod/list").size() == 4);
        assertEquals("茶", server.last("appforweachat/prod/list").getRequestUrl().queryParameter("name"));
        assertEquals("茶", ((TextView) activity.findViewById(R.id.search_view)).getText().toString());
    }

    @Test
    public void unpricedGoodsOpenThePriceScreenWhichSavesTheProfit() {
        WeiChatActivity activity = openGoods();
        // Row 0 is the item with isSetPrice 0; its share button starts the price screen for result
        // with that item's prodCode.
        clickInRow(activity.findViewById(R.id.weichat_list), 0, R.id.weichat_share);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("c1", intent.getStringExtra("prodCode"));

        // The load and the save share this path. The load answer is set first, and the save answer
        // replaces it only after the name shows.
        server.answerWeChat("appforweachat/index/shelves", ok("{\"prodName\":\"茶叶\",\"prodPrice\":\"10\","
                + "\"sizeList\":[{\"size\":\"大\",\"price\":\"10\"}]}"));
        WeiChatDetailChangePriceActivity price = Robolectric.buildActivity(WeiChatDetailChangePriceActivity.class, intent).setup().get();
        waitFor(() -> "茶叶".equals(((TextView) price.findViewById(R.id.weichat_name)).getText().toString()));
        server.answerWeChat("appforweachat/index/shelves", ok("\"16\""));
        ((EditText) price.findViewById(R.id.weichat_price_input)).setText("6");
        click(price, R.id.weichat_save);
        waitFor(price::isFinishing);
        RecordedRequest save = server.last("appforweachat/index/shelves");
        // The save goes out as a POST with prodCode and price as query parameters.
        assertEquals("POST", save.getMethod());
        assertEquals("c1", save.getRequestUrl().queryParameter("prodCode"));
        assertEquals("6", save.getRequestUrl().queryParameter("price"));

        // Passes the price screen's result back, as the system would when it finishes.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(price).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.weichat_list);
        clickInRow(list, 0, 0);
        // The row shows the save answer 16 with ¥, not the entered 6.
        assertEquals("¥16", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.weichat_price)).getText().toString());
    }

    @Test
    public void takeOffRemovesTheGoods() {
        // Stubbed before opening so the take-off PUT finds an answer.
        server.answerWeChat("appforweachat/prod/sold/out", ok("\"\""));
        WeiChatActivity activity = openGoods();
        // Row 1 is prodId 2; tv_sure in the confirm dialog sends the take-off.
        clickInRow(activity.findViewById(R.id.weichat_list), 1, R.id.weichat_take_off);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The list drops to one row once the answer arrives.
        waitFor(() -> count(activity, R.id.weichat_list) == 1);
        RecordedRequest request = server.last("appforweachat/prod/sold/out");
        assertEquals("PUT", request.getMethod());
        // prodIds carries the prodId, not the prodCode.
        assertEquals("2", request.getRequestUrl().queryParameter("prodIds"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cloudWarehousePutsSelectedGoodsOnTheShelf() {
        // The platform screen loads the first class and then lists its goods by that class's
        // classifyId, k1.
        server.answerWeChat("appforweachat/prod/first/classify", ok("[{\"classifyId\":\"k1\",\"classifyName\":\"食品\"}]"));
        server.answerWeChat("appforweachat/platform/list", ok("{\"pageNum\":1,\"list\":[{\"prodCode\":\"p1\",\"prodName\":\"饼干\"},"
                + "{\"prodCode\":\"p2\",\"prodName\":\"糖果\"}]}"));
        server.answerWeChat("appforweachat/platform/shelves", ok("\"\""));
        WeiChatPlatformGoodsActivity activity = Robolectric.buildActivity(WeiChatPlatformGoodsActivity.class).setup().get();
        waitFor(() -> count(activity, R.id.weichat_platform_list) == 2);
        assertEquals("k1", server.last("appforweachat/platform/list").getRequestUrl().queryParameter("classifyId"));

        // With batch mode on, clicking row 1 selects p2, so prodCodes carries only p2.
        click(activity, R.id.batch_btn);
        clickInRow(activity.findViewById(R.id.weichat_platform_list), 1, 0);
        click(activity, R.id.weichat_take_on_btn);
        // The success toast comes after the PUT's answer.
        waitFor(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest request = server.last("appforweachat/platform/shelves");
        assertEquals("PUT", request.getMethod());
        assertEquals("p2", request.getRequestUrl().queryParameter("prodCodes"));
    }

    @Test
    public void batchActionsNeedGoodsAndASelection() {
        WeiChatActivity activity = openGoods();
        click(activity, R.id.batch_btn);
        // Rows exist but none is selected, so take-off is refused.
        click(activity, R.id.weichat_take_off_btn);
        assertEquals("没有选中商品", ShadowToast.getTextOfLatestToast());

        // The second screen gets an empty page; the count of two covers both screens' loads.
        server.answerWeChat("appforweachat/prod/list", ok("{\"pageNum\":1,\"list\":[]}"));
        WeiChatActivity empty = Robolectric.buildActivity(WeiChatActivity.class).setup().get();
        waitFor(() -> server.requests("appforweachat/prod/list").size() == 2);
        // Batch mode itself is refused on an empty list.
        click(empty, R.id.batch_btn);
        assertEquals("没有商品", ShadowToast.getTextOfLatestToast());
        // Neither guard sends a take-off.
        assertTrue(server.requests("appforweachat/prod/sold/out").isEmpty());
    }

    @Test
    public void priceScreenNeedsAProfitOfAtLeastFive() {
        // Only the load is answered; the final count of one shows no save went out.
        server.answerWeChat("appforweachat/index/shelves", ok("{\"prodName\":\"茶叶\",\"sizeList\":[{\"price\":\"10\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeiChatDetailChangePriceActivity.class).putExtra("prodCode", "c1");
        WeiChatDetailChangePriceActivity price = Robolectric.buildActivity(WeiChatDetailChangePriceActivity.class, intent).setup().get();
        waitFor(() -> "茶叶".equals(((TextView) price.findViewById(R.id.weichat_name)).getText().toString()));
        // An empty input is refused before any minimum check.
        click(price, R.id.weichat_save);
        assertEquals("请设置收益！", ShadowToast.getTextOfLatestToast());

        ((EditText) price.findViewById(R.id.weichat_price_input)).setText("3");
        // 3 is below the minimum of 5.
        click(price, R.id.weichat_save);
        assertEquals("利润不能低于5元", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("appforweachat/index/shelves").size());
    }
}
