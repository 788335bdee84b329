/*
 * Static helpers around InputMethodManager to toggle, show, hide and query the soft keyboard, plus
 * a hit test telling whether a touch landed outside an EditText so callers can hide the keyboard
 * on outside taps. Each call looks the service up from the given context; nothing is kept between
 * calls.
 */
package com.cyrelix.com.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Describe:控制软键盘开关帮助类
 */

public class SoftkeyboardUtil {

    /**
     * 切换软键盘
     */
    public static void toggleSoftInputKeyboard(Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is used for showing, and HIDE_NOT_ALWAYS means a keyboard forced open with
        // SHOW_FORCED is not hidden by this toggle.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


    }

    /**
     * 隐藏输入法键盘
     */
    public static void hideSoftInputKeyboard(Context context, View view) {

        // The view only supplies its window token, so any view attached to the current window can
        // be passed.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制隐藏键盘
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInputKeyboard(Context context, View view) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);

    }


    /**
     * 输入法状态
     */
    public static boolean isShow(Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() reports whether a view is currently active in the input method, which is not
        // strictly the same as the keyboard being on screen.
        return imm.isActive();
    }


    /**
     * 点击其他区域隐藏键盘的关键函数
     */

    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Any view other than an EditText yields false, so the keyboard is only hidden when a text
        // field is involved.
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as inside; e.g. a field at left 40 and width 200 gives right 240, so a
            // tap at x 250 returns true and one at x 240 returns false.
            if (event.getX() < left || event.getX() > right
                    || event.getY() < top || event.getY() > bottom) {
                // 点击的是输入框以外的区域，需要隐藏键盘
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
