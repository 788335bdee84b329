/*
 * Shows a small, non-cancelable 120 by 120 dialog that displays download progress as a percentage.
 * The dialog is built in the constructor, opened with show and closed with dismiss. Any dismissal,
 * including one from dismiss, calls the listener's onDismiss.
 */
package com.cyrelix.com.video;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelix.com.R;
import com.cyrelix.com.utils.Dev;

public class DownDialog {
    private Dialog dialog;
    public TextView tv_title;
    Context context;

    /**
     * Only the progress value is displayed; fileSize is ignored, and lenth is checked only for the
     * error marker.
     */
    public void updateView(int progress, String lenth, long fileSize) {
        if (tv_title != null) {
            tv_title.setText(progress + "%");
            // When lenth contains 异常, the percentage is replaced with a fixed red error message.
            // lenth must not be null, or contains will throw.
            if (lenth.contains("异常")) {
                tv_title.setTextColor(Color.RED);
                tv_title.setText("下载异常，请重新启动程序");
            }
        }
    }

    public DownDialog(final Context cxt, final OnDialogListener listener) {
        context = cxt;
        // dialog is always null while the constructor runs, so this check always creates a new
        // Dialog.
        if (dialog == null)
            dialog = new Dialog(context, R.style.dialog);
        // The no-title feature must be requested before setContentView, or the request is
        // rejected.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.loading, null);
        dialog.setContentView(view);
        // Non-cancelable, so back presses and outside touches cannot close it; only dismiss can,
        // which also triggers the listener.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = Dev.dp2px(context, 120);
        params.height = Dev.dp2px(context, 120);
        window.setAttributes(params);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null)
                    listener.onDismiss();
            }
        });
        tv_title = (TextView) view.findViewById(R.id.tv_load_dialog);
    }

    /**
     * The title argument is not shown; the dialog keeps whatever text updateView last set.
     */
    public void show(String title) {
        dialog.show();
    }

    public void dismiss() {
        if (dialog == null)
            return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDialogListener {
        void onDismiss();
    }
}
