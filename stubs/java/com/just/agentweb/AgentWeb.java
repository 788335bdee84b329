// Stand-in for AgentWeb (com.just.agentweb, not served by any registry here): a web container. The builder
// puts an android.webkit.WebView (JavaScript and DOM storage on) into the given parent, with a thin progress
// bar on top (useDefaultIndicator), the caller's WebViewClient / WebChromeClient, and an error view over the
// page when the main frame fails to load (a click on it reloads). go(url) loads the url. Java objects are
// added as JavaScript interfaces (STRICT_CHECK: only objects with @JavascriptInterface methods), quickCallJs
// calls a page function, back() goes back in the page history, and the life-cycle calls pause, resume and
// destroy the WebView.
package com.just.agentweb;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class AgentWeb {
    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private final boolean mInterceptUnknownUrl;
    private final boolean mStrictCheck;
    private View mErrorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.activity;
        mErrorLayout = builder.errorLayout;
        mErrorClickId = builder.errorClickId;
        mInterceptUnknownUrl = builder.interceptUnknownUrl;
        mStrictCheck = builder.securityType == SecurityType.STRICT_CHECK;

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

        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.mAgentWeb = this;
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.webChromeClient != null ? builder.webChromeClient
                : new WebChromeClient();
        webChromeClient.mAgentWeb = this;
        mWebView.setWebChromeClient(webChromeClient);

        builder.parent.addView(mFrame, builder.layoutParams);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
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

    Activity getActivity() {
        return mActivity;
    }

    boolean interceptsUnknownUrl() {
        return mInterceptUnknownUrl;
    }

    void setProgress(int progress) {
        if (mIndicator != null) {
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void showErrorView() {
        if (mErrorView == null) {
            if (mErrorLayout != 0) {
                mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            } else {
                TextView text = new TextView(mActivity);
                text.setGravity(Gravity.CENTER);
                text.setText("网页加载失败，点击重试");
                mErrorView = text;
            }
            View clickView = mErrorClickId != -1 ? mErrorView.findViewById(mErrorClickId) : null;
            (clickView != null ? clickView : mErrorView).setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mErrorView.setClickable(true);
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    public class WebCreator {
        private WebCreator() {
        }

        public WebView getWebView() {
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

    public class JsAccessEntrace {
        private JsAccessEntrace() {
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

    public class WebLifeCycle {
        private WebLifeCycle() {
        }

        /**
         * Only this WebView is paused. The library's onPause also pauses the JavaScript timers
         * shared by all WebViews of the process, and its onResume resumes them.
         */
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

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private int errorLayout;
        private int errorClickId = -1;
        private SecurityType securityType;
        private boolean interceptUnknownUrl;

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

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /** clickViewId: the view in the layout that reloads, -1 for the whole error view. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /** Only ASK exists: the user is always asked before another app opens. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Links with a scheme the WebView cannot load go to other apps instead of the WebView. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
