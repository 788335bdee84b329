/*
 * Looks up the back-button layout, title text and web view in a view tree and stores them in the
 * matching fields of RuleActivity; unbind later clears those fields. Each lookup throws if the id
 * is missing or the view has another type.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class RuleActivity_ViewBinding implements Unbinder {
    private RuleActivity target;

    public RuleActivity_ViewBinding(RuleActivity target) {
        // Searches the window's decor view, so the activity's layout must already be inflated when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RuleActivity_ViewBinding(RuleActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mWv = Utils.findRequiredViewAsType(source, R.id.wb, "field 'mWv'", WebView.class);
    }

    @Override
    public void unbind() {
        RuleActivity target = this.target;
        // A second unbind throws here, because the first call sets target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.mWv = null;
    }
}
