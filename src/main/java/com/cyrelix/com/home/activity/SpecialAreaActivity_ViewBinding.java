/*
 * Connects SpecialAreaActivity's annotated fields to views in its layout and routes clicks on the
 * title, overlay and back button to onViewClicked. The constructor looks up each view by id under
 * the source view and fails when a required view is absent. It keeps the clickable views in fields
 * so unbind can detach their listeners later. unbind may run only once: it clears the target's
 * view fields and the listeners, so the views no longer point back to the activity through this
 * object.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;

/**
 * 专区逛逛
 *
 */

public class SpecialAreaActivity_ViewBinding implements Unbinder {
    private SpecialAreaActivity target;

    private View view7f0908e6;
    private View view7f0907e5;
    private View view7f0900db;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    public SpecialAreaActivity_ViewBinding(SpecialAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialAreaActivity_ViewBinding(final SpecialAreaActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title, "field 'mTitleView' and method 'onViewClicked'");
        target.mTitleView = Utils.castView(view, R.id.title, "field 'mTitleView'", TextView.class);
        view7f0908e6 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not toggle the overlay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mSpecialTab = Utils.findRequiredViewAsType(source, R.id.special_tab, "field 'mSpecialTab'", SlidingTabLayout.class);
        target.mSpecialViewpager = Utils.findRequiredViewAsType(source, R.id.special_viewpager, "field 'mSpecialViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.special_dialog, "field 'mSpecialDialog' and method 'onViewClicked'");
        target.mSpecialDialog = Utils.castView(view, R.id.special_dialog, "field 'mSpecialDialog'", FrameLayout.class);
        view7f0907e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mSpecialDialogRecycler = Utils.findRequiredViewAsType(source, R.id.special_dialog_recycler, "field 'mSpecialDialogRecycler'", RecyclerView.class);
        // The back button has no field in the activity; only its listener is bound, and the view
        // is kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialAreaActivity target = this.target;
        // A second call finds target already null and throws, so a double unbind is treated as an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSpecialTab = null;
        target.mSpecialViewpager = null;
        target.mSpecialDialog = null;
        target.mSpecialDialogRecycler = null;

        view7f0908e6.setOnClickListener(null);
        view7f0908e6 = null;
        view7f0907e5.setOnClickListener(null);
        view7f0907e5 = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
    }
}
