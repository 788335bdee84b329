/*
 * Binds NewWebViewActivity's views. It looks up the WebView into mWv and routes clicks on
 * back_layout to OnClick through a debouncing listener. The clicked view is kept so that unbind
 * can remove its listener and drop every reference to the activity.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class NewWebViewActivity_ViewBinding implements Unbinder {
    private NewWebViewActivity target;

    /**
     * Holds the back_layout view so unbind can clear its listener.
     */
    private View view7f09009d;

    public NewWebViewActivity_ViewBinding(NewWebViewActivity target) {
        // By default, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewWebViewActivity_ViewBinding(final NewWebViewActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the view is missing or of another type, instead of leaving
        // mWv null.
        target.mWv = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWv'", WebView.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f09009d = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps on
        // back do not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewWebViewActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbind.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
    }
}
