/*
 * Connects AccountSecurityActivity to its layout. The constructor finds the title view and three
 * clickable views under the given root and forwards their clicks to onViewClicked, and unbind
 * undoes all of it. The one-argument constructor uses the activity's window decor view as the
 * root. Only the first unbind works, because later calls find target already null and throw.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    /**
     * Holds the back_layout view so unbind can clear its listener; the next two fields do the same
     * for the login and pay rows.
     */
    private View view7f0c0024;
    private View view7f0c00e0;
    private View view7f0c00e5;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing from the layout or the view is not a TextView, and the quoted
        // text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0c0024 = view;
        // The debouncing listener drops quick repeat clicks before doClick forwards them to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_login_pwd, "method 'onViewClicked'");
        view7f0c00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pay_pwd, "method 'onViewClicked'");
        view7f0c00e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // Copying target to a local lets the clearing below keep using it after the field is
        // nulled, and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        view7f0c0024.setOnClickListener(null);
        view7f0c0024 = null;
        view7f0c00e0.setOnClickListener(null);
        view7f0c00e0 = null;
        view7f0c00e5.setOnClickListener(null);
        view7f0c00e5 = null;
    }
}
