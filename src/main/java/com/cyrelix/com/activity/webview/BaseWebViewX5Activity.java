/*
 * Shows a page in an AgentWebX5 web view and offers hook methods for subclasses. initView reads
 * the URL and share_type from the launch intent and builds the web view. It then calls initOther,
 * sets a download listener and calls registerJsCall, so overrides run in that order. Activity
 * lifecycle calls are forwarded to the web view's lifecycle. File-chooser requests from the page
 * go through the inherited TakePhoto flow. uploadMessageAboveL holds the pending callback until a
 * photo, a cancel or a failure answers it.
 */
package com.cyrelix.com.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.DefaultWebClient;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.TakePhotoActivity;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.utils.Dev;

import java.io.File;

import org.devio.takephoto.model.TResult;

public class BaseWebViewX5Activity extends TakePhotoActivity {

    @BindView(R.id.title)
    AppCompatTextView mTitleTextView;
    @BindView(R.id.container_view)
    LinearLayoutCompat mContainerView;
    @BindView(R.id.btn_more)
    View btnMore;
    @BindView(R.id.btn_share)
    AppCompatImageView btnShare;
    @BindView(R.id.new_title_bar_layout)
    FrameLayout mNewTitleBarLayout;
    /**
     * Set in initAgentWebX5; onPause, onResume, onDestroy and onBackPressed use it without a null
     * check.
     */
    protected AgentWebX5 mAgentWebX5;
    /**
     * Normalised in getUrl; subclasses may later append parameters to it.
     */
    protected String mUrl;

    /**
     * Every path that ends the chooser answers this callback once and then nulls it, so a finished
     * request is not answered again.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected int getContentResId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public void initView() {
        set(false);
        // A true result means the activity is already finishing, so the web view is never built.
        if (getUrl()) {
            return;
        }
        initAgentWebX5();
        initOther();
        if (supportDownLoad()) {
            // The first listener argument is the download URL; downloads are handed to an external
            // browser.
            mAgentWebX5.getWebCreator().get().setDownloadListener((s, s1, s2, s3, l) -> {
                openFromBrowser(s);
            });
        }
        registerJsCall();
    }

    /**
     * Any exception from startActivity, such as no app handling the VIEW intent, ends in a toast.
     */
    protected void openFromBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (Exception e) {
            showToast("未找到任何浏览器");
        }
    }

    protected void registerJsCall() {

    }

    protected void initOther() {
        btnMore.setVisibility(enableMore() ? View.VISIBLE : View.GONE);
    }

    /**
     * @return true: show menu
     */
    protected boolean enableMore() {
        // Reads the "web_menu" flag from MMKV; it defaults to false, so the menu stays hidden
        // until that flag is stored as true.
        return MMKV.defaultMMKV().decodeBool("web_menu", false);
    }

    protected void initAgentWebX5() {
        // Layout params of -1 are MATCH_PARENT for both width and height; go(mUrl) starts loading,
        // so mUrl must be final by now.
        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(mContainerView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownScheme()
                .setSecutityType(AgentWebX5.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(mUrl);
        WebSettings webSettings = mAgentWebX5.getWebSettings().getWebSettings();
        // With no cache, every load and reload fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMinimumFontSize(8);
        webSettings.setDisplayZoomControls(false);
    }

    private boolean getUrl() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return true;
        }
        mUrl = intent.getStringExtra("url");
        if (mUrl == null) {
            mUrl = "about:blank";
        }
        if (!mUrl.startsWith("https") && !mUrl.startsWith("http")) {
            mUrl = "https://" + mUrl;
        }
        String share_type = intent.getStringExtra("share_type");
        if ("0".equals(share_type)) {
            btnShare.setVisibility(View.GONE);
        } else if ("1".equals(share_type)){
            // Runs before initAgentWebX5, so an override must not touch mAgentWebX5.
            initShare();
        } else {
            //获取手机状态栏高度
            int statusBarHeight = MMKV.defaultMMKV().decodeInt("status_bar_height");
            mUrl += "&height=" + Dev.px2dip(this, statusBarHeight);
            mNewTitleBarLayout.setVisibility(View.GONE);
        }
        return false;
    }

    public void initShare() {

    }

    public boolean supportDownLoad() {
        return true;
    }


    @Override
    protected void onPause() {
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        mAgentWebX5.getWebLifeCycle().onDestroy();
        destroySource();
        super.onDestroy();
    }

    protected void destroySource() {

    }

    @Override
    public void onBackPressed() {
        // back() steps back through the page history first; only when it returns false is the
        // activity itself closed.
        if (!mAgentWebX5.back()) {
            super.onBackPressed();
        }
    }

    /**
     * Created when the activity object is constructed, before initView passes it to the builder;
     * every SSL error cancels the load instead of proceeding.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            if (mTitleTextView != null) {
                mTitleTextView.setText(s);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // Each update below 100 calls showProgress again; reaching 100 hides it.
            if (progress != 100) {
                showProgress("");
            } else {
                hideProgress();
            }
            super.onProgressChanged(webView, progress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is shown in the app's own dialog with a blank negative button;
            // result.confirm is called only from the OK button, and returning true tells the web
            // view the alert is handled here.
            CommomDialog dialog = new CommomDialog(view.getContext(), R.style.dialog, "提示", message, "", getString(android.R.string.ok), (dialog12, confirm) -> {
                dialog12.dismiss();
                result.confirm();
            });
            dialog.setNegativeButton("");
            dialog.show();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true commits to answering filePathCallback later; the chooser params, such
            // as accepted types, are not used.
            uploadMessageAboveL = filePathCallback;
            selectPhoto();
            return true;
        }

    };

    private void selectPhoto() {
        // The capture target is a timestamped JPEG under external storage's temp folder;
        // mCaptureFile lets deleteCaptureFile remove it after a cancel or failure.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        mCaptureFile = file;
        Uri imageUri = Uri.fromFile(file);
        String[] dialog_items = new String[]{"拍照", "从手机相册选择", "取消"};
        FixAlertDialogBuilder alertDialog = new FixAlertDialogBuilder(getContext());
        alertDialog.setItems(dialog_items, (dialog, which) -> {
            switch (which) {
                case 0:
                    // Item 0 captures to the prepared file, item 1 picks one image from the
                    // gallery, and item 2 answers the page with null so its chooser closes.
                    takePhoto.onPickFromCapture(imageUri);
                    break;
                case 1:
                    takePhoto.onPickMultiple(1);
                    break;
                case 2:
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                    break;
                default:
                    break;
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.setOnCancelListener(dialogInterface -> {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        });
        alertDialog.show();
    }

    @Override
    public void takeCancel() {
        deleteCaptureFile();
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        if (result != null) {
            // Returns the compressed image's path as a file URI; the callback stays pending when
            // result is null.
            String compressPath = result.getImage().getCompressPath();
            if (uploadMessageAboveL != null) {
                Uri[] results = new Uri[]{Uri.fromFile(new File(compressPath))};
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        deleteCaptureFile();
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void networkError(Throwable e) {

    }

    @Override
    public void initPresenter() {

    }
}
