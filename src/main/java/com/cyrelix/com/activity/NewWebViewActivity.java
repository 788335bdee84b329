/*
 * Loads the "url" extra in a WebView with JavaScript and DOM storage enabled. initData is public
 * and separate from initView, so the loading step can be run again with another Intent. The
 * WebView is destroyed before the activity's own teardown.
 */
package com.cyrelix.com.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelix.com.R;
import com.cyrelix.com.base.BaseActivity;

/**
 * Plain in-app web page (ActivityUtil.openWeb type "0"): loads the extra "url" in a system
 * WebView. ActivityWebViewActivity extends it with its own layout and JS objects.
 */
public class NewWebViewActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWv;

    /**
     * Protected so subclasses can read the loaded address.
     */
    protected String mUrl;

    @Override
    protected int getContentResId() {
        return R.layout.activity_new_web_view;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        set(false);
        initData(getIntent());
    }

    public void initData(Intent intent) {
        mUrl = intent.getStringExtra("url");
        WebSettings settings = mWv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWv.setWebViewClient(new WebViewClient());
        mWv.loadUrl(mUrl);
    }

    @OnClick(R.id.back_layout)
    public void OnClick(View v) {
        // The id check keeps this handler correct if more views are bound to it.
        if (v.getId() == R.id.back_layout) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a field that was never bound or has already been cleared.
        if (mWv != null) {
            mWv.destroy();
        }
        super.onDestroy();
    }
}
