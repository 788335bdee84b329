/*
 * Hosts a web page in an AgentWeb view and lets the page call back into the app through four
 * JavaScript bridge objects: open a detail screen, ask for login, trigger WeChat shares or image
 * saves, and request a server-built share link. initView reads the intent, adjusts the URL, builds
 * the AgentWeb and then registers the bridges, while the lifecycle callbacks forward to AgentWeb.
 * Sharing runs fetchShare, then WebSharePresenter, then appShareProduct. The returning WxShare
 * event reads mType, set by whichever entry started the share, to pick a page callback. File
 * uploads park the WebView's callback in uploadMessageAboveL, which every photo outcome answers
 * once and then clears.
 */
package com.cyrelix.com.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.TakePhotoActivity;
import com.cyrelix.com.bean.H5DetailBean;
import com.cyrelix.com.bean.respones.WebShareBean;
import com.cyrelix.com.event.Login;
import com.cyrelix.com.event.WxShare;
import com.cyrelix.com.interfaces.IWebShare;
import com.cyrelix.com.myview.CommomDialog;
import com.cyrelix.com.myview.FixAlertDialogBuilder;
import com.cyrelix.com.presenter.WebSharePresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.weichat.utils.ShareUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentWebViewActivity extends TakePhotoActivity implements IWebShare {
    private String mUrl;
    /**
     * Written as 0 by the share button and from page JSON by ShareActiveRed; read only in
     * onShareBack.
     */
    private int mType;//0是普通分享,1是邀请好友分享,2是邀请分享领取红包

    /**
     * Registered as "goDetail": parses the JSON argument into H5DetailBean and opens the detail
     * screen with -1 and true as fixed extra arguments. Any exception is printed and swallowed, so
     * the page's call returns normally.
     */
    public class GoDetail{
        @JavascriptInterface
        public void OnClick(String activity){
            try {
                H5DetailBean h5DetailBean = new Gson().fromJson(activity, H5DetailBean.class);
                ActivityUtil.goDetailActivity(AgentWebViewActivity.this,
                        h5DetailBean.getProdCode(),
                        h5DetailBean.getThumbnailBannerList(),
                        h5DetailBean.getBannerList(),
                        h5DetailBean.getVideo(),
                        -1,
                        true
                        );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Registered as "goLoginJumpToPay"; ignores its argument and only starts login.
     */
    public class GoLoginJumpToPay{
        @JavascriptInterface
        public void OnClick(String data){
            toLogin();
        }
    }
    /**
     * Registered as "shareActive": dispatches on the JSON "type" field. 1 shares a web link to
     * WeChat with title, logo and description, 2 shares an image URL to WeChat, 3 saves that
     * image, and any other value does nothing. A missing key throws JSONException, which is
     * printed, and the call ends without action.
     */
    private class ShareActive{
        @JavascriptInterface
        public void OnClick(String activity){
            try {
                JSONObject jsonObject=new JSONObject(activity);
                int type=jsonObject.getInt("type");
                switch (type){
                    case 1:
                        String url=jsonObject.getString("url");

                        String title=jsonObject.getString("title");
                        String logoImg=jsonObject.getString("logoImg");
                        String desc=jsonObject.getString("desc");
                        ShareUtil.shareWebUrl(AgentWebViewActivity.this,title,url,logoImg,desc, SHARE_MEDIA.WEIXIN);
                        break;
                    case 2:
                        String imgUrl=jsonObject.getString("imgUrl");
                        ShareUtil.shareWeiXinImg(AgentWebViewActivity.this,imgUrl);
                        break;
                    case 3:
                        String imgUrl2=jsonObject.getString("imgUrl");
                        ImageSaveManager.instance(AgentWebViewActivity.this).saveImg(imgUrl2);
                        break;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registered as "shareActiveRed": stores the JSON type in mType before fetching, so the later
     * WxShare event runs the matching page function. For example, {"type":2,"url":...} leads to
     * getReword() after a successful share. If "url" is missing, mType has already changed but no
     * fetch happens.
     */
    public class ShareActiveRed{
        @JavascriptInterface
        public void OnClick(String jsonResult){
            try {
                JSONObject jsonObject=new JSONObject(jsonResult);
                mType=jsonObject.getInt("type");
                String webUrl=jsonObject.getString("url");
                fetchShare(webUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @BindView(R.id.container_view)
    LinearLayoutCompat mContainerView;
    @BindView(R.id.title)
    AppCompatTextView mTitleTextView;
    /**
     * Built in initView and used by the lifecycle, back and event handlers; relogin is the only
     * user that checks it for null.
     */
    private AgentWeb mAgentWeb;
    @BindView(R.id.btn_more)
    View btnMore;

    @BindView(R.id.btn_share)
    AppCompatImageView btnShare;

    /**
     * Hidden when share_type is neither "0" nor "1", so the page supplies its own top area.
     */
    @BindView(R.id.new_title_bar_layout)
    View mNewTitleBarLayout;

    @Override
    protected int getContentResId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public void initView() {
        // Registered before the possible early finish, so onDestroy's unregister always has a
        // matching registration.
        EventBus.getDefault().register(this);
        set(false);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        mUrl = intent.getStringExtra("url");
        if (!mUrl.startsWith("https") && !mUrl.startsWith("http")) {
            mUrl = "https://" + mUrl;
        }

        String shareType=intent.getStringExtra("share_type");
        // "0" hides only the share button and "1" changes nothing. Any other value, including a
        // missing extra, hides the title bar and passes the status bar height to the page.
        if ("0".equals(shareType)){
            btnShare.setVisibility(View.GONE);
        } else if ("1".equals(shareType)){
            // keep the title bar and the share button as they are
        }else {
            // The stored status bar height is converted by Dev.px2dip and appended with "&", so it
            // joins the query string already in mUrl.
            int statusBarHeight1 = Dev.px2dip(this, MMKV.defaultMMKV().decodeInt("status_bar_height"));
            mUrl = mUrl + "&height=" + statusBarHeight1;
            mNewTitleBarLayout.setVisibility(View.GONE);
        }

        // A main-frame load failure shows agentweb_error_page, and links that leave the web view
        // prompt the user first.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainerView, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // Downloads are not handled in-app; each URL is handed to another app through a browsable
        // ACTION_VIEW intent.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            Intent intentOut = new Intent(Intent.ACTION_VIEW);
            intentOut.addCategory(Intent.CATEGORY_BROWSABLE);
            intentOut.setData(Uri.parse(url));
            startActivity(intentOut);
        });
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // LOAD_NO_CACHE makes every load go to the network and ignore cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMinimumFontSize(8);
        webSettings.setDisplayZoomControls(false);
        // These names are the global objects the page calls, such as shareActive.OnClick(json).
        mAgentWeb.getJsInterfaceHolder().addJavaObject("shareActive", new ShareActive());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("goDetail", new GoDetail());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("goLoginJumpToPay", new GoLoginJumpToPay());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("shareActiveRed", new ShareActiveRed());

    }

    @Override
    protected void onPause() {
        // Lets AgentWeb pause the WebView while the activity is not in front.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and the EventBus registration ends here.
        mAgentWeb.getWebLifeCycle().onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void networkError(Throwable throwable) {

    }

    @Override
    public void initPresenter() {
        // fetchShare relies on this presenter existing before any share request.
        mWebSharePresenter = new WebSharePresenter();
    }

    /**
     * After a successful Login event, appends the saved token to mUrl and passes the result to the
     * page's reLoad function. mUrl keeps the token, so appShareProduct later encodes it into
     * shared links.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login login) {
        if (login.login && mAgentWeb != null) {
            mUrl = mUrl + "&token=" + CommonUtils.getValue(this, "token", "");
            mAgentWeb.getJsAccessEntrace().quickCallJs("reLoad", mUrl);
        }
    }


    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load rather than proceeding, so such pages never
            // display.
            sslErrorHandler.cancel();
        }
    };
    /**
     * The WebView's file-chooser callback, held between onShowFileChooser and a photo outcome.
     * Every outcome path answers it once and sets it to null, since the WebView waits for exactly
     * one answer per request.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private WebSharePresenter mWebSharePresenter;

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Guarded because the bound view may already be cleared when a title arrives late.
            if (mTitleTextView != null) {
                mTitleTextView.setText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any value below 100 shows the progress indicator; reaching 100 hides it.
            if (newProgress != 100) {
                showProgress("");
            } else {
                hideProgress();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Shows the page's alert as an app dialog with only an OK button. result.confirm()
            // lets the paused page script continue, and returning true tells the WebView the alert
            // is handled.
            CommomDialog dialog = new CommomDialog(view.getContext(), R.style.dialog, "提示", message,
                    "", getString(android.R.string.ok), (dialog1, confirm) -> {
                dialog1.dismiss();
                result.confirm();
            });
            dialog.setNegativeButton("");
            dialog.show();
            return true;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true commits to answering the stored callback later, from selectPhoto or
            // the take* callbacks.
            uploadMessageAboveL = valueCallback;
            selectPhoto();
            return true;
        }
    };

    /**
     * Fired when a WeChat share reports back. mType 1 calls the page's addChance(), 2 calls
     * getReword(), and 0 only shows the toast. Posting to the container queues the JavaScript call
     * on the view's thread after this handler returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareBack(WxShare share) {
        showToast("分享成功");

        if (1==mType){
            mContainerView.post(() ->
                    mAgentWeb.getJsAccessEntrace().quickCallJs("addChance()")
            );
        }else if (2==mType){
            mContainerView.post(() ->
                    mAgentWeb.getJsAccessEntrace().quickCallJs("getReword()")
            );
        }
    }


    /**
     * btn_more is bound here but has no case, so its clicks do nothing.
     */
    @OnClick({R.id.back_layout, R.id.btn_share, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.btn_share:
                // isDoubleClick filters a rapid second tap; the click time is reset after every
                // tap either way.
                if(!CommonUtils.isDoubleClick()) {
                    mType=0;
                    fetchShare(mUrl);
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history first and leaves the activity only when there is none.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }

    }

    private void fetchShare(String url) {
        if (isLogin()) {
            HashMap<String, String> shareMap = new HashMap<>();
            int index = url.indexOf("?");
            if (index != -1) {
                url = url.substring(0, index);
            }
            shareMap.put("url", url);
            mWebSharePresenter.appShareProduct(this, this, shareMap, false);
        } else {
            toLogin();
        }
    }

    private void selectPhoto() {
        // A fresh timestamped file under external storage's temp folder is made per request. It is
        // kept as mCaptureFile so takeCancel and takeFail can delete it.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        mCaptureFile = file;
        Uri imageUri = Uri.fromFile(file);
        String[] items = new String[]{"拍照", "从手机相册选择", "取消"};
        FixAlertDialogBuilder builder = new FixAlertDialogBuilder(getContext());
        // Item 0 captures into that file, item 1 picks one image from the gallery, and item 2
        // answers the page with null.
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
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
        // With back and outside taps disabled, the Cancel item is the normal exit; the cancel
        // listener still answers null if the dialog is cancelled another way.
        builder.setCancelable(false);
        builder.setOnCancelListener(dialog -> {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        });
        builder.show();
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
            String path = result.getImage().getCompressPath();
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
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
    public void appShareProduct(WebShareBean webShareBean, boolean isFlag) {
        if (webShareBean == null) {
            return;
        }
        String logoImg = webShareBean.getPic();
        String webUrl = webShareBean.getPath();
        String title = webShareBean.getTitle();
        String token =  webShareBean.getToken();
        String desc = webShareBean.getSmallTitle();
        // Flag "0" sends a mini-program share carrying the logo; any other flag sends a plain
        // WeChat web link.
        if ("0".equals(webShareBean.getFlag())){
            ShareUtil.shareWeiXinApplets(this,logoImg,"YOUR_MINI_PROGRAM_ID",title,desc,webUrl+"?query="+ URLEncoder.encode(mUrl+"&inviteToken="+token));
        }else {
            ShareUtil.shareWebUrl(this,webUrl+"?query="+ URLEncoder.encode(mUrl+"&inviteToken="+token),title, desc, SHARE_MEDIA.WEIXIN);
        }
    }
}
