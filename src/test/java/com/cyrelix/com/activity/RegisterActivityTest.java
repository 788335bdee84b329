/*
 * Reaches RegisterActivity as a user does, through the login screen's register link, and drives
 * its steps: a phone check and SMS send, then code, invite code and agreement switch before
 * registering. Replies come from canned endpoints, and the test waits on a toast or the stored
 * token before reading recorded requests. Another test checks the phone validation, and the last
 * builds step three directly for each review state.
 */
package com.cyrelix.com.activity;

import static com.cyrelix.com.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register a phone number from the login screen's register link. */
public class RegisterActivityTest extends ShopTest {

    /**
     * Builds the login screen, clicks register and builds the activity from the intent it started,
     * so the extras match the real path.
     */
    private RegisterActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * Clicks, then idles the main looper so work posted by the click runs before the caller
     * asserts.
     */
    private static void click(RegisterActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerSendsTheNumbersSavesTheTokenAndOpensTheMainScreen() {
        // With the check answering false the flow goes on to sendSms.do, so both requests are
        // asserted after the toast.
        server.answerWeChat("v3/app/login/check", ok("false"))
                .answer("sendSms.do", ok("\"验证码已发送\""))
                .answerWeChat("v3/app/login/register", ok("{\"token\":\"t-3\"}"));
        RegisterActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        click(activity, R.id.tv_daojishi);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13812345678", server.last("v3/app/login/check").getRequestUrl().queryParameter("phone"));
        HttpUrl sms = server.last("sendSms.do").getRequestUrl();
        assertEquals("13812345678", sms.queryParameter("phone"));
        // Registration sends smsType 1, whereas the password steps send 4.
        assertEquals("1", sms.queryParameter("smsType"));

        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        ((EditText) activity.findViewById(R.id.et_invite)).setText("ABC123");
        // The agreement switch has to be on before tv_login is enabled, which the next line
        // checks.
        click(activity, R.id.service_switch);
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        click(activity, R.id.tv_login);

        waitFor(() -> "t-3".equals(CommonUtils.getValue(activity, "token", "")));
        HttpUrl register = server.last("v3/app/login/register").getRequestUrl();
        assertEquals("13812345678", register.queryParameter("phone"));
        assertEquals("123456", register.queryParameter("smsCode"));
        // The invite code goes out as inviteToken.
        assertEquals("ABC123", register.queryParameter("inviteToken"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrShortPhoneNumberShowsItsMessageAndSendsNothing() {
        RegisterActivity activity = open();
        click(activity, R.id.tv_daojishi);
        assertEquals("请填写11位手机号", ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion cannot pass on the toast left by the first click.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1381234");
        click(activity, R.id.tv_login);
        assertEquals("请填写11位手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("").isEmpty());
    }

    @Test
    public void stepThreeShowsEachReviewStateWithItsTextAndButton() {
        // Each row is the type extra, the expected status text and the expected button label; for
        // type 3 the rejectReason extra follows its prefix.
        String[][] states = {{"1", "注册成功", "去购买"}, {"2", "等待审核", "确定"}, {"3", "未通过原因：资料不全", "重新编辑资料"}};
        for (String[] state : states) {
            // page 3 opens the result step directly, without the earlier steps.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("page", 3)
                    .putExtra("type", Integer.parseInt(state[0])).putExtra("rejectReason", "资料不全");
            RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
            // The message argument names the text that was not found.
            assertTrue(state[1], shows(activity, state[1]));
            assertTrue(state[2], shows(activity, state[2]));
        }
    }
}
