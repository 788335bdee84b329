/*
 * Robolectric tests of the password steps. open() stores a token and a phone, then opens
 * AccountSecurityActivity and clicks one of its items. It builds SetLoginPasswordActivity from the
 * intent that click started. The steps are separate fragments (code, set, confirm, result) that
 * replace one another: step() finds a view in whichever fragment class is present, and
 * type()/click() idle the main looper so the next step is shown. passCodeStep() must run before
 * the set and confirm steps exist.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.fragment.PwdCodeFragment;
import com.cyrelix.com.fragment.PwdResultFragment;
import com.cyrelix.com.fragment.PwdSetFragment;
import com.cyrelix.com.fragment.PwdSureFragment;
import com.cyrelix.com.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Set the login or pay password through the code, password and confirmation steps. */
public class SetLoginPasswordActivityTest extends ShopTest {

    /**
     * Set by open(); each test calls it first.
     */
    private SetLoginPasswordActivity activity;

    /** Opens the steps from the account-security screen as the profile screen starts it. */
    private void open(int item, boolean loginPwd) {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        // The phone saved in MMKV is what the code request sends as its phone parameter.
        MMKV.defaultMMKV().encode("phone_num", "13812345678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)
                .putExtra("login_pwd", loginPwd).putExtra("pay_pwd", false);
        // The login_pwd flag comes from the caller, while pay_pwd is always false here.
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup().get();
        security.findViewById(item).performClick();
        activity = Robolectric.buildActivity(SetLoginPasswordActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
    }

    /** A view of the step shown by the given fragment class. */
    private View step(Class<? extends Fragment> step, int id) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        // A missing step fails the test with the class it was looking for.
        throw new AssertionError(step);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a step; the next step is shown once the main looper has run. */
    private void type(View view, String text) {
        ((EditText) view).setText(text);
        // Idling lets the step change posted after the text is complete take place before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the SMS code and enters it. */
    private void passCodeStep() {
        // The send-code answer must be registered before the click.
        server.answer("sendSms.do", ok("\"\""));
        TextView send = (TextView) step(PwdCodeFragment.class, R.id.tv_daojishi);
        click(send);
        // The countdown text appears only after the code request succeeds, so it shows the code
        // was sent.
        waitFor(() -> send.getText().toString().endsWith("秒后重发"));
        type(step(PwdCodeFragment.class, R.id.et_code), "123456");
        // tv_pay moves on from the code step with the entered code.
        click(step(PwdCodeFragment.class, R.id.tv_pay));
    }

    @Test
    public void changingTheLoginPasswordSendsTheCodeAndBothEntries() {
        // Registered before open() so the confirm step's reset request gets an answer.
        server.answer("resetLoginPwd.do", ok("\"\""));
        open(R.id.item_login_pwd, true);
        passCodeStep();
        HttpUrl sms = server.last("sendSms.do").getRequestUrl();
        assertEquals("13812345678", sms.queryParameter("phone"));
        // The login-password path requests its code with smsType 4.
        assertEquals("4", sms.queryParameter("smsType"));
        type(step(PwdSetFragment.class, R.id.edit_solid), "135790");
        // Entering the same six digits in the confirm step submits on its own; there is no button
        // to press.
        type(step(PwdSureFragment.class, R.id.edit_solid), "135790");

        // The reset is answered asynchronously, so the test waits for the result step's status
        // text.
        waitFor(() -> "设置成功".equals(((TextView) step(PwdResultFragment.class, R.id.text_status)).getText().toString()));
        RecordedRequest request = server.last("resetLoginPwd.do");
        // As on login, the password must not appear in the URL; it is read from the form body
        // below.
        assertNull(request.getRequestUrl().queryParameter("pwd"));
        HttpUrl reset = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        assertEquals("123456", reset.queryParameter("smsCode"));
        assertEquals("135790", reset.queryParameter("pwd"));
        assertEquals("135790", reset.queryParameter("repwd"));
    }

    @Test
    public void noCodeOrMismatchedPasswordsShowTheirMessageAndSendNothing() {
        // The pay-password item is used here, with login_pwd false.
        open(R.id.item_pay_pwd, false);
        // Going on before any code has been sent shows the toast and stays on the code step.
        click(step(PwdCodeFragment.class, R.id.tv_pay));
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        passCodeStep();
        type(step(PwdSetFragment.class, R.id.edit_solid), "135790");
        // The entries differ only in the last digit, which is enough to fail the check.
        type(step(PwdSureFragment.class, R.id.edit_solid), "135791");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        // Neither failure sends a reset-pay-password request.
        assertNull(server.last("resetPayPwd.do"));
    }
}
