/*
 * Connects UserInfoActivity's annotated fields and click handler to the views in its layout, and
 * undoes this in unbind. The constructor finds each view by id and stores it in the activity's
 * field. For the five clickable rows and the back button, it installs a debouncing listener that
 * forwards to onViewClicked. It keeps its own reference to each clickable view so unbind can clear
 * the activity's fields and then remove those listeners.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.SettingItemView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * This reference is null after unbind, which is what makes a second unbind fail.
     */
    private UserInfoActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View view7f080058;

    private View view7f08022d;

    private View view7f08021c;

    private View view7f080235;

    private View view7f080224;

    /**
     * Holds back_layout, which has no field in the activity, so this is the only reference through
     * which its listener can be removed.
     */
    private View view7f0800a2;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw IllegalStateException naming the field when the id
        // is missing or the view has the wrong type. A layout that drops one of these ids
        // therefore fails at bind time instead of with a later NullPointerException.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_head_icon, "field 'itemHeadIcon' and method 'onViewClicked'");
        target.itemHeadIcon = Utils.castView(view, R.id.item_head_icon, "field 'itemHeadIcon'", SettingItemView.class);
        view7f080058 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", SettingItemView.class);
        view = Utils.findRequiredView(source, R.id.item_nickname, "field 'itemNickname' and method 'onViewClicked'");
        target.itemNickname = Utils.castView(view, R.id.item_nickname, "field 'itemNickname'", SettingItemView.class);
        view7f08022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_account_security, "field 'itemAccountSecurity' and method 'onViewClicked'");
        target.itemAccountSecurity = Utils.castView(view, R.id.item_account_security, "field 'itemAccountSecurity'", SettingItemView.class);
        view7f08021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_withdraw_account, "field 'itemWithdrawAccount' and method 'onViewClicked'");
        target.itemWithdrawAccount = Utils.castView(view, R.id.item_withdraw_account, "field 'itemWithdrawAccount'", SettingItemView.class);
        view7f080235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_certification, "field 'itemCertification' and method 'onViewClicked'");
        target.itemCertification = Utils.castView(view, R.id.item_certification, "field 'itemCertification'", SettingItemView.class);
        view7f080224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is bound only for its click and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0800a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.itemHeadIcon = null;
        target.itemPhone = null;
        target.itemNickname = null;
        target.itemAccountSecurity = null;
        target.itemWithdrawAccount = null;
        target.itemCertification = null;

        // Listeners are removed after the fields are cleared, so these views stop holding
        // anonymous listeners that reference the activity.
        view7f080058.setOnClickListener(null);
        view7f080058 = null;
        view7f08022d.setOnClickListener(null);
        view7f08022d = null;
        view7f08021c.setOnClickListener(null);
        view7f08021c = null;
        view7f080235.setOnClickListener(null);
        view7f080235 = null;
        view7f080224.setOnClickListener(null);
        view7f080224 = null;
        view7f0800a2.setOnClickListener(null);
        view7f0800a2 = null;
    }
}
