/*
 * Adds sharing, login refresh and page-to-app calls on top of the base web screen. On start it
 * subscribes to the event bus and registers five JavaScript bridge objects. When the launch asked
 * for sharing, it also prefetches share data for the page through WebSharePresenter. A tap on the
 * share button, or the page calling shareActiveRed, runs shareClick. shareClick sends a logged-out
 * user to login; otherwise it fetches the share data once, then shares either a mini-program card
 * or a web link through ShareUtil. Login and share-result events arrive on the main thread and
 * call back into the page's JavaScript. The cached mWebShareBean and the isShare flag tie these
 * paths together.
 */
package com.cyrelix.com.activity.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.PopupMenu;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyrelix.com.R;
import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.bean.H5DetailBean;
import com.cyrelix.com.bean.respones.WebShareBean;
import com.cyrelix.com.event.Login;
import com.cyrelix.com.event.WxShare;
import com.cyrelix.com.interfaces.IWebShare;
import com.cyrelix.com.presenter.WebSharePresenter;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.weichat.utils.ShareUtil;
import com.cyrelix.com.wxapi.UMShareImpl;

import java.net.URLEncoder;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentWebViewX5Activity extends BaseWebViewX5Activity implements IWebShare {

    /**
     * Written only by ShareActiveRed from the page's "type" field; onShareBack calls addChance for
     * 1, getReword for 2, and nothing for any other value.
     */
    private int mType;
    /**
     * Created in initPresenter; fetchShare dereferences it, so it must exist before any share data
     * is requested.
     */
    private WebSharePresenter mWebSharePresenter;
    /**
     * Null until the first appShareProduct callback; while null, shareClick requests the data
     * instead of sharing.
     */
    private WebShareBean mWebShareBean;
    /**
     * Built lazily on the first real share and reused afterwards; its onError undoes what
     * shareClick set up (isShare and the progress dialog).
     */
    private UMShareImpl mUMShare;
    //分享进行中，返回页面时关闭进度框
    private boolean isShare;

    /**
     * super runs first so the base class sets the more-button visibility; this registration is
     * undone in destroySource, which the base onDestroy calls.
     */
    @Override
    protected void initOther() {
        super.initOther();
        EventBus.getDefault().register(this);
    }

    /**
     * Page scripts reach these objects by name, each exposing one OnClick method that takes a
     * string.
     */
    @Override
    protected void registerJsCall() {
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("shareActive", new ShareActive());
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("goDetail", new GoDetail());
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("goLoginJumpToPay", new GoLoginJumpToPay());
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("shareActiveRed", new ShareActiveRed());
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("openNewWebView", new OpenNewWebView());
    }

    /**
     * Called by the base getUrl only when share_type is "1", before the web view exists; it
     * fetches without sharing so a later tap can share at once.
     */
    @Override
    public void initShare() {
        fetchShare(mUrl, false);
    }

    @Override
    protected void destroySource() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initPresenter() {
        mWebSharePresenter = new WebSharePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login login) {
        if (login.login) {
            fetchShare(mUrl, false);
            if (mAgentWebX5 != null) {
                int index = mUrl.indexOf("token");
                if (index != -1) {
                    mUrl = mUrl.substring(0, index - 1);
                }
                mUrl += "&token=" + CommonUtils.getValue(this, "token", "");
                mAgentWebX5.getJsEntraceAccess().quickCallJs("reLoad", mUrl);
            }
        }
    }

    /**
     * The JavaScript calls are posted to the container view so they run as separate UI-thread
     * tasks after this event handler returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareBack(WxShare share) {
        showToast("分享成功");
        if (mType == 1) {
            mContainerView.post(() -> mAgentWebX5.getJsEntraceAccess().quickCallJs("addChance"));
        } else if (mType == 2) {
            mContainerView.post(() -> mAgentWebX5.getJsEntraceAccess().quickCallJs("getReword"));
        }
    }

    /**
     * Bound to the three title-bar views by AgentWebViewX5Activity_ViewBinding; shareClick runs
     * only when CommonUtils.isDoubleClick reports false.
     */
    @OnClick({R.id.back_layout, R.id.btn_share, R.id.btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.btn_more:
                showPopupMenu(btnMore);
                break;
            case R.id.btn_share:
                if (!CommonUtils.isDoubleClick()) {
                    shareClick(mUrl);
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    /**
     * Copy link places the current mUrl on the clipboard, including any token or height parameter
     * appended to it.
     */
    private void showPopupMenu(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.getMenuInflater().inflate(R.menu.web_view_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.open_browser:
                    openFromBrowser(mUrl);
                    break;
                case R.id.refresh_page:
                    mAgentWebX5.getLoader().reload();
                    break;
                case R.id.copy_link:
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, mUrl);
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                    break;
            }
            return false;
        });
        menu.show();
    }

    private void fetchShare(String url, boolean isShare) {
        HashMap<String, String> map = new HashMap<>();
        int index = url.indexOf("?");
        map.put("url", index != -1 ? url.substring(0, index) : url);
        mWebSharePresenter.appShareProduct(this, this, map, isShare);

    }

    /**
     * Always caches the result; when the request came from shareClick, it shares right away using
     * the current mUrl.
     */
    @Override
    public void appShareProduct(WebShareBean shareBean, boolean isShare) {
        mWebShareBean = shareBean;
        if (isShare) {
            shareClick(mUrl);
        }
    }

    /**
     * Hides the progress dialog shown by shareClick; the toast is skipped when the error carries
     * no message.
     */
    @Override
    public void error(ApiException e, int code) {
        hideProgress();
        String message = e.getMessage();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void networkError(Throwable e, int code) {
        super.networkError(e, code);
        hideProgress();
    }

    private void shareClick(String url) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        // Posted so it also works when called from a bridge callback; error, networkError,
        // mUMShare.onError or onPause hides it again.
        mContainerView.post(() -> showProgress(""));
        if (mWebShareBean == null) {
            fetchShare(url, true);
        } else {
            // Set only when a share actually starts, so onPause dismisses the dialog once the
            // share screen takes the foreground.
            isShare = true;
            String pic = mWebShareBean.getPic();
            String path = mWebShareBean.getPath();
            String title = mWebShareBean.getTitle();
            String token = mWebShareBean.getToken();
            String smallTitle = mWebShareBean.getSmallTitle();
            String flag = mWebShareBean.getFlag();
            if (mUMShare == null) {
                mUMShare = new UMShareImpl() {
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        String message = throwable.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            showToast(message);
                        }
                        isShare = false;
                        hideProgress();
                    }
                };
            }
            if ("0".equals(flag)) {
                ShareUtil.shareWeiXinApplets(this, pic,
                        "YOUR_WX_MINI_PROGRAM_ID", title, smallTitle, path + "?query=" + URLEncoder.encode(mUrl + "&inviteToken=" + token), mUMShare);
            } else {
                ShareUtil.shareWebUrl(this, path + "?query=" + URLEncoder.encode(mUrl + "&inviteToken=" + token), title, smallTitle, SHARE_MEDIA.WEIXIN, mUMShare);
            }
        }
    }

    @Override
    protected void onPause() {
        // super first pauses the web view; the dialog is then hidden because leaving for the share
        // target pauses this activity.
        super.onPause();
        if (isShare) {
            isShare = false;
            hideProgress();
        }
    }

    //Region-----------------------------------------------------js调用
    private class ShareActive {
        /**
         * The parameter holds a JSON object despite its name. Type 1 shares a web link built from
         * url, title, logoImg and desc; type 2 shares the image at imgUrl; type 3 saves it
         * locally. A missing key or bad JSON is only logged, so nothing happens.
         */
        @JavascriptInterface
        public void OnClick(String imgUrl) {
            try {
                JSONObject jsonObject = new JSONObject(imgUrl);
                int type = jsonObject.getInt("type");
                switch (type) {
                    case 1:
                        String url = jsonObject.getString("url");
                        String title = jsonObject.getString("title");
                        String logoImg = jsonObject.getString("logoImg");
                        String desc = jsonObject.getString("desc");
                        ShareUtil.shareWebUrl(AgentWebViewX5Activity.this, title, url, logoImg, desc, SHARE_MEDIA.WEIXIN);
                        break;
                    case 2:
                        String imgUrl1 = jsonObject.getString("imgUrl");
                        ShareUtil.shareWeiXinImg(AgentWebViewX5Activity.this, imgUrl1);
                        break;
                    case 3:
                        String imgUrl2 = jsonObject.getString("imgUrl");
                        ImageSaveManager.instance(AgentWebViewX5Activity.this).saveImg(imgUrl2);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class ShareActiveRed {
        /**
         * Stores the page's type for onShareBack before posting shareClick to the UI thread; the
         * url it passes matters only when share data is not cached yet.
         */
        @JavascriptInterface
        public void OnClick(String imgUrl) {
            try {
                JSONObject jsonObject = new JSONObject(imgUrl);
                mType = jsonObject.getInt("type");
                String url = jsonObject.getString("url");
                mContainerView.post(() -> shareClick(url));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class OpenNewWebView {
        /**
         * Opens another web screen that inherits this screen's share_type extra; a null or empty
         * url is ignored.
         */
        @JavascriptInterface
        public void OnClick(String url) {
            if (!TextUtils.isEmpty(url)){
                ActivityUtil.openWeb(AgentWebViewX5Activity.this, getIntent().getStringExtra("share_type"), url, false, false,true);
            }
        }
    }

    public class GoLoginJumpToPay {
        /**
         * Ignores its argument and always starts the login flow.
         */
        @JavascriptInterface
        public void OnClick(String url) {
            toLogin();
        }
    }

    public class GoDetail {
        /**
         * Gson maps the JSON into H5DetailBean for the detail screen; any failure, such as
         * malformed JSON or a null result, is caught and only logged.
         */
        @JavascriptInterface
        public void OnClick(String url) {
            try {
                H5DetailBean h5DetailBean = new Gson().fromJson(url, H5DetailBean.class);
                ActivityUtil.goDetailActivity(AgentWebViewX5Activity.this, h5DetailBean.getProdCode(), h5DetailBean.getThumbnailBannerList(), h5DetailBean.getBannerList(), h5DetailBean.getVideo(), -1, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Region-----------------------------------------------------js调用 end
}
