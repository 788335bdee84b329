package com.cyrelix.com.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.cyrelix.com.update.OnButtonClickListener;

/**
 * 应用升级与应用市场跳转
 */
public class ApkUtil {
    /**
     * Set on both the download request and the install intent, so the file is offered to the
     * package installer.
     */
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * 弹出升级对话框。点"立即更新"后用系统下载器下载 apk，下载完成后打开安装界面。forced 为 true 时
     * 对话框不可取消、没有取消按钮，并在下载时一直显示。按钮点击回调 listener（UPDATE 或 CANCEL），
     * listener 可为 null。
     */
    public static void update(Context context, String apkUrl, String version, String content,
                              boolean forced, OnButtonClickListener listener) {
        // The positive button gets a null listener here and a real one after show(). A listener
        // set on the button view replaces the dialog's automatic dismiss, which is what lets a
        // forced dialog stay open after the click.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 " + version)
                .setMessage(content)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("以后再说", (dialog, which) -> {
                if (listener != null) {
                    listener.onButtonClick(OnButtonClickListener.CANCEL);
                }
            });
        }
        // show() creates the dialog, so getButton below finds the button only after this call.
        AlertDialog dialog = builder.show();
        // Handed to the singleton so isDialogShow() can tell whether this prompt is still on
        // screen.
        com.cyrelix.com.update.DownloadManager.getInstance(context).setUpdateDialog(dialog);
        Button updateButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        updateButton.setOnClickListener(v -> {
            // The application context is used because the completion receiver is registered on it
            // and must outlive the dialog and its activity.
            download(context.getApplicationContext(), apkUrl, version);
            if (forced) {
                // A forced update keeps the dialog up so the app cannot be used meanwhile.
                updateButton.setEnabled(false);
                updateButton.setText("正在下载…");
            } else {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onButtonClick(OnButtonClickListener.UPDATE);
            }
        });
    }

    /**
     * 打开应用市场中 packageName 的详情页；没有应用市场时提示先安装 appName。
     */
    public static void startMarket(Context context, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }

    private static void download(Context context, String apkUrl, String version) {
        // A null or empty url only shows a toast; no download is queued and no receiver is
        // registered.
        if (TextUtils.isEmpty(apkUrl)) {
            Toast.makeText(context, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id;
        try {
            // The millisecond file name gives each download a new file in the app's external
            // Downloads folder. The notification shows while downloading and after completion.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl))
                    .setTitle(TextUtils.isEmpty(version) ? "新版本下载" : "新版本 " + version)
                    .setMimeType(APK_MIME)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                            "update_" + System.currentTimeMillis() + ".apk");
            // enqueue returns the id that the receiver below compares against and later queries.
            id = manager.enqueue(request);
        } catch (Exception e) {
            // No usable download service (or a non-http url): leave it to the browser.
            openInBrowser(context, apkUrl);
            return;
        }
        Toast.makeText(context, "正在下载新版本", Toast.LENGTH_SHORT).show();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // DOWNLOAD_COMPLETE is broadcast for every finished download, so other downloads
                // are ignored; a missing extra reads as -1.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                // Unregistering first makes the receiver act only once; until its own download
                // completes, it stays registered.
                ctx.unregisterReceiver(this);
                install(ctx, manager, id);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Sent by the system download provider, another app, so the receiver must be exported.
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private static void install(Context context, DownloadManager manager, long id) {
        boolean success = false;
        // try-with-resources closes the cursor; a null cursor or an empty result leaves success
        // false.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                success = status == DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        // The content uri is requested only for a successful download; a null uri is treated like
        // a failed download.
        Uri apk = success ? manager.getUriForDownloadedFile(id) : null;
        if (apk == null) {
            Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, APK_MIME);
        // The read grant lets the installer open the content uri; NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A url that no app can view ends with the same invalid-address toast as an empty one.
     */
    private static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "下载地址无效", Toast.LENGTH_SHORT).show();
        }
    }
}
