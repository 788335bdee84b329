package com.cyrelix.com.home;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** J19: the live list, a reserved room, a live room and a replay. */
public class LiveTest extends ShopTest {

    private static final String ROOMS = ok("{\"pageNum\":1,\"list\":["
            + "{\"playNo\":\"p0\",\"liveTitle\":\"明日上新\",\"status\":0},"
            + "{\"playNo\":\"p1\",\"liveTitle\":\"正在直播\",\"status\":1,\"imGroupId\":\"g1\",\"pullUrl\":\"http://127.0.0.1/live/p1.flv\"},"
            + "{\"playNo\":\"p2\",\"liveTitle\":\"昨日回放\",\"status\":2,\"pullUrl\":\"http://127.0.0.1/vod/p2.mp4\"}]}");

    /** Opens the live list and clicks the room at the position of the first tab; returns what it started. */
    private Intent openRoom(int position) {
        server.answerWeChat("live/list", ROOMS);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        waitFor(() -> count(activity, R.id.recycler) == 3);
        clickInRow((RecyclerView) activity.findViewById(R.id.recycler), position, 0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void liveListShowsEachTabsRooms() {
        server.answerWeChat("live/list", ROOMS);
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        waitFor(() -> server.requests("live/list").size() == 2);
        waitFor(() -> count(activity, R.id.recycler) == 3);
        Set<String> types = new HashSet<>();
        server.requests("live/list").forEach(r -> types.add(r.getRequestUrl().queryParameter("type")));
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), types);
        View row = row((RecyclerView) activity.findViewById(R.id.recycler), 1);
        assertEquals("正在直播", text(row, R.id.live_title));

        clickInRow((RecyclerView) activity.findViewById(R.id.recycler), 0, 0);
        Intent reserve = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReserveActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals("p0", reserve.getStringExtra("playNo"));
    }

    @Test
    public void liveRoomPlaysItsUrlShowsItsGoodsAndChatFailsHonestly() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("live/add/watch", ok("\"\""));
        Intent intent = openRoom(1);
        assertEquals(LiveDetailActivity.class.getName(), intent.getComponent().getClassName());
        waitFor(() -> server.last("live/add/watch") != null);
        assertEquals("p1", server.last("live/add/watch").getRequestUrl().queryParameter("playNo"));

        server.answerWeChat("live/url/detail", ok("{\"liveType\":1,\"playNo\":\"p1\",\"imGroupId\":\"g1\","
                + "\"shopName\":\"茶铺\",\"productNum\":\"2\"}"));
        server.answerWeChat("live/explain/products", ok("[{\"prodCode\":\"c1\",\"productName\":\"茶叶\",\"price\":\"10\"},"
                + "{\"prodCode\":\"c2\",\"productName\":\"茶杯\",\"price\":\"20\"}]"));
        LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        waitFor(() -> server.last("live/url/detail") != null);
        assertEquals("http://127.0.0.1/live/p1.flv", server.last("live/url/detail").getRequestUrl().queryParameter("url"));
        assertEquals("http://127.0.0.1/live/p1.flv", MyLivePlayer.getInstance(room).getPullUrl());
        assertEquals("直播暂时无法播放，请稍后再试", ShadowToast.getTextOfLatestToast());

        RecyclerView rooms = room.findViewById(R.id.live_list);
        waitFor(() -> "茶铺".equals(text(row(rooms, 0), R.id.anchor_user_name)));
        click(row(rooms, 0).findViewById(R.id.btn_drawer));
        waitFor(() -> count(room, R.id.drawer_list_view) == 2);
        assertEquals("p1", server.last("live/explain/products").getRequestUrl().queryParameter("playNo"));
        assertEquals("茶杯", text(row((RecyclerView) room.findViewById(R.id.drawer_list_view), 1), R.id.drawer_product));

        click(row(rooms, 0).findViewById(R.id.btn_send));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("你好");
        click(input.findViewById(R.id.confrim_btn));
        assertEquals("发送失败！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("live/addImsMessage"));
    }
}
