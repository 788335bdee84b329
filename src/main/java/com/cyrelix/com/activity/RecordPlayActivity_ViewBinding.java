/*
 * Fills RecordPlayActivity's drawer, state layout and two recycler fields from a root view, and
 * clears them again on unbind. No click handlers are bound, so unbinding only drops references.
 */
package com.cyrelix.com.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class RecordPlayActivity_ViewBinding implements Unbinder {
    private RecordPlayActivity target;

    public RecordPlayActivity_ViewBinding(RecordPlayActivity target) {
        // Uses the decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RecordPlayActivity_ViewBinding(RecordPlayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // hold all four.
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mRecordListView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'mRecordListView'", RecyclerView.class);
        target.mDrawerListView = Utils.findRequiredViewAsType(source, R.id.drawer_list_view, "field 'mDrawerListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecordPlayActivity target = this.target;
        // A second unbind fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;
        target.mStateLayout = null;
        target.mRecordListView = null;
        target.mDrawerListView = null;
    }
}
