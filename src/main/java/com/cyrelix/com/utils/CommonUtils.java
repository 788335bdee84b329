/*
 * Static helpers shared across the app: MD5 hex hashing, string and int values in the private
 * "cyrelix" SharedPreferences file, screen and status bar sizes, number, time and price
 * formatting, regex input checks, click throttling, toasts, and handing the signed-in user to the
 * Unicorn customer service SDK and the MobclickAgent analytics. Two static timestamps are shared
 * by every caller: one for the one-second click check and one for the three-second back-key check.
 * saveQiyuInfo stores the phone number under "phone_num" in the default MMKV. getPhoneInfo later
 * reads that number along with the "token" preference, so its report shows an empty account until
 * a sign-in has been saved.
 */
package com.cyrelix.com.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.bean.YSFUserInfoReq;
import com.cyrelix.com.bean.respones.login.RegisterFirstBean;

import java.io.File;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.Observer;

public class CommonUtils {
    private static final int SPACE_TIME = 1000;         // 1秒钟点击间隔
    private static final int BACK_SPACE_TIME = 3000;    // 3秒返回键   双击退出间隔
    /**
     * Time in milliseconds of the last isDoubleClick() call. It starts at 0, so the first call
     * after launch never counts as a double click.
     */
    private static long lastClickTime;
    /**
     * Same role as lastClickTime but used only by isBackDoubleClick(), so the click check and the
     * back-key check never disturb each other.
     */
    private static long lastBackClickTime;

    /**
     * 对str进行md5加密
     */

    public static String MD5Encode(String str, String encoding) {
        MessageDigest md;
        String newStr = str;
        try {
            // The result is 32 lowercase hex characters, two for each of the 16 digest bytes. Any
            // exception, such as an unsupported encoding name, is swallowed and the input itself
            // is returned unchanged, so a null str comes back as null.
            md = MessageDigest.getInstance("MD5");
            // With a null or empty encoding name the platform default charset turns str into
            // bytes.
            if (encoding == null || "".equals(encoding)) {
                newStr = byteArrayToHexString(md.digest(str.getBytes()));
            } else {
                newStr = byteArrayToHexString(md.digest(str
                        .getBytes(encoding)));
            }

        } catch (Exception ignored) {
        }
        return newStr;
    }

    /**
     * Appends two hex digits per byte in array order; an empty array gives "" and a null array
     * throws NullPointerException.
     */
    public static String byteArrayToHexString(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            sb.append(byteToHexString(b[i]));
        }
        return sb.toString();
    }

    // 把字节加密成16进制
    public static String byteToHexString(byte b) {
        // Java bytes are signed, so negative values are moved into 0..255 first. Byte -1 becomes
        // 255, which splits into 15 and 15 and gives "ff"; byte 10 splits into 0 and 10 and gives
        // "0a".
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigIts[d1] + hexDigIts[d2];
    }

    /**
     * Lowercase hex digits, indexed by a 4-bit value from 0 to 15.
     */
    private static final String[] hexDigIts = new String[]{"0", "1", "2", "3",
            "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 获取版本号
     *
     * @param context 上下文信息
     * @return 如 1.0.0
     */
    public static String getVersion(Context context) {
        String version;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // versionName comes from the manifest. If the package lookup fails, the error is
            // logged and "1.0.0" is returned instead.
            version = info.versionName;
        } catch (Exception e) {
            Log.e("getVersion", e.toString());
            version = "1.0.0";
        }
        return version;
    }

    /**
     * 设置 一个 共享区域的值
     *
     * @param context
     * @param key
     * @param value
     */
    public static void setValue(Context context, String key, String value) {
        // All setValue/getValue overloads must use the same "cyrelix" file, or values written here
        // cannot be read back.
        SharedPreferences preferences = context.getSharedPreferences("cyrelix", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setValue(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences("cyrelix", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 得到 一个 共享区域的值
     *
     * @param context
     * @param key
     * @param def
     */
    public static String getValue(Context context, String key, String def) {
        // A null context yields "" rather than def, so a caller's default is ignored in that case.
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences("cyrelix", Context.MODE_PRIVATE);
        return preferences.getString(key, def);
    }

    /**
     * 得到 一个 共享区域的值
     *
     * @param context
     * @param key
     * @param def
     */
    public static int getIntValue(Context context, String key, int def) {
        // Unlike getValue, a null context throws NullPointerException here. A missing key gives
        // def, and a key that was stored as a String by the other setValue throws
        // ClassCastException.
        SharedPreferences preferences = context.getSharedPreferences("cyrelix", Context.MODE_PRIVATE);
        return preferences.getInt(key, def);
    }

    //手机屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // heightPixels of the default display's metrics, in physical pixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    //状态栏高度
    public static int getStatusHeight(Context context) {
        int result = 0;
        // Looks up the framework dimen by name. If the lookup fails, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException, so the initial 0 is never
        // returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    //Android 6.0 设置状态栏黑色透明 版本要大于6.0
    public static void android6_SetStatusBarLightMode(Window window) {
        // Below API 23 nothing changes. setSystemUiVisibility replaces the whole flag set, so any
        // other system UI flags set earlier on this decor view are cleared, leaving only dark
        // status bar icons over a transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 获取应用区域高度(除去虚拟按键)
     *
     * @param a
     * @return
     */
    public static int getAppHeight(Activity a) {
        // 获取到窗口的可显示区域
        Rect r = new Rect();
        // The visible frame leaves out areas covered by system bars and the soft keyboard, so the
        // height shrinks while the keyboard is open.
        a.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // 可显示高度即真正应用高度
        return r.height();
    }

    /**
     * 判断数据是否存在
     *
     * @param str
     * @return
     */
    public static boolean isExist(Object str) {
        // Only null and the exact String "" count as absent, because "".equals matches nothing
        // else; " " or an empty StringBuilder count as present.
        return !(str == null || "".equals(str));
    }

    /**
     * 当数据超过1000 就转换成 k
     *
     * @param number
     * @return
     */
    public static String getNumberK(int number) {
        // Only values strictly above 1000 are shortened, and integer division drops the remainder:
        // 1000 stays "1000", 1999 gives "1k" and 25600 gives "25k". Zero and negatives are printed
        // as they are.
        if (number > 1000) {
            return number / 1000 + "k";
        } else {
            return number + "";
        }
    }

    /**
     * list转换成字符串
     */
    public static String ListToString(List<String> list) {
        // A null list throws NullPointerException and an empty one gives "". Each element is
        // followed by a comma and the last comma is cut off, so ["a", "b"] gives "a,b"; a null
        // element appears as "null".
        if (list.size() == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append(list.get(i)).append(",");
        }
        return stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
    }

    /**
     * 获取数子
     *
     * @param paramInt - int
     * @return 返回类型 - String
     */
    public static String getString(int paramInt) {
        // Two-digit field used by the time formats. Values 1 to 9 get a leading zero (7 gives
        // "07"), 10 and above are printed as is (125 stays "125"), and zero or any negative gives
        // "00".
        if (paramInt > 0) {
            if (paramInt < 10) {
                return "0" + paramInt;
            } else {
                return "" + paramInt;
            }
        }

        return "00";

    }

    //转换成 分：秒
    public static String format(int secont) {
        // Minutes are not capped at 59: 75 seconds gives "01:15" and 3700 gives "61:40".
        if (secont < 60)//小于 1分钟
            return "00:" + getString(secont);
        else
            return getString(secont / 60) + ":" + getString(secont % 60);
    }


    //转换成 00：00：00
    public static String formatHMS(int secont) {
        //大于 1分钟
        if (secont < 60)
            return "00:00:" + getString(secont);
        else if (secont >= 60 && secont < 3600)//大于 1小时
            return "00:" + getString(secont / 60) + ":" + getString(secont % 60);
        else {
            // Hours are not capped. 3725 splits into 1, 2 and 5 and gives "01:02:05". Anything
            // below 60, negatives included, goes through getString, so -5 gives "00:00:00".
            String string = getString(secont / 3600);
            String string1 = getString((secont % 3600) / 60);
            String string2 = getString((secont % 3600) % 60);
            return string + ":" + string1 + ":" + string2;
        }
    }

    //转换成 时间00:00:00
    public static String formatDHMS(int secont) {
        //大于 1分钟
        if (secont < 60)
            return "00:" + getString(secont);
        else if (secont >= 60 && secont < 3600)//大于 1小时
            return getString(secont / 60) + ":" + getString(secont % 60);
        else if (secont >= 3600 && secont < 86400) {//大于1天
            // From one hour up to one day the result has three fields (3725 gives "01:02:05"),
            // while below an hour it has only two, so callers get a varying number of fields.
            String string = getString(secont / 3600);
            String string1 = getString((secont % 3600) / 60);
            String string2 = getString((secont % 3600) % 60);
            return string + ":" + string1 + ":" + string2;
        } else {
            // From a full day up there are four fields. 90061 seconds is one day plus 5661, and
            // 5661 / 3600 gives 1 hour; the 61 seconds left in that hour give 1 minute and 1
            // second, so the result is "01:01:01:01". Minutes can use secont % 3600 because a day
            // is a whole number of hours.
            String day = getString(secont / 86400);
            String string = getString((secont % 86400) / 3600);
            String string1 = getString((secont % 3600) / 60);
            String string2 = getString((secont % 3600) % 60);
            return day + ":" + string + ":" + string1 + ":" + string2;
        }
    }


    /**
     * 是否连续点击
     *
     * @return 返回类型 - boolean
     */
    public static boolean isDoubleClick() {
        // Returns true when this call comes within SPACE_TIME ms of the previous call from
        // anywhere in the app. The timestamp is updated on every call, even when true is returned,
        // so a steady run of taps less than a second apart keeps returning true.
        long lastClickTime2 = System.currentTimeMillis();
        long timeD = lastClickTime2 - lastClickTime;
        boolean isDoubleClick = timeD <= SPACE_TIME ? true : false;
        lastClickTime = lastClickTime2;
        return isDoubleClick;
    }

    /**
     * 重制上次时间
     */
    public static void resetLastClickTime() {
        // After a reset the next isDoubleClick() compares against 0 and so returns false.
        lastClickTime = 0;
    }

    /**
     * 是否连续点击退出
     *
     * @return 返回类型 - boolean
     */
    public static boolean isBackDoubleClick() {
        // Same scheme as isDoubleClick(), but with the 3000 ms window and its own timestamp. The
        // first back press returns false, and a second one within 3 s returns true.
        long lastClickTime2 = System.currentTimeMillis();
        long timeD = lastClickTime2 - lastBackClickTime;
        boolean isDoubleClick = timeD <= BACK_SPACE_TIME ? true : false;
        lastBackClickTime = lastClickTime2;
        return isDoubleClick;
    }

    @SuppressLint("CheckResult")
    public static void isDoubleClick(View view, View.OnClickListener listener) {
        // Despite the name, this returns nothing: it installs a one-second throttled click handler
        // through preventRepeatedClick.
        preventRepeatedClick(view, 1, listener);
    }


    @SuppressLint("CheckResult")
    public static void isDoubleClick(final View view, int s, View.OnClickListener listener) {
        // The throttle window is s seconds.
        preventRepeatedClick(view, s, listener);
    }

    @SuppressLint("CheckResult")
    public static void isBackDoubleClick(View view, View.OnClickListener listener) {
        // Installs a three-second throttle on the same path as the overloads above.
        preventRepeatedClick(view, 3, listener);
    }


    /**
     * 防止按钮多次点击
     *
     * @param view
     * @param listener
     */
    public static void preventRepeatedClick(final View view, int s, final View.OnClickListener listener) {
        // RxView.clicks installs its own OnClickListener on the view, so a listener set earlier is
        // replaced and a later setOnClickListener call stops this one. throttleFirst passes the
        // first click and drops the rest for s seconds: with s = 1, taps at 0 ms, 400 ms and 1200
        // ms reach the listener only for the first and the third.
        RxView.clicks(view).throttleFirst(s, TimeUnit.SECONDS).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Void aVoid) {
                listener.onClick(view);
            }
        });

    }

    /**
     * 判断列表是否非空
     *
     * @param list
     * @return
     */
    public static boolean notEmpty(List list) {
        // False for a null list or one of size 0, true otherwise.
        return !(list == null || list.size() <= 0);

    }

    /**
     * 保存图片更新到相册
     *
     * @param context
     * @param filePath
     */
    public static void galleryAddPic(Context context, String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 格式化金额，保留两位小数
     *
     * @param price
     * @return
     */
    public static String formatPrice(String price) {
        // new BigDecimal throws NumberFormatException for text that is not a number and
        // NullPointerException for null. The value passes through double, and "0.00" always prints
        // two decimals, so "3" gives "3.00" and "12.5" gives "12.50". The decimal separator
        // follows the default locale.
        BigDecimal bigDecimal = new BigDecimal(price);
        double d_price = bigDecimal.doubleValue();
        //0.00（保留2位有效数字，不够的补0）  #0.00  （保留2位有效数字，只保留用得着的位数）
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(d_price);
    }

    /**
     * 实现文本复制功能
     *
     * @param content
     */
    public static void copyText(Context context, CharSequence content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing when the clipboard service is unavailable; the clip label is fixed.
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        }
    }

    public static Typeface getTypeFace(Context context, String path) {
        // A new Typeface is created from the asset at path on each call, and a missing asset makes
        // createFromAsset throw.
        Typeface mtypeface = Typeface.createFromAsset(context.getAssets(), path);
        return mtypeface;
    }

    /**
     * 匹配手机号
     *
     * @param mobiles 手机号
     * @return boolean
     */
    public static boolean checkMobile(String mobiles) {
        // Whole-string match: an optional 0, 86 or +86, then 1, a second digit from 3 to 9 and
        // nine more digits. "+8613900000000" and "13900000000" pass, while "12900000000" fails on
        // its second digit. A null argument throws.
        String regex = "(?:0|86|\\+86)?1[3456789]\\d{9}";
        return Pattern.matches(regex, mobiles);
    }

    /**
     * 判断用户名 只能是汉字 和英文字母
     *
     * @param fullName
     * @return
     */
    public static boolean isValidName(String fullName) {
        // At least one character is required, so "" fails. ASCII letters and CJK ideographs in
        // U+4E00..U+9FA5 pass, while digits and spaces fail.
        String chineseRegex = "[a-zA-Z|\\u4e00-\\u9fa5]+";
        return Pattern.compile(chineseRegex).matcher(fullName).matches();
    }

    /**
     * 匹配全为空格
     *
     * @param str
     * @return
     */
    public static boolean isAllSpace(String str) {
        // Matches one or more whitespace characters and nothing else. An empty string returns
        // false, so emptiness has to be checked separately.
        String name_pattern = "^\\s+$";
        return Pattern.compile(name_pattern).matcher(str).matches();
    }

    /**
     * 拨打电话
     *
     * @param context 上下文
     * @param phone   电话
     */
    public static void call(Context context, String phone) {
        // With CALL_PHONE granted, the number is dialled at once through ACTION_CALL. Otherwise a
        // toast explains why, the user is sent to the permission screen, and no call is made.
        int checkPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        } else {
            showToast(context, R.string.tip_permission_call);
            new PermissionPageUtils(context).jumpPermissionPage();
        }

    }

    /**
     * Takes the sign-in result, stores the phone, signs the analytics session in, and then builds
     * and sends the customer service profile, so all three use the same phone and name.
     */
    public static void saveQiyuInfo(RegisterFirstBean.ModelBean bean) {
        String phone = bean.getPhone();
        // Stored so that getPhoneInfo can report the account later.
        MMKV.defaultMMKV().encode("phone_num", phone);
        YSFUserInfo userInfo = new YSFUserInfo();
        String ruserId = bean.getUserId();
        String realName = bean.getRealName();
        userInfo.userId = ruserId;
        userInfo.authToken = "auth-token-from-user-server";
        // The analytics session is signed in under "name(phone)".
        MobclickAgent.onProfileSignIn(realName + "(" + phone + ")");

        // The list keeps insertion order: the plain name, then the phone, then six indexed entries
        // numbered 0 to 5, each carrying a key, a value and a label.
        ArrayList<YSFUserInfoReq> arrayList = new ArrayList<>();

        YSFUserInfoReq.Phone phones = new YSFUserInfoReq.Phone("mobile_phone", phone, false);
        YSFUserInfoReq.Normal normal = new YSFUserInfoReq.Normal("real_name", realName);

        YSFUserInfoReq.Index index = new YSFUserInfoReq.Index("realName", realName, 0, "客户姓名");
        YSFUserInfoReq.Index index1 = new YSFUserInfoReq.Index("vipLevel", bean.getVipLevel(), 1, "普通门店");
        YSFUserInfoReq.Index index2 = new YSFUserInfoReq.Index("phone", bean.getPhone(), 2, "登录帐号");
        YSFUserInfoReq.Index index3 = new YSFUserInfoReq.Index("belongSalesMan", bean.getBelongSalesMan(), 3, "所属业务员");
        YSFUserInfoReq.Index index4 = new YSFUserInfoReq.Index("buyTimes", String.valueOf(bean.getBuyTimes()), 4, "购买次数");
        YSFUserInfoReq.Index index5 = new YSFUserInfoReq.Index("regDate", bean.getRegDate(), 5, "注册时间");

        arrayList.add(normal);
        arrayList.add(phones);
        arrayList.add(index);
        arrayList.add(index1);
        arrayList.add(index2);
        arrayList.add(index3);
        arrayList.add(index4);
        arrayList.add(index5);
        //集合转换成json字符串
        Gson gson = new Gson();
        // Gson writes the whole list as one JSON array string, which becomes userInfo.data before
        // the profile is handed to Unicorn.setUserInfo.
        String json = gson.toJson(arrayList);

        userInfo.data = json;
        Unicorn.setUserInfo(userInfo);
    }

    /**
     * 通过屏幕尺寸判断是PAD还是手机
     */
    public static boolean isPad(Context context) {
        //判断是pad还是 手机
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    /**
     * 显示Toast
     *
     * @param context context
     * @param message message
     */
    public static Toast showToast(Context context, CharSequence message) {
        // Null or empty text shows nothing and returns null, so callers must check the result
        // before calling cancel().
        if (TextUtils.isEmpty(message)) {
            return null;
        }

        Toast toast;
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.CENTER, 0, 0);
        // A text toast has no view from Android 11 on: it is shown as the system draws it.
        View v = toast.getView();
        if (v == null) {
            toast.show();
            return toast;
        }
        // When the platform still supplies a default toast view, it gets a custom background. The
        // framework's "message" TextView, found by its system id, then gets centered 14 dp white
        // text.
        v.setBackgroundResource(R.drawable.toast_shape_bg);
        Resources resources = Resources.getSystem();
        int id1 = resources.getIdentifier("message", "id", "android");

        TextView tv = v.findViewById(id1);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv.setTextColor(Color.WHITE);// 字体颜色设置白色
        toast.show();
        return toast;
    }

    public static Toast showToast(Context context, int resId) {
        // Same styling as showToast(Context, CharSequence) but with no empty check; an unknown
        // resId makes makeText throw.
        Toast toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View v = toast.getView();
        if (v == null) {
            toast.show();
            return toast;
        }
        v.setBackgroundResource(R.drawable.toast_shape_bg);
        Resources resources = Resources.getSystem();
        int id1 = resources.getIdentifier("message", "id", "android");
        TextView tv = v.findViewById(id1);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv.setTextColor(Color.WHITE);// 字体颜色设置白色
        toast.show();
        return toast;
    }

    /**
     * 显示自定义Toast
     *
     * @param context context
     * @param resId   resId
     */
    public static Toast showCustomToast(Context context, @StringRes int resId) {
        Toast toast;
        toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.CENTER, 0, 0);
        // makeText only creates the toast; its view is then replaced by custom_toast_layout, whose
        // toast_message TextView shows resId.
        View v = View.inflate(context, R.layout.custom_toast_layout, null);
        TextView textView = v.findViewById(R.id.toast_message);
        textView.setText(resId);
        toast.setView(v);
        toast.show();
        return toast;
    }

    public static StringBuilder getPhoneInfo(boolean isLogin) {
        StringBuilder stringBuilder = new StringBuilder();

        // Before any saveQiyuInfo call has stored a number, the account line is empty.
        String phone_num = MMKV.defaultMMKV().getString("phone_num", "");
        String token = CommonUtils.getValue(BaseApplication.getInstance(), "token", "");
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines and ends it with a newline,
        // so a long token can span several lines of the report.
        String encodeToString = Base64.encodeToString(token.getBytes(), 0);

        stringBuilder.append("汇童易版本号：").append("3.9.1");
        stringBuilder.append("\n当前账号：").append(phone_num);
        stringBuilder.append("\n登录状态：").append(isLogin);
        stringBuilder.append("\n安卓版本：").append(android.os.Build.VERSION.RELEASE);
        stringBuilder.append("\n手机品牌：").append(Build.MANUFACTURER);
        stringBuilder.append("\n手机型号：").append(Build.MODEL);
        stringBuilder.append("\ntoken：").append(encodeToString);

        return stringBuilder;
    }
}
