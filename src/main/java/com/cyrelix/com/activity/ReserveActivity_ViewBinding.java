/*
 * Connects ReserveActivity to its layout. The constructor looks up the recycler, state layout,
 * title and refresh layout in source and stores them in the activity's fields. It also attaches a
 * debounced listener that forwards back_layout clicks to onViewClicked. unbind clears those fields
 * and the listener, and only one call per binding is allowed.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class ReserveActivity_ViewBinding implements Unbinder {
    private ReserveActivity target;

    private View view7f0900dc;

    /**
     * Uses the window's decor view as the search root, so every bound view must sit in the
     * activity's own window.
     */
    public ReserveActivity_ViewBinding(ReserveActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ReserveActivity_ViewBinding(final ReserveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, so
        // the layout and the field types must agree.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view7f0900dc = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReserveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mStateLayout = null;
        target.title = null;
        target.mSmartRefreshLayout = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity.
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
