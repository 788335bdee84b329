/*
 * Checks nickname editing on UserInfoActivity. openNicknameDialog logs in, answers the
 * personal-info request, waits for the row to show the loaded name, and then opens the edit
 * dialog. The tests type into that dialog and save. They check either the PUT request and the
 * refreshed row, or the empty-name toast with no request sent.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Change the nickname on the profile screen that the "my" page opens. */
public class UserInfoActivityTest extends ShopTest {

    /**
     * Set by openNicknameDialog and read by nickname(), so nickname() can only be used after that
     * call.
     */
    private UserInfoActivity activity;

    private String nickname() {
        // The nickname row is an included layout whose right_title text holds the current name.
        return ((TextView) activity.findViewById(R.id.item_nickname).findViewById(R.id.right_title)).getText().toString();
    }

    /** Opens the profile, waits for it to show the old nickname and opens the nickname dialog. */
    private Dialog openNicknameDialog() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        server.answerWeChat("setting/app/get/personal", ok("{\"nickName\":\"老王\",\"phone\":\"13812345678\"}"));
        activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waiting here makes sure the personal-info load has finished. A later change in the row
        // can then only come from the save.
        waitFor(() -> "老王".equals(nickname()));
        activity.findViewById(R.id.item_nickname).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void changingTheNicknameSendsAndShowsIt() {
        // The save reply is registered before the dialog opens, since only the save button sends
        // to this path.
        server.answerWeChat("setting/app/set/shopname", ok("\"\""));
        Dialog dialog = openNicknameDialog();
        ((EditText) dialog.findViewById(R.id.input_invite_code)).setText("小李");
        dialog.findViewById(R.id.btn_save).performClick();

        waitFor(() -> "小李".equals(nickname()));
        // The new name travels as the shopName query parameter of a PUT, not in a body.
        assertEquals("PUT", server.last("setting/app/set/shopname").getMethod());
        assertEquals("小李", server.last("setting/app/set/shopname").getRequestUrl().queryParameter("shopName"));
        assertEquals("昵称修改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNicknameShowsItsMessageAndSendsNothing() {
        Dialog dialog = openNicknameDialog();
        ((EditText) dialog.findViewById(R.id.input_invite_code)).setText("");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        // The empty check rejects the input before any request is made.
        assertNull(server.last("setting/app/set/shopname"));
    }
}
