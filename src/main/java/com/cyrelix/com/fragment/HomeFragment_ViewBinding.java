/*
 * Binds HomeFragment's view fields to their views by id and wires six clickable views to the
 * fragment's single OnClick method. Each click is routed through a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeat clicks, so OnClick receives the tapped view
 * and must branch on its id. The clickable views are also kept in this class's own fields, because
 * unbind needs them to remove the listeners after the fragment's fields are cleared. unbind may
 * run only once; the second call throws.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qfxl.marqueeview.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.FloatButton;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These six fields hold the views that got click listeners; unbind uses them to detach those
   * listeners.
   */
  private View floatButtonView;

  private View searchLayoutView;

  private View headIconView;

  private View photoSearchView;

  private View customerServiceView;

  private View btnSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, then cast into the field, so the
    // raw view is kept for the listener and the unbind list.
    View view;
    target.mHomeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mHomeTab'", TabLayout.class);
    target.mHomePager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomePager'", ViewPager.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mServiceCarNum = Utils.findRequiredViewAsType(source, R.id.service_car_num, "field 'mServiceCarNum'", AppCompatTextView.class);
    target.mFloatImg = Utils.findRequiredViewAsType(source, R.id.float_img, "field 'mFloatImg'", AppCompatImageView.class);
    target.mFloatCountTime = Utils.findRequiredViewAsType(source, R.id.float_count_time, "field 'mFloatCountTime'", CountDownTimeView.class);
    // The message text names both the field and the method, so a missing view reports every
    // binding that depended on it.
    view = Utils.findRequiredView(source, R.id.float_btn, "field 'mFloatButton' and method 'OnClick'");
    target.mFloatButton = Utils.castView(view, R.id.float_btn, "field 'mFloatButton'", FloatButton.class);
    floatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same OnClick with the clicked view, so one handler serves the
        // float button, search bar, head icon, photo search, customer service and search button.
        target.OnClick(p0);
      }
    });
    target.mAppBarView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarView'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout' and method 'OnClick'");
    target.mSearchLayout = Utils.castView(view, R.id.search_layout, "field 'mSearchLayout'", FrameLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_icon, "field 'mHeadImageView' and method 'OnClick'");
    target.mHeadImageView = Utils.castView(view, R.id.head_icon, "field 'mHeadImageView'", AppCompatImageView.class);
    headIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", FrameLayout.class);
    target.mSearchMarqueeView = Utils.findRequiredViewAsType(source, R.id.search_marqueeView, "field 'mSearchMarqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.photo_search, "field 'mPhotoSearchView' and method 'OnClick'");
    target.mPhotoSearchView = Utils.castView(view, R.id.photo_search, "field 'mPhotoSearchView'", FrameLayout.class);
    photoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerServiceView' and method 'OnClick'");
    target.mCustomerServiceView = Utils.castView(view, R.id.customer_service, "field 'mCustomerServiceView'", FrameLayout.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCollapsingToolBarView = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolBarView'", CollapsingToolbarLayout.class);
    target.mTopOverBgView = Utils.findRequiredViewAsType(source, R.id.top_over_bg_view, "field 'mTopOverBgView'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mHeadMarqueeView = Utils.findRequiredViewAsType(source, R.id.head_marquee_view, "field 'mHeadMarqueeView'", MarqueeView.class);
    // The search button is bound only for its click; it has no field in the fragment, so it
    // appears only in the listener list.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above and throws.
    this.target = null;

    // Nulls all 18 bound fields so the fragment holds no views after its own view is destroyed.
    target.mHomeTab = null;
    target.mHomePager = null;
    target.mStateLayout = null;
    target.mServiceCarNum = null;
    target.mFloatImg = null;
    target.mFloatCountTime = null;
    target.mFloatButton = null;
    target.mAppBarView = null;
    target.mSearchLayout = null;
    target.mHeadImageView = null;
    target.mHeadLayout = null;
    target.mSearchMarqueeView = null;
    target.mPhotoSearchView = null;
    target.mCustomerServiceView = null;
    target.mCollapsingToolBarView = null;
    target.mTopOverBgView = null;
    target.mSmartRefreshLayout = null;
    target.mHeadMarqueeView = null;

    // Detaches each listener before dropping the view, because each listener still references the
    // fragment through target.
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    headIconView.setOnClickListener(null);
    headIconView = null;
    photoSearchView.setOnClickListener(null);
    photoSearchView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
