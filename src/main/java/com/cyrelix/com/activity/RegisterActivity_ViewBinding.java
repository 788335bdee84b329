/*
 * Connects RegisterActivity to its layout. The constructor finds the title view and the
 * back_layout view in source, stores the title on the activity, and sends back_layout clicks to
 * onViewClicked. unbind reverses this once.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * Kept so that unbind can detach the click listener set on it.
     */
    private View view7f0900dc;

    public RegisterActivity_ViewBinding(RegisterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        view7f0900dc = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // The first unbind clears target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;

        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
