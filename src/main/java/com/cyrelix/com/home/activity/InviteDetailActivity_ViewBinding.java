/*
 * Connects the detail screen's title, TabLayout and ViewPager to an InviteDetailActivity, and
 * routes clicks on back_layout through a debouncing listener to the activity's onViewClicked. The
 * one-argument constructor searches the window's decor view. unbind() clears the three fields and
 * the listener, and throws if called a second time.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;

public class InviteDetailActivity_ViewBinding implements Unbinder {
    private InviteDetailActivity target;

    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View view7f0900dc;

    public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mTabLayoutView = Utils.findRequiredViewAsType(source, R.id.tab_layout_view, "field 'mTabLayoutView'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no arguments here, so the clicked view is dropped; only
                // back_layout leads to this call.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InviteDetailActivity target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTabLayoutView = null;
        target.mViewPager = null;

        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
