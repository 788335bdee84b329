/*
 * Loads the page named by the intent extra "url" into a web view with JavaScript, DOM storage,
 * zoom and caching enabled. Page scripts can leave the screen through the object exposed as
 * backActive, whose OnClick posts onBackPressed through the web view. Loading progress drives the
 * base class's progress indicator, and onDestroy detaches and destroys the web view.
 */
package com.cyrelix.com.activity;

import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.pribevia.statelayout.StateLayout;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

public class WebActivity extends BaseActivity {
    String url;
    @BindView(R.id.frm_h5)
    WebView mWv;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;

    @Override
    public void initView() {
        set(false);
        url = getIntent().getStringExtra("url");
        WebSettings settings = mWv.getSettings();
// 启动应用缓存
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true); // 开启DOM storage 因为localStorage需要
        settings.supportMultipleWindows();
        settings.setAllowContentAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置排列方式
        settings.setUseWideViewPort(true);// 页面宽度适应屏幕  viewport同时也要支持
        settings.setLoadWithOverviewMode(true);// 页面宽度适应屏幕
        settings.setSavePassword(true);// 记住密码
        settings.setSaveFormData(true);// 保存表单数据
        settings.setJavaScriptEnabled(true);// 1.打开JS支持
        settings.setBuiltInZoomControls(true);//2.打开缩放支持
        settings.setSupportZoom(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        // Registered before loadUrl, so scripts on the first page can already call
        // backActive.OnClick.
        mWv.addJavascriptInterface(new BackActive(), "backActive");
        mWv.setWebViewClient(new WebViewClient());
        mWv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress report below 100 shows the indicator again; it is hidden only
                // when progress reaches 100.
                if (newProgress != 100) {
                    showProgress("");
                } else {
                    hideProgress();
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        mWv.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is removed from its parent before destroy and the field is nulled afterwards,
        // so no code may touch mWv once this runs.
        mStateLayout.removeView(mWv);
        mWv.removeAllViews();
        mWv.destroy();
        mWv = null;
    }

    public class BackActive {
        @JavascriptInterface
        public void OnClick(String parm) {
            // JavaScript interface methods can run off the main thread, so the back action is
            // posted through the web view to run where the view lives. The parm argument is not
            // used.
            mWv.post(WebActivity.this::onBackPressed);
        }
    }

    @Override
    public void networkError(Throwable e) {
        hideProgress();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_web_simple;
    }

    @Override
    public void initPresenter() {

    }
}
