/*
 * Tests how ActivityUtil.openWeb routes a type and URL to a screen, and what that screen does once
 * built from the started intent. open() asserts the target class and builds it. loaded() reads the
 * URL the screen's WebView last loaded. js() looks up the object the screen registered under a
 * name and invokes its OnClick by reflection. The page calls are made the way the page's script
 * would make them.
 */
package com.cyrelix.com.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrelix.com.R;
import com.cyrelix.com.ShopTest;
import com.cyrelix.com.activity.GoodsDetailsActivity;
import com.cyrelix.com.activity.LoginActivity;
import com.cyrelix.com.activity.MyBalanceActivity;
import com.cyrelix.com.activity.NewWebViewActivity;
import com.cyrelix.com.activity.WebActivity;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * The pages ActivityUtil.openWeb opens, and the JavaScript objects they give a page served by the
 * stand-in server. Robolectric's WebView runs no JavaScript, so the page's calls are made on the objects
 * the WebView was given, as the page's script would.
 */
public class WebPagesTest extends ShopTest {

    /**
     * The screen that called openWeb, kept so its shadow can hand back the intent it started.
     */
    private Activity caller;

    private String page() {
        // The base URL comes from a system property, so each expected loaded URL is built from the
        // same value the app uses.
        return System.getProperty("cyrelix.api.url") + "h5/active.html";
    }

    /** Calls ActivityUtil.openWeb from a screen and returns the intent it started. */
    private Intent openWeb(String type, String url, boolean fromRoute) {
        // A plain Activity serves as the caller, because openWeb only needs a screen to start
        // from.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.openWeb(caller, type, url, false, false, fromRoute);
        return shadowOf(caller).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> page, String type, boolean fromRoute) {
        Intent intent = openWeb(type, page(), fromRoute);
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** The system WebView on the screen (the X5 WebView wraps one). */
    private static WebView webView(View view) {
        // Searches the view tree depth-first and returns the first WebView it meets, or null when
        // there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String loaded(Activity page) {
        return shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** Calls the JavaScript object's OnClick as the page's script does. */
    private static void js(Activity page, String name, String argument) throws Exception {
        // The object is found by the name the screen registered it under. OnClick is reached by
        // reflection, and setAccessible allows the call even when the object's class is not
        // public.
        Object bridge = shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface(name);
        Method onClick = bridge.getClass().getMethod("OnClick", String.class);
        onClick.setAccessible(true);
        onClick.invoke(bridge, argument);
        // Idles the looper so a finish() or startActivity posted by OnClick has run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDepositPageOpensTheBalanceScreen() {
        Intent intent = openWeb("1", "app://depositPage", true);
        assertEquals(MyBalanceActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aRoutePageOpensInTheX5PageWithTheTokenAndFetchesItsShare() {
        CommonUtils.setValue(RuntimeEnvironment.getApplication(), "token", "t");
        AgentWebViewX5Activity page = open(AgentWebViewX5Activity.class, "1", true);
        // The page URL gets wechat, appType and the stored token appended as query parameters;
        // token=t here because it was stored first.
        assertEquals(page() + "?wechat=0&appType=Android&token=t", loaded(page));
        waitFor(() -> server.last("appShareProduct.do") != null);
        // The share request carries the bare page URL, without the appended parameters.
        assertEquals(page(), server.last("appShareProduct.do").getRequestUrl().queryParameter("url"));
    }

    @Test
    public void aRoutePageOpensInTheSystemPageWhenTheKernelIsSystem() {
        // kernel_index 0 makes a route page open in the system WebView screen instead of the X5
        // one.
        MMKV.defaultMMKV().encode("kernel_index", 0);
        AgentWebViewActivity page = open(AgentWebViewActivity.class, "0", true);
        // No token was stored in this test, so the token parameter is empty.
        assertEquals(page() + "?wechat=0&appType=Android&token=", loaded(page));
        // The system-kernel page hides its share button.
        assertEquals(View.GONE, page.findViewById(R.id.btn_share).getVisibility());
    }

    @Test
    public void aType0PageOpensInTheNewWebView() {
        NewWebViewActivity page = open(NewWebViewActivity.class, "0", false);
        assertEquals(page() + "?wechat=0&appType=Android&token=", loaded(page));
    }

    @Test
    public void anotherTypeOpensInTheWebPageWithTheHeightAndBackActiveClosesIt() throws Exception {
        WebActivity page = open(WebActivity.class, "2", false);
        // The appended height depends on the screen size, so only its digits are matched after the
        // quoted prefix.
        assertTrue(loaded(page).matches(Pattern.quote(page() + "?wechat=0&appType=Android&token=&height=") + "\\d+"));
        js(page, "backActive", "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageCallsGoDetailShareActiveAndGoLoginJumpToPay() throws Exception {
        AgentWebViewX5Activity page = open(AgentWebViewX5Activity.class, "3", true);
        // goDetail takes JSON, and its prodCode becomes the prodCode extra of the started detail
        // intent.
        js(page, "goDetail", "{\"prodCode\":\"P100\"}");
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P100", detail.getStringExtra("prodCode"));

        js(page, "shareActive", "{\"type\":1,\"url\":\"https://h5.example/a\",\"title\":\"t\",\"logoImg\":\"\",\"desc\":\"d\"}");
        // Sharing leaves no intent to inspect, so the first ShareAction log line is read to see
        // which target type 1 chose.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.startsWith("share to WEIXIN"));

        // goLoginJumpToPay must start the login screen.
        js(page, "goLoginJumpToPay", "");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
