/*
 * Static helpers that build explicit Intents for the app's screens, attach extras under the key
 * names the target activities read, and start them from the caller's Context. Most methods are
 * independent one-shot launches. openWeb is the main router: it first sends a deposit link to the
 * balance screen, then appends query parameters and picks one of four web activities from its
 * flags, a stored MMKV setting and the type string. openRuleSettingActivity reuses openWeb, and
 * the customer-service helper defers its launch to the UI thread. In openWeb, needFinish adds
 * FLAG_ACTIVITY_NEW_TASK when true; in the detail and special-area launchers it adds the flag when
 * false.
 */
package com.cyrelix.com.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.cyrelix.com.activity.BitmapBigActivity;
import com.cyrelix.com.activity.ClassicGoodsActivity;
import com.cyrelix.com.activity.CollageSelectPayActivity;
import com.cyrelix.com.activity.FactoryGroupDetailsActivity;
import com.cyrelix.com.activity.GoodsDetailsActivity;
import com.cyrelix.com.activity.MiaoShaYuShouActivity;
import com.cyrelix.com.activity.MyBalanceActivity;
import com.cyrelix.com.activity.MyCouponActivity;
import com.cyrelix.com.activity.NewSpecialAreaActivity;
import com.cyrelix.com.activity.NewWebViewActivity;
import com.cyrelix.com.activity.QiYuActivity;
import com.cyrelix.com.activity.RechargeResultActivity;
import com.cyrelix.com.activity.SearchHistoryActivity;
import com.cyrelix.com.activity.SelectPayActivity;
import com.cyrelix.com.activity.WebActivity;
import com.cyrelix.com.activity.webview.AgentWebViewActivity;
import com.cyrelix.com.activity.webview.AgentWebViewX5Activity;
import com.cyrelix.com.home.activity.DayUpdateActivity;
import com.cyrelix.com.home.activity.FactoryActivity;

import java.util.ArrayList;

public class ActivityUtil {
    /**
     * 打开内嵌网页界面
     *
     * @param context 上下文
     * @param type    类型
     * @param url     地址
     */
    public static void openWeb(Context context, String type, String url, boolean withFrom, boolean needFinish, boolean fromRoute) {
        // A null or empty url launches nothing and the method simply returns.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("app://depositPage")) {
            goMyBalanceActivity(context);
            return;
        }
        Intent intent = new Intent();
        // The token is read with an empty default, so an absent login still yields a string to
        // test.
        String token = CommonUtils.getValue(context, "token", "");
        // The query is appended with a question mark whatever url already holds. For example, url
        // u with token abc gives u?wechat=0&appType=Android&token=abc, and with no token the url
        // ends in token= with an empty value.
        String newUrl = url + "?wechat=" + 0 + "&appType=Android&" + "token=";
        if (!TextUtils.isEmpty(token)) {
            newUrl = newUrl + token;
        }
        if (withFrom) {
            intent.putExtra("from", "push");
        }
        // Here the new-task flag is added when needFinish is true, the opposite of
        // goDetailActivity and goSpecialActivity.
        if (needFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Route launches pass type as share_type and pick the web engine from kernel_index. Only a
        // stored 0 selects AgentWebViewActivity; any other value, including the default 1 when the
        // key was never written, selects AgentWebViewX5Activity. No height parameter is added on
        // this path.
        if (fromRoute) {
            intent.putExtra("share_type", type);
            if (MMKV.defaultMMKV().decodeInt("kernel_index", 1) == 0) {
                intent.setClass(context, AgentWebViewActivity.class);
            } else {
                intent.setClass(context, AgentWebViewX5Activity.class);
            }
        } else {
            // Outside routes, type "0" opens NewWebViewActivity with the url unchanged; any other
            // type, including null, goes to WebActivity with an extra height parameter.
            if ("0".equals(type)) {
                intent.setClass(context, NewWebViewActivity.class);
            } else {
                // The stored status_bar_height is passed through Dev.px2dip and appended as
                // &height=N after the token.
                int height = Dev.px2dip(context, MMKV.defaultMMKV().decodeInt("status_bar_height"));
                newUrl = newUrl + "&height=" + height;
                intent.setClass(context, WebActivity.class);
            }
        }
        // The final url always travels under the url extra, whichever activity was chosen.
        intent.putExtra("url", newUrl);
        context.startActivity(intent);
    }

    /**
     * 进入普通产品详细界面
     *
     * @param context
     * @param prod
     */
    public static void goDetailActivity(Context context, String prod, ArrayList<String> mRecyclerHeaderList,
                                        ArrayList<String> mBitmapList, String mVideoPath, int id, boolean needFinish) {
        // Opens the product detail screen with type fixed at 1; a null list or video path is
        // stored as a null extra rather than left out.
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("classId", id);
        intent.putExtra("prodCode", prod);
        intent.putExtra("thumbnail_banner", mRecyclerHeaderList);
        intent.putExtra("video", mVideoPath);
        intent.putExtra("banner", mBitmapList);
        // The new-task flag is added only when needFinish is false.
        if (!needFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 进入普通产品详细界面
     *
     * @param context
     * @param prod
     */
    public static void goDetailActivity(Context context, String prod, String push, boolean fromLive, ArrayList<String> mRecyclerHeaderList,
                                        ArrayList<String> mBitmapList, String mVideoPath, int id, boolean needFinish) {
        // Carries the same extras as the shorter overload, plus the push string under from and
        // fromLive under isLive.
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("classId", id);
        intent.putExtra("prodCode", prod);
        intent.putExtra("from", push);
        intent.putExtra("isLive", fromLive);
        intent.putExtra("thumbnail_banner", mRecyclerHeaderList);
        intent.putExtra("video", mVideoPath);
        intent.putExtra("banner", mBitmapList);
        if (!needFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 进入工厂拼团详细界面
     *
     * @param context
     * @param prod
     */
    public static void goFactoryDetail(Context context, String prod, String collageNo) {
        // Each extra is put only when non-null, so the receiver sees a missing key rather than a
        // null value; either or both may be absent.
        Intent intent = new Intent(context, FactoryGroupDetailsActivity.class);
        if (prod != null) {
            intent.putExtra("prodCode", prod);
        }

        if (collageNo != null) {
            intent.putExtra("collageNo", collageNo);
        }
        context.startActivity(intent);
    }

    /**
     * 进入工厂拼团详细界面
     *
     * @param context
     * @param prod
     */
    public static void goFactoryDetail(Context context, String prod, String push, boolean fromLive, String collageNo) {
        // Unlike prodCode and collageNo, from and isLive are always put, even when push is null.
        Intent intent = new Intent(context, FactoryGroupDetailsActivity.class);
        intent.putExtra("from", push);
        intent.putExtra("isLive", fromLive);

        if (prod != null) {
            intent.putExtra("prodCode", prod);
        }

        if (collageNo != null) {
            intent.putExtra("collageNo", collageNo);
        }
        context.startActivity(intent);
    }


    public static void goFactoryList(Context context) {
        Intent intent = new Intent(context, FactoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * 进入分类专区
     *
     * @param context
     * @param id      分类id
     * @param name    简介
     */
    public static void goClassActivity(Context context, int id, String name) {
        Intent intent = new Intent(context, ClassicGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * 进入专区
     *
     * @param context
     */
    public static void goSpecialActivity(Context context, int couponId, String banner, int width, int height, String couponName, boolean needFinish) {
        // couponId is stored under the moodleId key and couponName under title, so the receiver
        // must read those keys.
        Intent intent = new Intent(context, NewSpecialAreaActivity.class);
        intent.putExtra("moodleId", couponId);
        intent.putExtra("banner", banner);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("title", couponName);
        if (!needFinish) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goSpikeActivity(Context context) {
        Intent intent = new Intent(context, MiaoShaYuShouActivity.class);
        context.startActivity(intent);
    }

    public static void goDayUpActivity(Context context, int type) {
        Intent intent = new Intent(context, DayUpdateActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    public static void goCouponActivity(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        context.startActivity(intent);
    }

    public static void goSearchHistoryActivity(Context context, String key, String classifyId, String classifyName) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        // The keys are mapped as follows: key goes to type, classifyId to search, and classifyName
        // to hint.
        intent.putExtra("type", key);
        intent.putExtra("search", classifyId);
        intent.putExtra("hint", classifyName);
        context.startActivity(intent);
    }

    /**
     * This needs an Activity because the result returns to its onActivityResult with the given
     * requestCode. The CharSequence extras keep any styling on the text passed in.
     */
    public static void goSearchHistoryActivity(Activity context, String key, CharSequence classifyId, CharSequence classifyName, int requestCode, boolean needSearch) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.putExtra("type", key);
        intent.putExtra("search", classifyId);
        intent.putExtra("is_search", needSearch);
        intent.putExtra("hint", classifyName);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开七鱼客服界面
     */
    public static void openQiYuActivity(Activity activity) {
        // A null activity is ignored, since both the UI-thread post and the launch need it.
        if (activity == null) {
            return;
        }
        // 设置访客来源，标识访客是从哪个页面发起咨询的
        ConsultSource source = new ConsultSource("个人中心", "客服", "custom information string");
        // The screen opens only when Unicorn.isInit() is true; otherwise an error is logged and
        // nothing opens.
        if (Unicorn.isInit()) {
            // runOnUiThread lets callers invoke this from any thread; when already on the UI
            // thread the block runs at once.
            activity.runOnUiThread(() -> {
                Intent intent = new Intent();
                intent.putExtra("source", source);
                intent.putExtra("title", "客服");
                intent.setClass(activity, QiYuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!source.forbidUseCleanTopStart) { // 未禁止时添加 FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                activity.startActivity(intent);
            });
        } else {
            Log.e("ActivityUtil", "QIYU is not init, please init first.");
        }
    }

    public static void openRuleSettingActivity(Context context) {
        // Goes through the non-route path with type "0", so it lands in NewWebViewActivity with
        // the token query appended.
        openWeb(context, "0", "https://h5.example/appH5/", false, false, false);
    }


    public static void openBitImageActivity(Activity context, ArrayList<String> list, View imageView) {

        Intent intent = new Intent(context, BitmapBigActivity.class);
        intent.putExtra("urls", list);
        // Shared-element transitions need API 21. The passed view is paired by the transition name
        // sharedView, which the target layout must also use; older devices get a plain launch.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context, imageView, "sharedView");
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static void goRechargeResultActivity(Context context, String orderId) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void goMyBalanceActivity(Context context) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * This overload opens SelectPayActivity, not the balance screen, passing the order id, the
     * amount string as price, and toWeichat as is_weichat.
     */
    public static void goMyBalanceActivity(Context context, String orderid, String PayMoney, boolean toWeichat) {
        Intent intent = new Intent(context, SelectPayActivity.class);
        intent.putExtra("orderid", orderid);
        intent.putExtra("price", PayMoney);
        intent.putExtra("is_weichat", toWeichat);
        context.startActivity(intent);
    }

    public static void goCollageSelectPayActivity(Context context, String orderid, String payMoney) {
        Intent intent = new Intent(context, CollageSelectPayActivity.class);
        intent.putExtra("orderid", orderid);
        intent.putExtra("price", payMoney);
        context.startActivity(intent);
    }

}
