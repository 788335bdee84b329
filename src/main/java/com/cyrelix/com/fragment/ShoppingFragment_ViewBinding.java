/*
 * Fills a ShoppingFragment's view fields from an inflated view tree and routes clicks on the buy
 * view to the fragment's OnClick; unbind nulls every field and detaches that listener. The shared
 * cart views (list, select-all box, count, price, bottom bar, refresh and state layouts) match the
 * active-cart binding, and this layout adds a free-status label, a tip row with its text, a
 * keyboard-aware root, the select-all parent and label, and a top ViewStub. Every id must exist
 * with the listed type, or the required lookup throws during construction. unbind is single use.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.KeyboardLinearLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; nulling it is what makes a second unbind throw.
   */
  private ShoppingFragment target;

  /**
   * Held apart from target.tvBuy so the listener can be removed even after the fields are cleared.
   */
  private View tvBuyView;

  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'mExpandableListView'", ExpandableListView.class);
    target.mAllCheckBox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mAllCheckBox'", CheckBox.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    View view;
    // The description string names both the field and the handler, so a missing tv_buy reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // Debouncing drops taps that arrive before the previous click has been handled, so OnClick
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mShopCarRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_refresh_layout, "field 'mShopCarRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mFreeStatus = Utils.findRequiredViewAsType(source, R.id.free_status, "field 'mFreeStatus'", TextView.class);
    target.mShopTipLayout = Utils.findRequiredViewAsType(source, R.id.shop_tip_layout, "field 'mShopTipLayout'", LinearLayoutCompat.class);
    target.mShopTipContent = Utils.findRequiredViewAsType(source, R.id.shop_tip_content, "field 'mShopTipContent'", AppCompatTextView.class);
    // The root must be a KeyboardLinearLayout in the layout, or the typed lookup throws.
    target.mKeyboardLinearLayout = Utils.findRequiredViewAsType(source, R.id.root_keyboard_view, "field 'mKeyboardLinearLayout'", KeyboardLinearLayout.class);
    target.mAllCheckParentView = Utils.findRequiredViewAsType(source, R.id.all_check_parent, "field 'mAllCheckParentView'", FrameLayout.class);
    target.mAllTextCheckView = Utils.findRequiredViewAsType(source, R.id.all_text_check, "field 'mAllTextCheckView'", TextView.class);
    // This holds the stub itself; once ViewStub.inflate runs, the stub leaves the hierarchy and
    // this field does not point at the inflated view.
    target.mTopStubView = Utils.findRequiredViewAsType(source, R.id.top_stub, "field 'mTopStubView'", ViewStub.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call stops at the check above.
    this.target = null;

    target.mExpandableListView = null;
    target.mAllCheckBox = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.llBottom = null;
    target.tvBuy = null;
    target.mShopCarRefreshLayout = null;
    target.mStateLayout = null;
    target.mFreeStatus = null;
    target.mShopTipLayout = null;
    target.mShopTipContent = null;
    target.mKeyboardLinearLayout = null;
    target.mAllCheckParentView = null;
    target.mAllTextCheckView = null;
    target.mTopStubView = null;

    // The listener captures target, so detaching it stops the view from keeping the fragment
    // reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
