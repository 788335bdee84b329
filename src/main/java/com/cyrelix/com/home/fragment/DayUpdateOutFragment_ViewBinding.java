/*
 * Binds the tab layout, view pager and state layout of DayUpdateOutFragment by id, failing if one
 * is missing or has the wrong type. unbind nulls them again and throws if the bindings were
 * already cleared.
 */
package com.cyrelix.com.home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;

public class DayUpdateOutFragment_ViewBinding implements Unbinder {
    private DayUpdateOutFragment target;

    public DayUpdateOutFragment_ViewBinding(DayUpdateOutFragment target, View source) {
        this.target = target;

        target.mInTab = Utils.findRequiredViewAsType(source, R.id.in_tab, "field 'mInTab'", TabLayout.class);
        target.mInViewPager = Utils.findRequiredViewAsType(source, R.id.in_view_pager, "field 'mInViewPager'", ViewPager.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        DayUpdateOutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.mInTab = null;
        target.mInViewPager = null;
        target.mStateLayout = null;
    }
}
