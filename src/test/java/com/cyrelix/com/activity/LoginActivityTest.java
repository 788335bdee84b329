/*
 * Robolectric tests of the login screen against the shared test server. Each test opens
 * LoginActivity with no intent and fills the phone, code or password fields. It then clicks
 * send-code or login and checks what the server received, the saved token and the screen started
 * next. The sign parameter is checked by rebuilding it with the local md5().
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.home.activity.MainActivity;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Log in by SMS code or password against the server stand-in. */
public class LoginActivityTest extends ShopTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Hex MD5 of the UTF-8 bytes. %032x pads with leading zeros, which BigInteger would drop, so a
     * digest starting with byte 0x0a still gives 32 digits beginning "0a".
     */
    private static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void sendCodeCarriesThePhoneAndTheCommonParameters() throws Exception {
        // The body is a JSON string, so the data of the send-code answer is "".
        server.answer("sendSms.do", ok("\"\""));
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        activity.findViewById(R.id.tv_send_code).performClick();

        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl url = server.last("sendSms.do").getRequestUrl();
        assertEquals("13812345678", url.queryParameter("phone"));
        assertEquals("Android", url.queryParameter("appType"));
        assertEquals("3.9.1", url.queryParameter("version"));
        // The sign is md5 of (md5 of the stime parameter, followed by a fixed suffix), so it
        // changes with every request time.
        assertEquals(md5(md5(url.queryParameter("stime")) + "ylsb"), url.queryParameter("sign"));
        // No token has been saved before login, so the parameter is sent empty.
        assertEquals("", url.queryParameter("token"));
    }

    @Test
    public void loginByCodeSavesTheTokenAndOpensTheMainScreen() {
        // Code login goes to the WeChat host, and the test checks below that it is sent as PUT.
        server.answerWeChat("v3/app/login/phone", ok("{\"token\":\"t-1\"}"));
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.et_code)).setText("1234");
        activity.findViewById(R.id.tv_login).performClick();

        // The token is saved asynchronously after the answer, so the test polls the stored value.
        waitFor(() -> "t-1".equals(CommonUtils.getValue(activity, "token", "")));
        RecordedRequest request = server.last("v3/app/login/phone");
        assertEquals("PUT", request.getMethod());
        assertEquals("1234", request.getRequestUrl().queryParameter("smsCode"));
        // A code login must not carry a pwd parameter.
        assertNull(request.getRequestUrl().queryParameter("pwd"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginByPasswordSendsThePassword() {
        server.answerWeChat("v3/app/login/password", ok("{\"token\":\"t-2\"}"));
        LoginActivity activity = open();
        // tv_switch changes the screen to password login; it must be clicked before et_pwd is
        // filled.
        activity.findViewById(R.id.tv_switch).performClick();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("secret");
        activity.findViewById(R.id.tv_login).performClick();

        waitFor(() -> "t-2".equals(CommonUtils.getValue(activity, "token", "")));
        RecordedRequest request = server.last("v3/app/login/password");
        assertNull(request.getRequestUrl().queryParameter("pwd"));
        // The password is sent only in the form body, decoded here by prefixing a dummy URL.
        assertEquals("secret", HttpUrl.get("http://form/?" + request.getBody().readUtf8()).queryParameter("pwd"));
    }

    @Test
    public void inputChecksShowTheirMessageAndSendNothing() {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1381234");
        activity.findViewById(R.id.tv_send_code).performClick();
        // A 7-digit phone fails the 11-digit check before any code is requested.
        assertEquals("请填写11位手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13812345678");
        activity.findViewById(R.id.tv_login).performClick();
        // With a valid phone but an empty code, login stops at the code check.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("").isEmpty());
    }
}
