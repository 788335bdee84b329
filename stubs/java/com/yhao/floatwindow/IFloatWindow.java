// Stand-in for FloatWindow (not served here): one floating window built by FloatWindow.with(..).build().
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {

    boolean isShowing();

    /**
     * The view given to setView.
     */
    View getView();
}
