/*
 * Fills a ShoppingActiveFragment's view fields from an inflated view tree and routes clicks on the
 * buy view to the fragment's OnClick, then undoes both in unbind. The constructor needs every
 * listed id present with the expected type, since ButterKnife's required lookups throw otherwise.
 * unbind works once per binding; a second call throws because target is cleared first.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class ShoppingActiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null value here to detect a repeated call.
   */
  private ShoppingActiveFragment target;

  /**
   * Kept separately so unbind can still detach the click listener after target.tvBuy has been
   * nulled.
   */
  private View tvBuyView;

  public ShoppingActiveFragment_ViewBinding(final ShoppingActiveFragment target, View source) {
    this.target = target;

    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mExpandableListView'", ExpandableListView.class);
    target.mAllCheckBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mAllCheckBox'", CheckBox.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    View view;
    // Fetched once as a plain View so the same reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mShopCarRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_refresh_layout, "field 'mShopCarRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the check above.
    this.target = null;

    target.mExpandableListView = null;
    target.mAllCheckBox = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.llBottom = null;
    target.tvBuy = null;
    target.mShopCarRefreshLayout = null;
    target.mStateLayout = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
