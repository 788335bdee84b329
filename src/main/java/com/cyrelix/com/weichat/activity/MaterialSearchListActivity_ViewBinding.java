/*
 * Connects the activity's fields to the layout's views by ID and routes clicks on the search view,
 * clear button and back button to onViewClicked through debouncing listeners. The constructor does
 * every lookup and listener assignment. unbind reverses that work by nulling the target's fields
 * and removing the listeners, and it may run only once.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MaterialSearchListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MaterialSearchListActivity target;

    /**
     * Each of these holds a view given a click listener, so unbind can remove it.
     */
    private View view7f09075c;
    private View view7f0901c1;
    private View view7f0900db;

    public MaterialSearchListActivity_ViewBinding(MaterialSearchListActivity target) {
        // The window's decor view serves as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public MaterialSearchListActivity_ViewBinding(final MaterialSearchListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail when an ID is missing or the view has another type, so layout
        // changes must keep these IDs and classes.
        target.mMaterialList = Utils.findRequiredViewAsType(source, R.id.material_list, "field 'mMaterialList'", RecyclerView.class);
        // The search view is both a bound field and a click source, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onViewClicked'");
        target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
        view7f09075c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'mClearBtn' and method 'onViewClicked'");
        target.mClearBtn = Utils.castView(view, R.id.clear_btn, "field 'mClearBtn'", ImageView.class);
        view7f0901c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        // The back button has no field and is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        view7f0900db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialSearchListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMaterialList = null;
        target.mSearchView = null;
        target.mClearBtn = null;
        target.mSmartRefreshLayout = null;
        target.mStateLayout = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        view7f09075c.setOnClickListener(null);
        view7f09075c = null;
        view7f0901c1.setOnClickListener(null);
        view7f0901c1 = null;
        view7f0900db.setOnClickListener(null);
        view7f0900db = null;
    }
}
