/*
 * Binds eight HottestActivity view fields and sends back_layout clicks to onClickView with the
 * clicked view. unbind clears the fields and detaches the listener, and may run only once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class HottestActivity_ViewBinding implements Unbinder {
  private HottestActivity target;

  /**
   * Kept only so unbind can remove the back_layout listener.
   */
  private View view2131296476;

  public HottestActivity_ViewBinding(HottestActivity target) {
    // Resolves ids under the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HottestActivity_ViewBinding(final HottestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of another type, so a layout change shows up at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mMoveToTop = Utils.findRequiredViewAsType(source, R.id.move_to_top, "field 'mMoveToTop'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mHottestTab = Utils.findRequiredViewAsType(source, R.id.hottest_tab, "field 'mHottestTab'", SlidingTabLayout.class);
    target.mHottestViewpager = Utils.findRequiredViewAsType(source, R.id.hottest_viewpager, "field 'mHottestViewpager'", ViewPager.class);
    target.mTopRecycler = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'mTopRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClickView'");
    view2131296476 = view;
    // Debounced, so a rapid second tap on back does not call onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since onClickView checks it by id.
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HottestActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMoveToTop = null;
    target.mAppBarLayout = null;
    target.mHottestTab = null;
    target.mHottestViewpager = null;
    target.mTopRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;

    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
