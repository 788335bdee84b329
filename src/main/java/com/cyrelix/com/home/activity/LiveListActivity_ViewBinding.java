/*
 * Connects a LiveListActivity's SegmentTabLayout and ViewPager fields to views found by id. It
 * also sends clicks on back_layout through a debouncing listener to onViewClicked. The
 * one-argument constructor searches the window's decor view. unbind() clears both fields and the
 * listener, and may run only once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.cyrelix.com.R;

public class LiveListActivity_ViewBinding implements Unbinder {
    private LiveListActivity target;

    /**
     * Kept only so unbind can detach the back button's listener.
     */
    private View view7f0900dc;

    public LiveListActivity_ViewBinding(LiveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'mTopTab'", SegmentTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored; the activity's onViewClicked takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LiveListActivity target = this.target;
        // Nulling target first makes any second unbind call throw rather than repeat the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTab = null;
        target.mViewPager = null;

        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
