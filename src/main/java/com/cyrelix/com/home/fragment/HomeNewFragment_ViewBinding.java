/*
 * Wires a HomeNewFragment's view fields to the views with matching ids in the given root, and
 * routes taps on the move-to-top image to its onClickView handler. unbind later clears those
 * fields and the listener. The constructor needs a fully inflated layout, because each lookup is
 * required and fails if the id is absent or the view has another type.
 */
package com.cyrelix.com.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.HomeRefreshHeader;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f090554;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    target.mHomeRecycler = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'mHomeRecycler'", RecyclerView.class);
    // One lookup serves both the mMoveToTop field and the click listener, so it is fetched once as
    // a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.move_to_top, "field 'mMoveToTop' and method 'onClickView'");
    target.mMoveToTop = Utils.castView(view, R.id.move_to_top, "field 'mMoveToTop'", ImageView.class);
    view7f090554 = view;
    // The debouncing listener filters out rapid repeated taps before it calls onClickView, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mHomeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.home_refresh_header, "field 'mHomeRefreshHeader'", HomeRefreshHeader.class);
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind call fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRecycler = null;
    target.mMoveToTop = null;
    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;
    target.mHomeRefreshHeader = null;

    view7f090554.setOnClickListener(null);
    view7f090554 = null;
  }
}
