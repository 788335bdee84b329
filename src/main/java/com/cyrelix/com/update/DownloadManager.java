/*
 * Lazily created, process-wide singleton holding one Dialog reference. ApkUtil stores the dialog
 * and callers ask whether it is showing. destroy() dismisses it and drops the instance, so the
 * next getInstance builds a fresh one.
 */
package com.cyrelix.com.update;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新：持有 ApkUtil.update 弹出的更新对话框，MainActivity 据此避免别的弹窗盖住它。
 */
public class DownloadManager {

    private static DownloadManager instance;
    private Dialog mUpdateDialog;

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void setUpdateDialog(Dialog dialog) {
        mUpdateDialog = dialog;
    }

    public boolean isDialogShow() {
        return mUpdateDialog != null && mUpdateDialog.isShowing();
    }

    public void destroy() {
        if (isDialogShow()) {
            mUpdateDialog.dismiss();
        }
        mUpdateDialog = null;
        instance = null;
    }
}
