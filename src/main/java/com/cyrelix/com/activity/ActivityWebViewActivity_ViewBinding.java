/*
 * Adds the back and share button clicks of ActivityWebViewActivity to the bindings made by
 * NewWebViewActivity_ViewBinding, and forwards both clicks to OnClick. The parent constructor runs
 * first, so its views are bound before these. unbind clears this class's listeners and then hands
 * over to the parent's unbind.
 */
package com.cyrelix.com.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ActivityWebViewActivity_ViewBinding extends NewWebViewActivity_ViewBinding {
    private ActivityWebViewActivity target;

    private View view7f0c0024;
    private View view7f0c003a;

    public ActivityWebViewActivity_ViewBinding(ActivityWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityWebViewActivity_ViewBinding(final ActivityWebViewActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f0c0024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'OnClick'");
        view7f0c003a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here before the parent's unbind can run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f0c0024.setOnClickListener(null);
        view7f0c0024 = null;
        view7f0c003a.setOnClickListener(null);
        view7f0c003a = null;

        // Runs last, so the parent releases its own bindings after this class has cleared its
        // listeners.
        super.unbind();
    }
}
