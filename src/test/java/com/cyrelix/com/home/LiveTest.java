/*
 * Walks the live screens under Robolectric from one room list whose three rooms differ only in
 * status. Position 0 opens the reserve screen, 1 the live room and 2 the replay. Each test opens a
 * room through openRoom, builds the started activity from that intent, and waits for its detail
 * request. It then checks what was requested and shown, the goods drawer, and actions such as
 * chat, notices, add to cart and the report form.
 */
package com.cyrelix.com.home;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.LiveDetailActivity;
import com.cyrelix.com.activity.RecordPlayActivity;
import com.cyrelix.com.activity.ReserveActivity;
import com.cyrelix.com.home.activity.LiveListActivity;
import com.cyrelix.com.home.live.MyLivePlayer;
import com.cyrelix.com.home.live.RecordTXManager;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The live list, a reserved room, a live room and a replay. */
public class LiveTest extends ShopTest {

    private static final String ROOMS = ok("{\"pageNum\":1,\"list\":["
            + "{\"playNo\":\"p0\",\"liveTitle\":\"明日上新\",\"status\":0},"
            + "{\"playNo\":\"p1\",\"liveTitle\":\"正在直播\",\"status\":1,\"imGroupId\":\"g1\",\"pullUrl\":\"http://127.0.0.1/live/p1.flv\"},"
            + "{\"playNo\":\"p2\",\"liveTitle\":\"昨日回放\",\"status\":2,\"pullUrl\":\"http://127.0.0.1/vod/p2.mp4\","
            + "\"playNos\":[\"http://127.0.0.1/vod/p2.mp4\"]}]}");
    /**
     * Two explained goods. The first carries a reserve flag and a second value, the second only
     * name and price.
     */
    private static final String GOODS = ok("[{\"prodCode\":\"c1\",\"productName\":\"茶叶\",\"price\":\"10\",\"second\":30,\"reserve\":true},"
            + "{\"prodCode\":\"c2\",\"productName\":\"茶杯\",\"price\":\"20\"}]");

    /** Opens the live list and clicks the room at the position of the first tab; returns what it started. */
    private Intent openRoom(int position) {
        server.answerWeChat("live/list", ROOMS);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        waitFor(() -> count(activity, R.id.recycler) == 3);
        // Clicks view index 0 inside the row at the given position.
        clickInRow((RecyclerView) activity.findViewById(R.id.recycler), position, 0);
        // The start is read from the application's shadow rather than from the list activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void liveListShowsEachTabsRooms() {
        server.answerWeChat("live/list", ROOMS);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // Both tabs load, so two list requests are awaited before the rows are counted.
        waitFor(() -> server.requests("live/list").size() == 2);
        waitFor(() -> count(activity, R.id.recycler) == 3);
        Set<String> types = new HashSet<>();
        server.requests("live/list").forEach(r -> types.add(r.getRequestUrl().queryParameter("type")));
        // One request per tab, with types 0 and 1 in any order.
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), types);
        View row = row((RecyclerView) activity.findViewById(R.id.recycler), 1);
        assertEquals("正在直播", text(row, R.id.live_title));
    }

    @Test
    public void liveRoomPlaysItsUrlShowsItsGoodsAndChatFailsHonestly() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // Set before the click because opening the live room records a watch for p1.
        server.answerWeChat("live/add/watch", ok("\"\""));
        Intent intent = openRoom(1);
        assertEquals(LiveDetailActivity.class.getName(), intent.getComponent().getClassName());
        waitFor(() -> server.last("live/add/watch") != null);
        assertEquals("p1", server.last("live/add/watch").getRequestUrl().queryParameter("playNo"));

        server.answerWeChat("live/url/detail", ok("{\"liveType\":1,\"playNo\":\"p1\",\"imGroupId\":\"g1\","
                + "\"shopName\":\"茶铺\",\"productNum\":\"2\"}"));
        server.answerWeChat("live/explain/products", GOODS);
        LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        waitFor(() -> server.last("live/url/detail") != null);
        // The detail request carries the room's pull URL from the list as url.
        assertEquals("http://127.0.0.1/live/p1.flv", server.last("live/url/detail").getRequestUrl().queryParameter("url"));
        assertEquals("http://127.0.0.1/live/p1.flv", MyLivePlayer.getInstance(room).getPullUrl());
        // The player keeps the pull URL, and the room shows the cannot-play toast.
        assertEquals("直播暂时无法播放，请稍后再试", ShadowToast.getTextOfLatestToast());

        RecyclerView rooms = room.findViewById(R.id.live_list);
        // Row 0 of the room pager shows the shop name from the detail answer.
        waitFor(() -> "茶铺".equals(text(row(rooms, 0), R.id.anchor_user_name)));
        click(row(rooms, 0).findViewById(R.id.btn_drawer));
        // The drawer loads the explained goods for p1, two rows.
        waitFor(() -> count(room, R.id.drawer_list_view) == 2);
        assertEquals("p1", server.last("live/explain/products").getRequestUrl().queryParameter("playNo"));
        assertEquals("茶杯", text(row((RecyclerView) room.findViewById(R.id.drawer_list_view), 1), R.id.drawer_product));

        click(row(rooms, 0).findViewById(R.id.btn_send));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("你好");
        click(input.findViewById(R.id.confrim_btn));
        // Sending a message shows the send-failed toast and makes no request to the message
        // endpoint.
        assertEquals("发送失败！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("live/addImsMessage"));
    }

    @Test
    public void reservedRoomShowsItsPreviewAndSetsTheNotice() {
        // Preview detail, preview goods and the notice answer are set before openRoom, since the
        // reserve screen requests them once built.
        server.answerWeChat("live/preview/detail", ok("{\"liveType\":1,\"liveTitle\":\"明日上新\",\"startTime\":\"10:00\",\"wantWatchNum\":\"5\"}"));
        server.answerWeChat("live/preview/prodList", ok("{\"list\":[{\"prodCode\":\"c1\",\"productName\":\"茶叶\",\"price\":\"10\"}]}"));
        server.answerWeChat("live/add/live/notice", ok("\"\""));
        Intent intent = openRoom(0);
        assertEquals(ReserveActivity.class.getName(), intent.getComponent().getClassName());
        ReserveActivity activity = Robolectric.buildActivity(ReserveActivity.class, intent).setup().get();
        // Three rows for a single product: the header row at 0 and the product at 2.
        waitFor(() -> count(activity, R.id.recycler) == 3);
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals("明日上新", text(row(list, 0), R.id.top_reserve_name));
        assertEquals("茶叶", text(row(list, 2), R.id.reserve_title));
        assertEquals("p0", server.last("live/preview/prodList").getRequestUrl().queryParameter("playNo"));

        clickInRow(list, 0, R.id.top_reserve_notify);
        // wantWatchNum 5 from the preview becomes 6 after setting the notice.
        waitFor(() -> "6人想看".equals(text(row(list, 0), R.id.top_reserve_watch_num)));
        assertEquals("p0", server.last("live/add/live/notice").getRequestUrl().queryParameter("playNo"));
    }

    /**
     * Stores a token, sets the detail and goods answers, opens position 2, and builds the replay
     * from that intent. It returns once the detail request has gone out.
     */
    private RecordPlayActivity openReplay() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("live/url/detail", ok("{\"liveType\":1,\"playNo\":\"p2\",\"productNum\":\"2\","
                + "\"pullUrl\":\"http://127.0.0.1/vod/p2.mp4\"}"));
        server.answerWeChat("live/explain/products", GOODS);
        Intent intent = openRoom(2);
        assertEquals(RecordPlayActivity.class.getName(), intent.getComponent().getClassName());
        RecordPlayActivity activity = Robolectric.buildActivity(RecordPlayActivity.class, intent).setup().get();
        waitFor(() -> server.last("live/url/detail") != null);
        return activity;
    }

    @Test
    public void replayPlaysItsUrlListsTheExplainedGoodsAndAddsOneToTheCart() {
        // One sku (itemId 11, stock 9) starting at count 0, with a hand size of 1.
        server.answerWeChat("app/product/size", ok("{\"prodCode\":\"c1\",\"handBuyNum\":1,\"htyProductSizeItemInfoModels\":"
                + "[{\"color\":\"绿\",\"sizeRange\":[{\"leftName\":\"罐\",\"sizes\":[{\"itemId\":11,\"name\":\"大\",\"price\":\"10\",\"inventory\":9,\"num\":0}]}]}]}"));
        server.answer("addCart.do", ok("\"\""));
        RecordPlayActivity activity = openReplay();
        assertEquals("http://127.0.0.1/vod/p2.mp4", server.last("live/url/detail").getRequestUrl().queryParameter("url"));
        // The player's URL sits in the private field mUrl, read by reflection.
        assertEquals("http://127.0.0.1/vod/p2.mp4", ReflectionHelpers.getField(
                RecordTXManager.getInstance(activity).getMyLivePlayer(), "mUrl"));

        // Tapping the root shows the bottom list with one entry. Its drawer button then lists the
        // two explained goods.
        click(activity, R.id.root_layout);
        waitFor(() -> count(activity, R.id.replay_bottom_list) == 1);
        click(activity, R.id.btn_drawer);
        waitFor(() -> count(activity, R.id.drawer_list_view) == 2);
        // The first good's booking button asks for c1's sizes.
        clickInRow((RecyclerView) activity.findViewById(R.id.drawer_list_view), 0, R.id.drawer_booking);
        waitFor(() -> server.last("app/product/size") != null);
        assertEquals("c1", server.last("app/product/size").getRequestUrl().queryParameter("prodCode"));
        // Waits for the dialog that has tv_add, which is the add-to-cart dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_add) != null);
        Dialog cart = ShadowDialog.getLatestDialog();
        // One add tap sets the sku's count from 0 to 1.
        click(cart.findViewById(R.id.cm_iv_add));
        click(cart.findViewById(R.id.tv_add));
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = server.last("addCart.do").getBody().readUtf8();
        assertTrue(body, body.contains("prodCode=c1"));
        // The body is form-encoded, so the sku entry's JSON appears percent-encoded, with skuId 11
        // and num 1.
        assertTrue(body, body.contains("skuId%22%3A11%2C%22num%22%3A1"));
    }

    @Test
    public void reportNeedsATypeAndAPictureThenSendsTheForm() throws Exception {
        server.answer("imgUpload.do", ok("{\"src\":\"http://127.0.0.1/r.png\"}"));
        server.answerWeChat("live/report", ok("\"\""));
        RecordPlayActivity activity = openReplay();
        click(activity, R.id.btn_report);
        Dialog report = ShadowDialog.getLatestDialog();
        // Submitting with no type and no picture stops at the type check first.
        click(report.findViewById(R.id.report_submit));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // Choosing the third type passes the type check; the picture check then stops the submit.
        clickInRow((RecyclerView) report.findViewById(R.id.report_list), 2, R.id.report_text);
        click(report.findViewById(R.id.report_submit));
        assertEquals("请上传举报图片", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("live/report"));

        click(report.findViewById(R.id.report_up_img));
        // The picture button starts a content picker for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("report", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4x4 PNG written to a temp file gives the picker a real image to return.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file's URI as the picker's result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The stand-in records the upload before it answers: wait for the answer to arrive.
        waitFor(() -> ReflectionHelpers.getField(activity, "mCurrentScreenCapturePath") != null);
        ((EditText) report.findViewById(R.id.report_input)).setText("盗播");
        click(report.findViewById(R.id.report_submit));
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        okhttp3.HttpUrl url = server.last("live/report").getRequestUrl();
        assertEquals("p2", url.queryParameter("playNo"));
        // The third type in the list is sent as reasonType.
        assertEquals("虚假宣传", url.queryParameter("reasonType"));
        // img is the src from the upload answer.
        assertEquals("http://127.0.0.1/r.png", url.queryParameter("img"));
        assertEquals("盗播", url.queryParameter("reason"));
    }
}
