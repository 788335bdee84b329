/*
 * Binds the three views of DayUpdateInFragment by id and later clears them. The constructor finds
 * the recycler, refresh layout and state layout in the source view and fails if one is missing or
 * has the wrong type. unbind nulls all three fields.
 */
package com.cyrelix.com.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class DayUpdateInFragment_ViewBinding implements Unbinder {
    private DayUpdateInFragment target;

    public DayUpdateInFragment_ViewBinding(DayUpdateInFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        DayUpdateInFragment target = this.target;
        // Clearing target below makes a second unbind call throw here instead of silently running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mStateLayout = null;
    }
}
