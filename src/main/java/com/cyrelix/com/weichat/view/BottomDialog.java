/*
 * Builds a full-width dialog pinned to the bottom of the window around a caller's view, and can
 * optionally stretch it to full height.
 */
package com.cyrelix.com.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrelix.com.R;

/**
 * A dialog showing the given view as a sheet along the bottom of the screen, full width.
 * A touch outside or Back closes it.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, View contentView) {
        this(context, contentView, false);
    }

    /**
     * @param fullScreen true makes the dialog cover the whole screen (the view then draws its own
     *                   dimmed area above the sheet and closes the dialog from there); the window
     *                   also resizes for the keyboard so an input stays in sight
     */
    public BottomDialog(Context context, View contentView, boolean fullScreen) {
        super(context, R.style.bottom_dialog);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A transparent background drops the default dialog frame and its insets. Only the
            // view's own background then shows, and the width really reaches the screen edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Width always fills the screen. Height either wraps the view, giving a sheet, or
            // fills the screen when fullScreen is true.
            attributes.height = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            // Bottom gravity anchors a wrapped sheet to the lower edge. At full height it has no
            // visible effect.
            window.setGravity(Gravity.BOTTOM);
            if (fullScreen) {
                // Resize mode shrinks the window when the keyboard opens, so content laid out from
                // the top moves up with it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }
}
