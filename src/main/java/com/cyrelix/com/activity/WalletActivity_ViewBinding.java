/*
 * Binds WalletActivity's five view fields and routes clicks from the back, balance and commission
 * rows to its OnClick method, then reverses this in unbind. The lookups throw
 * IllegalStateException when an id is missing or has the wrong type, so the layout must contain
 * all eight ids. Each clickable view is kept in a field here because the activity holds no
 * reference to it, and unbind needs it to clear the listener.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.youth.banner.Banner;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View view7f0800a2;

    private View view7f0801ca;

    private View view7f0801c9;

    public WalletActivity_ViewBinding(WalletActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tvBanlance'", TextView.class);
        target.tvYongjing = Utils.findRequiredViewAsType(source, R.id.tv_yongjing, "field 'tvYongjing'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
        view7f0800a2 = view;
        // Debouncing drops a second tap that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_yuer, "method 'OnClick'");
        view7f0801ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_yongjin, "method 'OnClick'");
        view7f0801c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBanlance = null;
        target.tvYongjing = null;
        target.banner = null;
        target.mStateLayout = null;

        view7f0800a2.setOnClickListener(null);
        view7f0800a2 = null;
        view7f0801ca.setOnClickListener(null);
        view7f0801ca = null;
        view7f0801c9.setOnClickListener(null);
        view7f0801c9 = null;
    }
}
