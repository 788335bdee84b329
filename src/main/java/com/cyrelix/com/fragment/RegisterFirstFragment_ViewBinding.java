/*
 * Binds RegisterFirstFragment's views from the inflated layout and routes clicks on four views to
 * its OnClick method, then undoes both on unbind. The constructor looks up each view by ID and
 * fails if a view is absent or of the wrong type. It keeps the clickable views in their own fields
 * so unbind can remove their listeners. unbind may run only once, after which all of the
 * fragment's bound view fields are null.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.ImageTextView;
import com.cyrelix.com.myview.NumberFormatEditText;

public class RegisterFirstFragment_ViewBinding implements Unbinder {
    private RegisterFirstFragment target;

    /**
     * Clickable views held only so unbind can clear their listeners: the code button, register
     * button, terms switch and rule text, in that order.
     */
    private View view7f090933;
    private View view7f090947;
    private View view7f090770;
    private View view7f09073a;

    public RegisterFirstFragment_ViewBinding(final RegisterFirstFragment target, View source) {
        this.target = target;

        View view;
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Looked up as a plain View first because it serves both as a field and as a click source;
        // castView then checks the type.
        view = Utils.findRequiredView(source, R.id.tv_daojishi, "field 'tvDaojishi' and method 'OnClick'");
        target.tvDaojishi = Utils.castView(view, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
        view7f090933 = view;
        // DebouncingOnClickListener suppresses repeated clicks delivered in quick succession
        // before forwarding them to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'OnClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f090947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The phone field must be a NumberFormatEditText, because the fragment reads getRealNumber
        // from it.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", NumberFormatEditText.class);
        target.mInviteView = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mInviteView'", EditText.class);
        target.mInviteLayout = Utils.findRequiredViewAsType(source, R.id.invite_layout, "field 'mInviteLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.service_switch, "field 'mServiceSwitch' and method 'OnClick'");
        target.mServiceSwitch = Utils.castView(view, R.id.service_switch, "field 'mServiceSwitch'", ImageTextView.class);
        view7f090770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", FrameLayout.class);
        target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'mLayoutCode'", FrameLayout.class);
        target.mProgressOne = Utils.findRequiredViewAsType(source, R.id.progress_one, "field 'mProgressOne'", AppCompatTextView.class);
        target.mProgressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'mProgressImg'", AppCompatImageView.class);
        target.mProgressTextLayout = Utils.findRequiredViewAsType(source, R.id.progress_text_layout, "field 'mProgressTextLayout'", LinearLayoutCompat.class);
        // rule_text has no field on the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.rule_text, "method 'OnClick'");
        view7f09073a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterFirstFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.tvDaojishi = null;
        target.tvLogin = null;
        target.etPhone = null;
        target.mInviteView = null;
        target.mInviteLayout = null;
        target.mServiceSwitch = null;
        target.mPhoneLayout = null;
        target.mLayoutCode = null;
        target.mProgressOne = null;
        target.mProgressImg = null;
        target.mProgressTextLayout = null;

        // Removing the listeners means the views no longer reach the fragment through the captured
        // target.
        view7f090933.setOnClickListener(null);
        view7f090933 = null;
        view7f090947.setOnClickListener(null);
        view7f090947 = null;
        view7f090770.setOnClickListener(null);
        view7f090770 = null;
        view7f09073a.setOnClickListener(null);
        view7f09073a = null;
    }
}
