/*
 * Connects three views in SuggestNewActivity's layout to its onClick method and detaches them
 * again in unbind. Each view is found under the given root and kept in a field so unbind can
 * remove its listener. Each gets a DebouncingOnClickListener, which passes one click and drops
 * others that arrive before the main thread resets it. unbind may run only once.
 */
package com.cyrelix.com.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class SuggestNewActivity_ViewBinding implements Unbinder {
    private SuggestNewActivity target;

    private View view7f09009d;

    private View view7f090306;

    private View view7f090305;

    /**
     * Searches the activity's whole decor view, so the content view must already be set.
     */
    public SuggestNewActivity_ViewBinding(SuggestNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuggestNewActivity_ViewBinding(final SuggestNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and its message names the method
        // being bound.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onClick must tell the three views apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_view, "method 'onClick'");
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target marks the binding as used; a second call throws here instead of failing
        // on the already cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
    }
}
