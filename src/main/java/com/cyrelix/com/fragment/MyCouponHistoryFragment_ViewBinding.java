/*
 * Assigns MyCouponHistoryFragment's four view fields from the inflated layout by id and nulls them
 * on unbind. No listeners are attached. Each lookup throws, naming the field, if the view is
 * missing or is not of the expected type.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MyCouponHistoryFragment_ViewBinding implements Unbinder {
    private MyCouponHistoryFragment target;

    public MyCouponHistoryFragment_ViewBinding(final MyCouponHistoryFragment target, View source) {
        this.target = target;

        target.mCouponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mCouponList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source,R.id.state_layout,"field 'mStateLayout'", StateLayout.class);
        target.mTopTip = Utils.findRequiredViewAsType(source,R.id.top_tip,"field 'mTopTip'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MyCouponHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw the already-cleared exception.
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.mCouponList = null;
        target.refreshLayout = null;
        target.mStateLayout = null;
        target.mTopTip = null;

    }
}
