/*
 * Hosts an AddressSelector as the content of a bottom-sheet Dialog, wires the selector's close
 * button to dismiss, and passes selection listeners through to the selector.
 */
package com.cyrelix.com.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.cyrelix.com.R;

/**
 * The province/city/district picker in a sheet at the bottom of the screen. Without a close
 * listener of the page, its close button just dismisses it.
 */
public class AddressSelectorDialog extends Dialog {

    private final AddressSelector mSelector;

    public AddressSelectorDialog(Context context) {
        super(context, R.style.bottom_dialog);
        mSelector = new AddressSelector(context);
        mSelector.setOnDialogCloseListener(this::dismiss);
        setContentView(mSelector);
        Window window = getWindow();
        if (window != null) {
            // With a transparent window background, only the selector's own white background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // About 60% of the screen, enough for a long list of districts.
            attributes.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
            // Written back so the new width and height take effect; a display 2000 px tall gives a
            // sheet 1200 px tall.
            window.setAttributes(attributes);
            // BOTTOM gravity anchors the sheet to the lower edge of the screen.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        // Passing null restores the default of dismissing on close; a custom listener replaces
        // that default, so it has to dismiss the dialog itself if that is wanted.
        mSelector.setOnDialogCloseListener(listener == null ? this::dismiss : listener);
    }
}
