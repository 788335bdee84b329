/*
 * Walks the builder's context through its ContextWrapper base contexts to find an Activity. When
 * that activity is finishing or destroyed, show() returns create() instead of showing; otherwise
 * it behaves as the parent's show().
 */
package com.cyrelix.com.myview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder whose show() does not throw when its page is already finishing (a late
 * callback would otherwise crash with a bad window token): the dialog is then only created.
 */
public class FixAlertDialogBuilder extends AlertDialog.Builder {

    public FixAlertDialogBuilder(Context context) {
        super(context);
    }

    public FixAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog show() {
        Activity activity = findActivity(getContext());
        // A context with no Activity in its wrapper chain is shown normally. In the finishing
        // case, the caller gets a dialog that was never displayed.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return create();
        }
        return super.show();
    }

    private static Activity findActivity(Context context) {
        // The loop ends at the first base context that is not a wrapper, and then returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
