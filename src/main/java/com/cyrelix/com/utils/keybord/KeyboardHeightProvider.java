/*
 * Measures the soft keyboard height by showing an invisible, zero-width, full-height popup over
 * the activity that the system resizes when the keyboard opens. Every layout pass of the popup's
 * content compares the visible display frame with the display size and passes the gap to the
 * registered KeyboardHeightObserver. Construct the provider, set an observer, then call start once
 * the activity's content view has a window token. Call close when done: it drops the observer and
 * dismisses the popup.
 */
package com.cyrelix.com.utils.keybord;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;

public class KeyboardHeightProvider extends PopupWindow {

    private static final String TAG = "sample_KeyboardHeightProvider";

    private Activity activity;
    private boolean isWindow;
    private KeyboardHeightObserver observer;

    private int keyboardPortraitHeight;
    private int keyboardLandscapeHeight;
    private View popupView;
    private View parentView;


    /**
     * isWindow only matters on API 21 and above, where it adds
     * BaseApplication.STATUS_BAR_HEIGHT_VALUE to every measured height.
     */
    public KeyboardHeightProvider(Activity activity,boolean isWindow) {
        super(activity);
        this.activity = activity;
        this.isWindow=isWindow;
        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);

        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes the popup shrink above the
        // keyboard, and that shrinking is what the measurement depends on.
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE | LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // Width 0 keeps the popup from covering or blocking the activity, while MATCH_PARENT
        // height lets its bottom edge follow the keyboard.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);

        // Fires on every layout pass, so the observer may receive the same height several times in
        // a row.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (popupView != null) {
                handleOnGlobalLayout();
            }
        });

    }

    public void start() {

        // A popup cannot be shown before the parent has a window token, so calling start too early
        // does nothing and it has to be called again later; the isShowing check makes repeated
        // calls harmless.
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            // Placed at the top-left corner with no gravity, so the popup's frame lines up with
            // the screen origin.
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // Cleared before dismissing, so no further heights reach the old observer.
        this.observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }


    private void handleOnGlobalLayout() {

        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int orientation = getScreenOrientation();
        int keyboardHeight;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Example: display height 1920 and visible bottom 1120 give 800, plus the status bar
            // value when isWindow is true.
            keyboardHeight=screenSize.y - (rect.bottom)+(isWindow?BaseApplication.STATUS_BAR_HEIGHT_VALUE:0);
        } else {
             keyboardHeight=screenSize.y - (rect.bottom);
        }

        // Zero means the keyboard is hidden and is reported without touching the stored
        // per-orientation heights.
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        } else {
            // Any orientation other than portrait is stored as landscape, so each field keeps the
            // last nonzero height seen in that orientation.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                keyboardPortraitHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
            } else {
                keyboardLandscapeHeight = keyboardHeight;
                notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
            }
        }
    }

    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }
}
