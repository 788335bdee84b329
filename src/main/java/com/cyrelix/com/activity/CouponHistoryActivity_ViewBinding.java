/*
 * Binds CouponHistoryActivity's title, tab layout and pager to views found by id, and routes
 * clicks on the back layout to onViewClicked. unbind nulls the three fields and detaches the back
 * listener. Because it clears target first, it throws if called a second time.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;

public class CouponHistoryActivity_ViewBinding implements Unbinder {
  private CouponHistoryActivity target;

  /**
   * The back layout has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View backLayoutView;

  public CouponHistoryActivity_ViewBinding(CouponHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponHistoryActivity_ViewBinding(final CouponHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.historyTab = Utils.findRequiredViewAsType(source, R.id.history_tab, "field 'historyTab'", SlidingTabLayout.class);
    target.historyViewPager = Utils.findRequiredViewAsType(source, R.id.history_view_pager, "field 'historyViewPager'", ViewPager.class);
    // Looked up only for its click handler; a missing back_layout still throws.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.historyTab = null;
    target.historyViewPager = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
