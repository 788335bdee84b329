/*
 * Fills WebActivity's mWv and mStateLayout from the layout and clears them in unbind. mWv is the
 * com.tencent.smtt.sdk WebView, not the platform one. No listeners are set.
 */
package com.cyrelix.com.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.tencent.smtt.sdk.WebView;
import com.cyrelix.com.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        // Looked up as the SDK's WebView class, so a platform WebView under frm_h5 makes the
        // lookup throw.
        target.mWv = Utils.findRequiredViewAsType(source, R.id.frm_h5, "field 'mWv'", WebView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // unbind works once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;
        target.mStateLayout = null;
    }
}
