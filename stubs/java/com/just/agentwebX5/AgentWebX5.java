// Stand-in for AgentWebX5 (com.just.agentwebX5, not served by any registry here): a web container on the
// Tencent X5 WebView of the served tbssdk jar (com.tencent.smtt.sdk.WebView, which falls back to the system
// WebView where no X5 core is installed). The builder puts the WebView (JavaScript and DOM storage on) into
// the given parent with a thin progress bar on top (useDefaultIndicator), and sets the caller's WebViewClient
// and WebChromeClient through small forwarding clients: these drive the progress bar and, with
// interceptUnkownScheme, send links with a scheme the WebView cannot load to other apps. They forward the
// calls the app's clients override (page start/finish, errors, SSL errors, title, progress, JS dialogs,
// file chooser). go(url) loads the url; Java objects are added as JavaScript interfaces (strict: only objects
// with @JavascriptInterface methods), quickCallJs calls a page function, back() goes back in the page
// history, getLoader().reload() reloads, and the life-cycle calls pause, resume and destroy the WebView.
package com.just.agentwebX5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class AgentWebX5 {
    private static final String TAG = "AgentWebX5";

    public enum SecurityType {
        strict
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final boolean mInterceptUnknownScheme;
    private final boolean mStrictCheck;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWebX5(AgentBuilder builder) {
        mActivity = builder.activity;
        mInterceptUnknownScheme = builder.interceptUnknownScheme;
        mStrictCheck = builder.securityType == SecurityType.strict;

        mFrame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setVisibility(View.GONE);
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height,
                    Gravity.TOP));
        } else {
            mIndicator = null;
        }
        mWebView.setWebViewClient(new ForwardingWebViewClient(
                builder.webViewClient != null ? builder.webViewClient : new WebViewClient()));
        mWebView.setWebChromeClient(new ForwardingWebChromeClient(
                builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient()));

        builder.parent.addView(mFrame, builder.layoutParams);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public AgentWebSettings getWebSettings() {
        return new AgentWebSettings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsEntraceAccess getJsEntraceAccess() {
        return new JsEntraceAccess();
    }

    public UrlLoader getLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Goes one page back; false when the page history has nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private void setProgress(int progress) {
        if (mIndicator != null) {
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    private boolean openedElsewhere(String url) {
        if (mInterceptUnknownScheme && url != null && !com.just.agentweb.DefaultWebClient.isWebScheme(url)) {
            com.just.agentweb.DefaultWebClient.openOtherApp(mActivity, url);
            return true;
        }
        return false;
    }

    public class WebCreator {
        private WebCreator() {
        }

        public WebView get() {
            return mWebView;
        }
    }

    public class AgentWebSettings {
        private AgentWebSettings() {
        }

        public WebSettings getWebSettings() {
            return mWebView.getSettings();
        }
    }

    public class JsInterfaceHolder {
        private JsInterfaceHolder() {
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mStrictCheck && !hasJavascriptInterface(object)) {
                Log.w(TAG, name + " has no @JavascriptInterface method, not added");
                return this;
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class JsEntraceAccess {
        private JsEntraceAccess() {
        }

        /** Calls the page function; a name already ending in ")" is run as it is. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method);
            if (!method.endsWith(")")) {
                js.append('(');
                for (int i = 0; i < params.length; i++) {
                    js.append(i == 0 ? "" : ",").append(JSONObject.quote(params[i]));
                }
                js.append(')');
            }
            mWebView.evaluateJavascript(js.toString(), null);
        }
    }

    public class UrlLoader {
        private UrlLoader() {
        }

        public void reload() {
            mWebView.reload();
        }
    }

    public class WebLifeCycle {
        private WebLifeCycle() {
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            ViewGroup parent = (ViewGroup) mFrame.getParent();
            if (parent != null) {
                parent.removeView(mFrame);
            }
            mWebView.destroy();
        }
    }

    private class ForwardingWebViewClient extends WebViewClient {
        private final WebViewClient client;

        ForwardingWebViewClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return openedElsewhere(url) || client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            return openedElsewhere(url != null ? url.toString() : null) || client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(view, handler, error);
        }
    }

    private class ForwardingWebChromeClient extends WebChromeClient {
        private final WebChromeClient client;

        ForwardingWebChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            setProgress(progress);
            client.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return client.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return client.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            return client.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return client.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType;
        private boolean interceptUnknownScheme;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            this.useIndicator = true;
            return this;
        }

        /** The platform's progress bar colour is kept. */
        public AgentBuilder defaultProgressBarColor() {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /** Only ASK exists: the user is always asked before another app opens. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // The argument is ignored in this stub, unlike AgentWebX5, which uses it to choose how
            // links to other apps are opened.
            return this;
        }

        /** Links with a scheme the WebView cannot load go to other apps instead of the WebView. */
        public AgentBuilder interceptUnkownScheme() {
            this.interceptUnknownScheme = true;
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWebX5(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWebX5 agentWeb;

        private PreAgentWeb(AgentWebX5 agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWebX5 go(String url) {
            agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
