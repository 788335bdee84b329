/*
 * Binds views from an inflated layout into a MyCouponFragment's fields, and attaches a debounced
 * click handler that forwards to the fragment's OnClick. The constructor looks up each required
 * view by id and keeps the clickable view so that unbind can detach its listener later. unbind
 * clears everything and works only once.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
    private MyCouponFragment target;

    /**
     * The fragment has no field for this view, so the binding keeps it itself in order to remove
     * the listener in unbind.
     */
    private View viewBtnUseHistory;

    public MyCouponFragment_ViewBinding(final MyCouponFragment target, View source) {
        this.target = target;

        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source,R.id.state_layout,"field 'mStateLayout'", StateLayout.class);
        target.mTopTip = Utils.findRequiredViewAsType(source,R.id.top_tip,"field 'mTopTip'", AppCompatTextView.class);
        // The description string names the failing member in the exception thrown when the id is
        // not found in the layout.
        viewBtnUseHistory = Utils.findRequiredView(source, R.id.btn_use_history, "method 'OnClick'");
        // The debouncing listener suppresses rapid repeated clicks, so OnClick is not run twice
        // for a double tap.
        viewBtnUseHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        MyCouponFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes a second unbind throw instead of
        // clearing twice.
        this.target = null;

        target.rc = null;
        target.refreshLayout = null;
        target.mStateLayout = null;
        target.mTopTip = null;

        // Detaching the listener drops the anonymous class's reference to the fragment along with
        // the view.
        viewBtnUseHistory.setOnClickListener(null);
        viewBtnUseHistory = null;
    }
}
