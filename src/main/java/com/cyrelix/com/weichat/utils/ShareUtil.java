/*
 * Wraps the Umeng ShareAction API for WeChat sharing. Public methods build a payload (a mini
 * program card, a web link, an image or plain text) and send it to WeChat friends or Moments,
 * mostly through the private shareWeiXin overloads. Every mini program share builds a UMMin with
 * the same fixed URL and sets a thumbnail from a URL, bitmap or int, plus a title, description,
 * page path and mini program user name. UpWeiXinApplets opens a mini program directly through the
 * app-wide WeChat API object, and opens the market listing for WeChat when WeChat is not
 * installed. No state is kept between calls.
 */
package com.cyrelix.com.weichat.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.utils.ApkUtil;

public class ShareUtil {

    /**
     * 分享微信小程序
     */
    public static void shareWeiXinApplets(Activity activity, String imageUrl,String userName,String title,String descrption, String path) {
        // Every mini program overload passes this same URL to UMMin.
        UMMin umMin = new UMMin("http://mobile.umeng.com/social");
        umMin.setThumb(new UMImage(activity, imageUrl));  //小程序消息封面图片
        umMin.setTitle(title);   //小程序消息title
        umMin.setDescription(descrption);//小程序消息描述
        umMin.setPath(path);  //小程序页面路径
        // The user name chooses which mini program the card opens; this overload takes it from the
        // caller.
        umMin.setUserName(userName);
        // Sends with no result callback, because the three-argument shareWeiXin passes a null
        // listener.
        shareWeiXin(activity, umMin, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 分享微信小程序
     */
    public static void shareWeiXinApplets(Activity activity, String imageUrl,String userName,String title,String descrption, String path, UMShareListener listener) {
        UMMin umMin = new UMMin("http://mobile.umeng.com/social");
        umMin.setThumb(new UMImage(activity, imageUrl));  //小程序消息封面图片
        umMin.setTitle(title);   //小程序消息title
        umMin.setDescription(descrption);//小程序消息描述
        umMin.setPath(path);  //小程序页面路径
        umMin.setUserName(userName);
        // This overload passes the caller's listener on, so the caller gets the share result
        // callbacks.
        shareWeiXin(activity, umMin, SHARE_MEDIA.WEIXIN,listener);
    }

    /**
     * 分享微信小程序
     */
    public static void shareWeiXinApplets(Activity activity, Bitmap bitmap,String userName, String title,String descrption, String path) {
        UMMin umMin = new UMMin("http://mobile.umeng.com/social");
        // Builds the thumbnail from an in-memory bitmap instead of a URL.
        umMin.setThumb(new UMImage(activity, bitmap));  //小程序消息封面图片
        umMin.setTitle(title);   //小程序消息title
        umMin.setDescription(descrption);//小程序消息描述
        umMin.setPath(path);  //小程序页面路径
        umMin.setUserName(userName);
        shareWeiXin(activity, umMin, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 分享微信小程序
     */
    public static void shareWeiXinApplets(Activity activity, int imageUrl,String userName,String title,String descrption, String path) {
        UMMin umMin = new UMMin("http://mobile.umeng.com/social");
        // The value is an int here, so UMImage's int constructor is used instead of its String
        // one.
        umMin.setThumb(new UMImage(activity, imageUrl));  //小程序消息封面图片
        umMin.setTitle(title);   //小程序消息title
        umMin.setDescription(descrption);//小程序消息描述
        umMin.setPath(path);  //小程序页面路径
        umMin.setUserName(userName);
        shareWeiXin(activity, umMin, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 跳转小程序
     */
    public static void UpWeiXinApplets(Context context, String userName, String path) {
        // Checks that WeChat is installed before sending. If it is not, nothing is sent and the
        // market page for the WeChat package opens instead.
        if (BaseApplication.api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; //小程序原始id
            req.path = path;    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // Always launches the release type of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
            BaseApplication.api.sendReq(req);
        } else {
            ApkUtil.startMarket(context, "com.tencent.mm", "微信");
        }
    }

    /**
     * 分享微信小程序
     */
    public static void shareWeiXinApplets(Activity activity, Bitmap bitmap, String title,String descrption, String path) {
        UMMin umMin = new UMMin("http://mobile.umeng.com/social");
        umMin.setThumb(new UMImage(activity, bitmap));  //小程序消息封面图片
        umMin.setTitle(title);   //小程序消息title
        umMin.setDescription(descrption);//小程序消息描述
        umMin.setPath(path);  //小程序页面路径
        // Unlike the other overloads, this one fixes the user name to a constant instead of taking
        // it as a parameter.
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        shareWeiXin(activity, umMin, SHARE_MEDIA.WEIXIN);
    }


    /**
     * 微信圈，微信好友分享
     */
    private static void shareWeiXin(final Activity activity, String url, SHARE_MEDIA mMedia) {
        // Builds an image from the URL string and shares it with no callback.
        new ShareAction(activity).setPlatform(mMedia)
                .withMedia(new UMImage(activity, url))
                .share();
    }
    /**
     * 微信分享纯文本信息
     */
    public static void shareWeiXinText(final Activity activity, CharSequence text) {
        // A null text returns without sharing, but an empty string is still sent.
        if(text == null) {
            return;
        }
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText(text.toString())
                .share();
    }

    /**
     * 分享微信小程序
     */
    private static void shareWeiXin(final Activity activity, UMMin umMin, SHARE_MEDIA mMedia) {
        // Passes null, so the share runs with no callback.
        shareWeiXin(activity,umMin,mMedia,null);
    }

    private static void shareWeiXin(final Activity activity, UMMin umMin, SHARE_MEDIA mMedia,UMShareListener listener) {
        new ShareAction(activity).setPlatform(mMedia).withMedia(umMin).setCallback(listener)
                .share();
    }

    private static void shareWeiXin(final Activity activity,Bitmap bitmap, SHARE_MEDIA mMedia) {
        new ShareAction(activity).setPlatform(mMedia)
                .withMedia(new UMImage(activity, bitmap))
                .share();
    }

    /**
     * The thumbnail is always the app's logo drawable. Only the link, title and description vary.
     */
    public static void shareWebUrl(Activity activity, String weburl, String title, String des, SHARE_MEDIA mMedia) {
        UMWeb web = new UMWeb(weburl);
        web.setDescription(des);
        web.setThumb(new UMImage(activity, R.drawable.icon_logo_no));  //缩略图
        web.setTitle(title); //标题
        new ShareAction(activity).setPlatform(mMedia).withMedia(web).share();
    }

    public static void shareWebUrl(Activity activity, String weburl, String title, String des, SHARE_MEDIA mMedia, UMShareListener listener) {
        UMWeb web = new UMWeb(weburl);
        web.setDescription(des);
        web.setThumb(new UMImage(activity, R.drawable.icon_logo_no));  //缩略图
        web.setTitle(title); //标题
        new ShareAction(activity).setPlatform(mMedia).withMedia(web).setCallback(listener).share();
    }

    /**
     * Here title comes before weburl, the reverse of the other two overloads. Because both are
     * Strings, swapping them still compiles but shares the wrong link and title.
     */
    public static void shareWebUrl(Activity activity, String title, String weburl, String imageUrl, String des, SHARE_MEDIA mMedia) {
        UMWeb web = new UMWeb(weburl);
        web.setDescription(des);
        web.setThumb(new UMImage(activity, imageUrl));  //缩略图
        web.setTitle(title); //标题
        new ShareAction(activity).setPlatform(mMedia).withMedia(web).share();
    }

    /**
     * 微信分享，朋友
     */
    public static void shareWeiXinImg(final Activity activity, String url) {
        // Shares to WeChat friends.
        shareWeiXin(activity,url,SHARE_MEDIA.WEIXIN);
    }

    /**
     * 微信分享,朋友
     */
    public static void shareWeiXinImg(final Activity activity, Bitmap bitmap) {
        shareWeiXin(activity,bitmap,SHARE_MEDIA.WEIXIN);
    }

    /**
     * 微信分享,朋友圈
     */
    public static void shareWeiXinCirCleImg(final Activity activity, String url) {
        // Shares to WeChat Moments instead of to friends.
        shareWeiXin(activity, url, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 微信分享,朋友圈
     */
    public static void shareWeiXinCirCleImg(final Activity activity, Bitmap bitmap) {
        shareWeiXin(activity, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 检测是否安装微信
     */
    private static boolean checkWeiXin(Context context) {
        // Uses the same install check as UpWeiXinApplets, opening the WeChat market page before
        // returning false.
        if (!BaseApplication.api.isWXAppInstalled()) {
            ApkUtil.startMarket(context, "com.tencent.mm", "微信");
            return false;
        }
        return true;
    }
}
