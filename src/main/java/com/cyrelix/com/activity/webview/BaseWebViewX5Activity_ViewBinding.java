/*
 * Looks up the five views BaseWebViewX5Activity uses and assigns them to its package-visible
 * fields, throwing if any id is missing from the layout. unbind nulls those fields again and can
 * run only once.
 */
package com.cyrelix.com.activity.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class BaseWebViewX5Activity_ViewBinding implements Unbinder {
    private BaseWebViewX5Activity target;

    public BaseWebViewX5Activity_ViewBinding(BaseWebViewX5Activity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public BaseWebViewX5Activity_ViewBinding(BaseWebViewX5Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class; the description string names the
        // field in any error.
        target.mContainerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'mContainerView'", LinearLayoutCompat.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", AppCompatTextView.class);
        target.btnMore = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", AppCompatImageView.class);
        target.mNewTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.new_title_bar_layout, "field 'mNewTitleBarLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseWebViewX5Activity target = this.target;
        // Reading target into a local first lets the fields be cleared after the binding has
        // dropped its own reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerView = null;
        target.mTitleTextView = null;
        target.btnMore = null;
        target.btnShare = null;
        target.mNewTitleBarLayout = null;
    }
}
