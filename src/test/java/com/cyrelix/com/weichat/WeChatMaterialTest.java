/*
 * Opens MaterialListActivity against stubbed class, material and forwarding answers. It checks
 * that one material list loads per class, and that one-click share reports the forward and copies
 * the text. Both classes get the same list answer, so whichever tab shows, material_list has one
 * row.
 */
package com.cyrelix.com.weichat;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.weichat.activity.MaterialListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;
import org.robolectric.Robolectric;

/** The materials list by class, and one-click share reporting the forward. */
public class WeChatMaterialTest extends ShopTest {

    @Test
    public void materialsListByClassAndShare() {
        server.answerWeChat("appforweachat/prod/first/classify", ok("[{\"classifyId\":\"k1\",\"classifyName\":\"食品\"},"
                + "{\"classifyId\":\"k2\",\"classifyName\":\"服饰\"}]"));
        server.answerWeChat("appforweachat/source/list", ok("{\"pageNum\":1,\"list\":[{\"sourceId\":\"7\","
                + "\"sourceTitle\":\"新品\",\"sourceContents\":\"好茶上新\",\"sourceImg\":[\"http://127.0.0.1/a.png\"],"
                + "\"oneShareImg\":\"http://127.0.0.1/a.png\"}]}"));
        server.answerWeChat("appforweachat/source/forwarding", ok("\"\""));
        MaterialListActivity activity = Robolectric.buildActivity(MaterialListActivity.class).setup().get();
        // Two list requests, one per class, must go out before the row count is checked.
        waitFor(() -> server.requests("appforweachat/source/list").size() == 2);
        waitFor(() -> count(activity, R.id.material_list) == 1);
        // Each class's tab loads its own list, both at once.
        assertEquals(new HashSet<>(Arrays.asList("k1", "k2")), server.requests("appforweachat/source/list").stream()
                .map(request -> request.getRequestUrl().queryParameter("classifyId")).collect(Collectors.toSet()));
        // The last list request carries flag 2.
        assertEquals("2", server.last("appforweachat/source/list").getRequestUrl().queryParameter("flag"));

        clickInRow((RecyclerView) activity.findViewById(R.id.material_list), 0, R.id.one_click_sharing);
        // Polls until the forwarding call is recorded; last returns null before then.
        waitFor(() -> server.last("appforweachat/source/forwarding") != null);
        assertEquals("7", server.last("appforweachat/source/forwarding").getRequestUrl().queryParameter("sourceId"));
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the material's sourceContents.
        assertEquals("好茶上新", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
