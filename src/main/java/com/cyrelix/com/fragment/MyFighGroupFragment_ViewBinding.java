/*
 * Looks up MyFighGroupFragment's three view fields by id in the inflated layout and nulls them on
 * unbind. Each lookup throws, naming the field, if the view is missing or is not of the expected
 * type.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MyFighGroupFragment_ViewBinding implements Unbinder {
    private MyFighGroupFragment target;

    public MyFighGroupFragment_ViewBinding(final MyFighGroupFragment target, View source) {
        this.target = target;

        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        MyFighGroupFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared before the fields, calling unbind a second time throws.
        this.target = null;

        target.rc = null;
        target.mStateLayout = null;
        target.refreshLayout = null;
    }
}
