/*
 * Callback that receives the soft keyboard height together with the screen orientation it was
 * measured in.
 */
package com.cyrelix.com.utils.keybord;

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int keyboardHeight, int orientation);
}
