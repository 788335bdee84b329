/*
 * Binds the platform-goods list screen's widgets to fields of WeiChatPlatformGoodsActivity and
 * routes clicks on nine controls to its onViewClicked. Four controls (the batch button, select-all
 * and the two sort options) are both stored on the activity and clickable, so one lookup feeds
 * both the cast field and the listener. The other five are click-only. The constructor binds
 * everything at once; unbind must follow exactly once to null the fields and detach all nine
 * listeners.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class WeiChatPlatformGoodsActivity_ViewBinding implements Unbinder {
  private WeiChatPlatformGoodsActivity target;

  /**
   * This and the eight view fields below are held only for unbind, which needs them to clear
   * listeners that capture the activity.
   */
  private View viewBackLayout;

  private View viewSearchLayout;

  private View viewBatchBtn;

  private View viewWeichatTakeOnBtn;

  private View viewWeichatChangePriceBtn;

  private View viewWeichatBackBtn;

  private View viewWeichatSelectAll;

  private View viewSortBy;

  private View viewSortByTime;

  /**
   * Searches the whole window from its decor view, so the content view has to be set first or the
   * required lookups fail.
   */
  public WeiChatPlatformGoodsActivity_ViewBinding(WeiChatPlatformGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiChatPlatformGoodsActivity_ViewBinding(final WeiChatPlatformGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: an absent id, or a view of another class, stops binding with an
    // exception whose message names the field.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", TextView.class);
    // The description covers both field and method because this one view serves both. castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.batch_btn, "field 'mBatchView' and method 'onViewClicked'");
    target.mBatchView = Utils.castView(view, R.id.batch_btn, "field 'mBatchView'", TextView.class);
    viewBatchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners reach onViewClicked, so that method must branch on the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mWeiChatSelectLayout = Utils.findRequiredViewAsType(source, R.id.weichat_select_layout, "field 'mWeiChatSelectLayout'", LinearLayout.class);
    target.mWeichatPlatformList = Utils.findRequiredViewAsType(source, R.id.weichat_platform_list, "field 'mWeichatPlatformList'", RecyclerView.class);
    // The refresh container must be declared as the SmartRefreshLayout library class in the layout
    // for the typed lookup to pass.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Kept as an untyped View, so no class check applies.
    target.mBatchCoverLayout = Utils.findRequiredView(source, R.id.batch_cover_layout, "field 'mBatchCoverLayout'");
    view = Utils.findRequiredView(source, R.id.weichat_select_all, "field 'mWeichatSelectAll' and method 'onViewClicked'");
    target.mWeichatSelectAll = Utils.castView(view, R.id.weichat_select_all, "field 'mWeichatSelectAll'", TextView.class);
    viewWeichatSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextSelectNum = Utils.findRequiredViewAsType(source, R.id.text_select_num, "field 'mTextSelectNum'", TextView.class);
    // The two sort controls have separate ids and listeners but share one handler, so
    // onViewClicked tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.sort_by, "field 'mWeiChatSortBy' and method 'onViewClicked'");
    target.mWeiChatSortBy = Utils.castView(view, R.id.sort_by, "field 'mWeiChatSortBy'", TextView.class);
    viewSortBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_by_time, "field 'mWeiChatSortByTime' and method 'onViewClicked'");
    target.mWeiChatSortByTime = Utils.castView(view, R.id.sort_by_time, "field 'mWeiChatSortByTime'", TextView.class);
    viewSortByTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPlatFormTab = Utils.findRequiredViewAsType(source, R.id.platform_tab, "field 'mPlatFormTab'", TabLayout.class);
    // The controls from here on are click-only; the activity gets them only as the argument of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_take_on_btn, "method 'onViewClicked'");
    viewWeichatTakeOnBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_change_price_btn, "method 'onViewClicked'");
    viewWeichatChangePriceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_back_btn, "method 'onViewClicked'");
    viewWeichatBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiChatPlatformGoodsActivity target = this.target;
    // A repeated unbind throws here, before it would call setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the activity must stop using them once
    // unbind has run.
    target.mStateLayout = null;
    target.mSearchView = null;
    target.mBatchView = null;
    target.mWeiChatSelectLayout = null;
    target.mWeichatPlatformList = null;
    target.mSmartRefreshLayout = null;
    target.mBatchCoverLayout = null;
    target.mWeichatSelectAll = null;
    target.mTextSelectNum = null;
    target.mWeiChatSortBy = null;
    target.mWeiChatSortByTime = null;
    target.mTitle = null;
    target.mPlatFormTab = null;

    // Listeners are detached in a different order from binding. The order does not matter, because
    // each removal only drops that view's reference to the activity.
    viewBatchBtn.setOnClickListener(null);
    viewBatchBtn = null;
    viewWeichatSelectAll.setOnClickListener(null);
    viewWeichatSelectAll = null;
    viewSortBy.setOnClickListener(null);
    viewSortBy = null;
    viewSortByTime.setOnClickListener(null);
    viewSortByTime = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewWeichatTakeOnBtn.setOnClickListener(null);
    viewWeichatTakeOnBtn = null;
    viewWeichatChangePriceBtn.setOnClickListener(null);
    viewWeichatChangePriceBtn = null;
    viewWeichatBackBtn.setOnClickListener(null);
    viewWeichatBackBtn = null;
  }
}
