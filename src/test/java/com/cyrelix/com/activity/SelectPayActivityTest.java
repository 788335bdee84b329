/*
 * Opens the pay screen with an order id and price, as the checkout does, then pays by balance
 * through the password dialog, tries WeChat and Alipay, and checks the input checks that run
 * before any request. pay() ticks one method's radio button, clicks pay and idles so any dialog is
 * shown. Results are read from toasts, recorded requests and whether the activity finishes.
 */
package com.cyrelix.com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.utils.CommonUtils;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay for an order by balance; WeChat and Alipay can't pay here and say so. */
public class SelectPayActivityTest extends ShopTest {

    /** Opens the pay screen with the extras of ActivityUtil.goMyBalanceActivity, as the checkout does. */
    private SelectPayActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // The token is stored before building so the screen opens for a logged-in user.
        CommonUtils.setValue(app, "token", "t");
        Intent intent = new Intent(app, SelectPayActivity.class)
                .putExtra("orderid", "O1").putExtra("price", "188.00").putExtra("is_weichat", false);
        return Robolectric.buildActivity(SelectPayActivity.class, intent).setup().get();
    }

    private static void pay(SelectPayActivity activity, int method) {
        ((RadioButton) activity.findViewById(method)).setChecked(true);
        activity.findViewById(R.id.tv_pay).performClick();
        // Idling runs the click's posted work, so for balance the password dialog exists before
        // getLatestDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balancePaysAfterThePassword() {
        // Balance pay is followed by an order-result query; both need replies for the flow to
        // reach the success toast.
        server.answer("balancePay.do", ok("\"\"")).answer("queryOrderResult.do", ok("{}"));
        SelectPayActivity activity = open();
        pay(activity, R.id.rb_ye);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_solid)).setText("123456");
        // The password typed into the dialog goes out as pwd on balancePay.do.
        dialog.findViewById(R.id.tv_sure).performClick();

        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        HttpUrl url = server.last("balancePay.do").getRequestUrl();
        assertEquals("O1", url.queryParameter("orderId"));
        assertEquals("123456", url.queryParameter("pwd"));
        // The follow-up query uses the same order id.
        assertEquals("O1", server.last("queryOrderResult.do").getRequestUrl().queryParameter("orderId"));
        // The pay screen finishes after a successful balance payment.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weChatAndAlipayCannotPayHereAndSaySo() {
        // The WeChat payToken is itself a JSON string inside the JSON reply, hence the double
        // escaping.
        server.answer("orderWxAppPay.do", ok("{\"payToken\":\"{\\\"appid\\\":\\\"wx1\\\",\\\"partnerid\\\":\\\"p\\\","
                + "\\\"prepayid\\\":\\\"pp\\\",\\\"package\\\":\\\"Sign=WXPay\\\",\\\"noncestr\\\":\\\"n\\\","
                + "\\\"timestamp\\\":\\\"1\\\",\\\"sign\\\":\\\"s\\\"}\"}"))
                .answer("orderAliPay.do", ok("{\"payToken\":\"app_id=1&biz_content=x&sign=y\"}"));
        SelectPayActivity activity = open();
        pay(activity, R.id.rb_wx);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Reset so the Alipay wait cannot end on the toast left by WeChat.
        ShadowToast.reset();
        pay(activity, R.id.rb_zfb);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("O1", server.last("orderWxAppPay.do").getRequestUrl().queryParameter("orderId"));
        assertEquals("O1", server.last("orderAliPay.do").getRequestUrl().queryParameter("orderId"));
        // No order-result query follows these failed payments, and the screen stays open.
        assertNull(server.last("queryOrderResult.do"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void payNeedsAMethodAndAPassword() {
        SelectPayActivity activity = open();
        activity.findViewById(R.id.tv_pay).performClick();
        // With no method ticked the toast comes within the click and nothing is sent.
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());

        pay(activity, R.id.rb_ye);
        // Confirms with the password field left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("请填写支付密码", ShadowToast.getTextOfLatestToast());
        // Neither check sends a request.
        assertTrue(server.requests("").isEmpty());
    }
}
