// Stand-in for Umeng share (not served here): one share to WeChat / QQ. Sharing is an outside service and is not
// rebuilt: share() sends nothing and calls the listener's onError, at once, with the message "分享功能暂不可用" (without a
// listener nothing is reported). The content set on it is only kept.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mListener;

    /**
     * The activity is ignored here, unlike the library, which shares from it into the target app.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        mMedia = min;
        return this;
    }

    public ShareAction withText(String text) {
        mMedia = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        Log.w("ShareAction", "share to " + mPlatform + " not available here: " + mMedia);
        if (mListener != null) {
            mListener.onError(mPlatform, new UnsupportedOperationException("分享功能暂不可用"));
        }
    }
}
