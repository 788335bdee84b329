/*
 * Extends the shared web view screen with share and login hooks for the pages it loads. Through
 * four JavaScript bridges the page can share a link or image, save an image, open a product detail
 * screen, ask for login, or request a server-built share. That last request goes through
 * WebSharePresenter, whose answer arrives in appShareProduct. EventBus events for login and for a
 * finished share are passed back to the page with evaluateJavascript. mType ties a share request
 * to the page function called once the share returns.
 */
package com.cyrelix.com.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyrelix.com.R;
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

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityWebViewActivity extends NewWebViewActivity implements IWebShare {

    /**
     * Holds 0 for the native share button, or the "type" sent by the shareActiveRed bridge.
     * onShareBack calls addChance for 1, getReword for 2, and nothing for any other value.
     */
    private int mType;
    private WebSharePresenter mWebSharePresenter;

    @Override
    public void initPresenter() {
        super.initPresenter();
        mWebSharePresenter = new WebSharePresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relogin(Login login) {
        // Appends the stored token to mUrl and asks the page's reLoad function to load it.
        // JSONObject.quote turns the URL into a valid JavaScript string literal even if it
        // contains quotes.
        if (login.login && mWv != null) {
            mUrl = mUrl + "&token=" + CommonUtils.getValue(this, "token", "");
            mWv.evaluateJavascript("javascript:reLoad(" + JSONObject.quote(mUrl) + ")", null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareBack(WxShare wxShare) {
        if (mType == 1) {
            // post defers the script call until the view's message queue reaches it.
            mWv.post(() -> mWv.evaluateJavascript("javascript:addChance()", null));
        } else if (mType == 2) {
            mWv.post(() -> mWv.evaluateJavascript("javascript:getReword()", null));
        }
    }

    @Override
    public void initView() {
        // Registered before the bridges are added so login and share events reach this activity
        // until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initData(getIntent());
        // Each object is exposed to page JavaScript under the quoted name, and the page can call
        // only its @JavascriptInterface methods.
        mWv.addJavascriptInterface(new ShareActive(), "shareActive");
        mWv.addJavascriptInterface(new GoDetail(), "goDetail");
        mWv.addJavascriptInterface(new GoLoginJumpToPay(), "goLoginJumpToPay");
        mWv.addJavascriptInterface(new ShareActiveRed(), "shareActiveRed");
    }

    @OnClick({R.id.back_layout, R.id.btn_share})
    @Override
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.btn_share:
                // A click counted as a double click is ignored, and the last click time is reset
                // either way.
                if (!CommonUtils.isDoubleClick()) {
                    mType = 0;
                    fetchShare(mUrl);
                }
                CommonUtils.resetLastClickTime();
                break;
        }
    }

    private void fetchShare(String url) {
        if (isLogin()) {
            HashMap<String, String> map = new HashMap<>();
            // Strips the query string before sending, so "page?id=5" becomes "page". A user who is
            // not logged in goes to login and no request is sent.
            int index = url.indexOf("?");
            url = index != -1 ? url.substring(0, index) : url;
            map.put("url", url);
            // The result comes back through appShareProduct on this activity.
            mWebSharePresenter.appShareProduct(this, this, map, false);
        } else {
            toLogin();
        }
    }

    //活动分享
    private class ShareActive {
        /**
         * Reads "type" from the page's JSON. Type 1 shares a web link built from url, title,
         * logoImg and desc, 2 shares the image at imgUrl, and 3 saves that image. Other types do
         * nothing, and a missing key or bad JSON is only logged.
         */
        @JavascriptInterface
        public void OnClick(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int type = jsonObject.getInt("type");
                switch (type) {
                    case 1:
                        String url = jsonObject.getString("url");
                        String title = jsonObject.getString("title");
                        String img = jsonObject.getString("logoImg");
                        String desc = jsonObject.getString("desc");
                        ShareUtil.shareWebUrl(ActivityWebViewActivity.this, title, url, img, desc, SHARE_MEDIA.WEIXIN);
                        break;
                    case 2:
                        String imgUrl = jsonObject.getString("imgUrl");
                        ShareUtil.shareWeiXinImg(ActivityWebViewActivity.this, imgUrl);
                        break;
                    case 3:
                        String image = jsonObject.getString("imgUrl");
                        ImageSaveManager.instance(ActivityWebViewActivity.this).saveImg(image);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //商品详情
    public class GoDetail {
        @JavascriptInterface
        public void OnClick(String json) {
            try {
                // Any exception from parsing or from opening the detail screen is caught and
                // logged here.
                H5DetailBean h5DetailBean = new Gson().fromJson(json, H5DetailBean.class);
                ActivityUtil.goDetailActivity(ActivityWebViewActivity.this, h5DetailBean.getProdCode(), h5DetailBean.getThumbnailBannerList(), h5DetailBean.getBannerList(), h5DetailBean.getVideo(), -1, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 跳转登录
    public class GoLoginJumpToPay {
        @JavascriptInterface
        public void OnClick(String json) {
            // The JSON argument is ignored, and each call just starts login.
            toLogin();
        }
    }

    @Override
    public void appShareProduct(WebShareBean webShareBean, boolean isShowFragmentDialog) {
        // A null result does nothing. Flag "0" shares a mini program with the quoted ID, and any
        // other flag shares a web link. Both append the token and the current page URL, and
        // Uri.encode keeps that URL's own ? and & inside the jumpUrl value.
        if (webShareBean == null) {
            return;
        }
        String logoImg = webShareBean.getPic();
        String sharePath = webShareBean.getPath();
        String title = webShareBean.getTitle();
        String token = webShareBean.getToken();
        String smallTitle = webShareBean.getSmallTitle();
        if ("0".equals(webShareBean.getFlag())) {//微信
            ShareUtil.shareWeiXinApplets(this, logoImg, "gh_2be04d02626c", title, smallTitle, sharePath + "?token=" + token + "&jumpUrl=" + Uri.encode(mUrl));
        } else { // h5
            ShareUtil.shareWebUrl(this, sharePath + "?token=" + token + "&jumpUrl=" + Uri.encode(mUrl), title, smallTitle, SHARE_MEDIA.WEIXIN);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_web_activity;
    }

    public class ShareActiveRed {
        @JavascriptInterface
        public void OnClick(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Stored before fetching so onShareBack later picks the page function; type 2
                // leads to getReword once the share returns.
                mType = jsonObject.getInt("type");
                String url = jsonObject.getString("url");
                fetchShare(url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
