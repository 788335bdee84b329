/*
 * Checks the shop tab of MainActivity and the shop settings and store screens under Robolectric
 * against the shared test server. openShopTab, which WeChatOrderTest also uses, logs in by storing
 * a token, serves the open-status and shop-info replies, and keeps tapping the third tab until it
 * is selected. The settings tests build WeChatSettingActivity with a HomeInfo parsed from JSON as
 * its home_info extra. They change fields through their editor dialogs with edit, then check the
 * toasts and the query parameters of the save request.
 */
package com.cyrelix.com.weichat;

import static com.cyrelix.com.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.myview.RightItemView;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.weichat.activity.WeChatSettingActivity;
import com.cyrelix.com.weichat.activity.WeChatStoreActivity;
import com.cyrelix.com.weichat.response.HomeInfo;
import com.google.gson.Gson;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shop.ShopServer;

/** The shop tab shows the shop; its settings save name, phone and introduction. */
public class WeChatShopTest extends ShopTest {

    /**
     * Shop info with a name, an 11-digit mobile and an introduction. It is both served to the shop
     * tab and parsed into the settings extra, so both start from the same values.
     */
    private static final String SHOP = "{\"name\":\"小店\",\"mobile\":\"13812345678\",\"introduce\":\"好货\"}";

    /** Opens the one-line or multi-line editor, types the text and saves it. */
    private static void edit(Activity activity, int id, int inputId, String text) {
        click(activity, id);
        // The editor is taken as the latest dialog, so fields must be edited one at a time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(inputId)).setText(text);
        click(dialog.findViewById(R.id.btn_save));
    }

    private static WeChatSettingActivity openSettings(String shop) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeChatSettingActivity.class);
        // HomeInfo travels as a Serializable extra, the same way the shop tab hands it over.
        intent.putExtra("home_info", new Gson().fromJson(shop, HomeInfo.class));
        return Robolectric.buildActivity(WeChatSettingActivity.class, intent).setup().get();
    }

    /** Starts the app logged in with the shop open, and selects the shop tab. */
    static MainActivity openShopTab(ShopServer server) {
        // A stored token makes the app start logged in.
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // open 1 with toPage enable puts the shop tab into showing the shop, whose info is served
        // next.
        server.answerWeChat("app/v2/weidianOpen", ok("{\"open\":\"1\",\"toPage\":\"enable\"}"));
        server.answerWeChat("appforweachat/index/info", ok(SHOP));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click is repeated on each poll until the tab reports itself selected, so a tap made
        // before the tab can react is tried again.
        waitFor(() -> {
            activity.findViewById(R.id.third_view).performClick();
            return activity.findViewById(R.id.third_view).isSelected();
        });
        return activity;
    }

    @Test
    public void shopTabShowsTheShopAndOpensItsSettings() {
        MainActivity activity = openShopTab(server);
        // The name arrives asynchronously from the info reply.
        waitFor(() -> "小店".equals(text(activity, R.id.wechat_name)));
        assertEquals("好货", text(activity, R.id.wechat_introduce));

        click(activity, R.id.wechat_setting);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeChatSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13812345678", ((HomeInfo) next.getSerializableExtra("home_info")).getMobile());
    }

    @Test
    public void settingsSaveNamePhoneAndIntroduction() {
        // The save reply's data is the text that appears in the success toast.
        server.answerWeChat("appforweachat/index/setting", ok("\"保存成功\""));
        WeChatSettingActivity activity = openSettings(SHOP);
        edit(activity, R.id.open_name, R.id.weichat_input, "新店");
        edit(activity, R.id.open_phone, R.id.weichat_input, "13900000000");
        // The introduction uses the multi-line input; the name and phone use the one-line one.
        edit(activity, R.id.open_introduction, R.id.multi_input, "新介绍");
        // add_edit sends all three fields in one setting request and then closes the screen.
        click(activity, R.id.add_edit);

        waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        HttpUrl url = server.last("appforweachat/index/setting").getRequestUrl();
        assertEquals("新店", url.queryParameter("name"));
        assertEquals("13900000000", url.queryParameter("mobile"));
        assertEquals("新介绍", url.queryParameter("introduce"));
    }

    @Test
    public void settingsCheckNameAndPhone() {
        // This shop has no name, so saving is refused before any request.
        WeChatSettingActivity activity = openSettings("{\"mobile\":\"13812345678\",\"introduce\":\"好货\"}");
        click(activity, R.id.add_edit);
        assertEquals("请输入微店名称！", ShadowToast.getTextOfLatestToast());

        edit(activity, R.id.open_name, R.id.weichat_input, "");
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Closes the name editor, left open after its empty save was refused, before the phone
        // editor opens.
        ShadowDialog.getLatestDialog().dismiss();
        edit(activity, R.id.open_phone, R.id.weichat_input, "1381234");
        // A 7-digit number is refused as not 11 digits, and the phone row keeps the old number.
        assertEquals("请输入11位合法微店客服电话！", ShadowToast.getTextOfLatestToast());
        assertEquals("13812345678", ((RightItemView) activity.findViewById(R.id.open_phone)).getText());
        assertTrue(server.requests("appforweachat/index/setting").isEmpty());
    }

    @Test
    public void storeKeepsTheLastDecorationImagePicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeChatStoreActivity.class)
                .putExtra("default_img", "b.png").putStringArrayListExtra("all_img", new ArrayList<>(List.of("a.png", "b.png")));
        WeChatStoreActivity activity = Robolectric.buildActivity(WeChatStoreActivity.class, intent).setup().get();
        click(activity, R.id.add_edit);
        // Confirming with no new pick returns the default image as default_img.
        assertEquals("b.png", shadowOf(activity).getResultIntent().getStringExtra("default_img"));
    }
}
