/*
 * Binds CollageSelectPayActivity's annotated views and click handler in the Butter Knife style.
 * The constructors look up each required view in the source view, which defaults to the window's
 * decor view, and assign it to the activity field. Clicks on tv_pay and rl_back are routed through
 * a debouncing listener to the activity's OnClick. unbind clears those fields and listeners, and
 * it can run only once.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CollageSelectPayActivity_ViewBinding implements Unbinder {
    private CollageSelectPayActivity target;

    private View viewTvPay;
    private View viewRlBack;

    @UiThread
    public CollageSelectPayActivity_ViewBinding(CollageSelectPayActivity target) {
        // With no explicit source, views are searched in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageSelectPayActivity_ViewBinding(final CollageSelectPayActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.rbYe = Utils.findRequiredViewAsType(source, R.id.rb_ye, "field 'rbYe'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        View view;
        // A single lookup serves both the tvPay field and the click handler; the description text
        // is used in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to OnClick, which
        // limits duplicate pay requests from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'mPayPrice'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CollageSelectPayActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rbYe = null;
        target.rg = null;
        target.tvPay = null;
        target.mPayPrice = null;

        // Removing the listeners drops their references to the activity held by the views.
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
    }
}
