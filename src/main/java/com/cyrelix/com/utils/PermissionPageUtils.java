/*
 * Holds a context and opens the app-details settings page for this package. It falls back to the
 * general settings page when no activity handles the first intent.
 */
package com.cyrelix.com.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到本应用的权限设置页（应用详情页），找不到时打开系统设置。
 */
public class PermissionPageUtils {
    private final Context mContext;

    public PermissionPageUtils(Context context) {
        mContext = context;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: uri naming this app picks its details page.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        if (!startPage(intent)) {
            // If the settings page is missing too, the false result is dropped and nothing opens.
            startPage(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private boolean startPage(Intent intent) {
        // A non-Activity context can only start a page in a new task.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mContext.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
