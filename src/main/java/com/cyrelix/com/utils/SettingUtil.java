/*
 * Tries the notification settings page for this package, choosing the action and extras by Android
 * version. It falls back to the app details page when no activity takes the intent.
 */
package com.cyrelix.com.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 系统设置页跳转
 */
public class SettingUtil {

    /**
     * 打开本应用的通知设置页，系统没有该页时打开应用详情页。
     */
    public static void startNotificationSetting(Context context) {
        Intent intent = new Intent();
        // From Android O, the public action takes the package through EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // Android 5-7 take the package and uid as plain extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // Copies the flags set on the first intent, so NEW_TASK carries over for a
            // non-Activity context.
            details.addFlags(intent.getFlags());
            try {
                // If this page is missing too, the error is swallowed and nothing opens.
                context.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
