/*
 * Connects a WeiChatDetailActivity to its layout: the constructor looks up each required view by
 * id and stores it in the activity's fields. For five clickable views it also installs a
 * debouncing click listener that forwards to the activity's OnClick. The raw clickable views are
 * kept in this object so unbind can detach their listeners later. unbind reverses everything and
 * may be called only once, and the constructor must run after the activity's content view exists
 * because every lookup is required.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.MyRecyclerView;

public class WeiChatDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, so a second unbind call is detected and rejected.
   */
  private WeiChatDetailActivity target;

  /**
   * Raw view references for the clickable views, held only so unbind can clear their listeners
   * after the activity's fields have been nulled.
   */
  private View tvPayView;

  private View contactServiceView;

  private View otherBtnView;

  private View copyOrderView;

  private View backLayoutView;

  /**
   * Binds against the window's decor view, so the whole activity layout is searched; calling this
   * before the content view is set makes the required lookups fail.
   */
  public WeiChatDetailActivity_ViewBinding(WeiChatDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception whose message includes the quoted description when
   * the id is missing from source or the view has the wrong type, so a layout change that drops or
   * retypes one of these ids breaks binding at once.
   */
  public WeiChatDetailActivity_ViewBinding(final WeiChatDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mOrderDescriptionView = Utils.findRequiredViewAsType(source, R.id.order_description, "field 'mOrderDescriptionView'", TextView.class);
    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", MyRecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvXdTime = Utils.findRequiredViewAsType(source, R.id.tv_xd_time, "field 'tvXdTime'", TextView.class);
    target.tvZfTime = Utils.findRequiredViewAsType(source, R.id.tv_zf_time, "field 'tvZfTime'", TextView.class);
    target.tvZfFs = Utils.findRequiredViewAsType(source, R.id.tv_zf_fs, "field 'tvZfFs'", TextView.class);
    target.llZfFs = Utils.findRequiredViewAsType(source, R.id.ll_zf_fs, "field 'llZfFs'", LinearLayout.class);
    target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
    // Clickable views are found once and used twice: cast into the activity field and kept in
    // tvPayView, where the listener is attached and later removed.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener suppresses rapid repeat clicks, then hands the view to OnClick,
    // which must tell the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'mContactService' and method 'OnClick'");
    target.mContactService = Utils.castView(view, R.id.contact_service, "field 'mContactService'", TextView.class);
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_btn, "field 'mOtherBtn' and method 'OnClick'");
    target.mOtherBtn = Utils.castView(view, R.id.other_btn, "field 'mOtherBtn'", TextView.class);
    otherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mPostPriceView = Utils.findRequiredViewAsType(source, R.id.post_price, "field 'mPostPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_order, "field 'mCopyView' and method 'OnClick'");
    target.mCopyView = Utils.castView(view, R.id.copy_order, "field 'mCopyView'", TextView.class);
    copyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mOrderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatusView'", TextView.class);
    target.mOrderNumView = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNumView'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.pay_time_layout, "field 'mPayTimeLayout'", LinearLayout.class);
    target.mRemakeLayout = Utils.findRequiredViewAsType(source, R.id.remake_layout, "field 'mRemakeLayout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // back_layout has no activity field; it is bound only for its click, so only backLayoutView
    // holds it.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // activity's references while this object already counts as unbound.
    WeiChatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mOrderDescriptionView = null;
    target.rcGoods = null;
    target.tvPrice = null;
    target.tvAllPrice = null;
    target.tvAdress = null;
    target.tvOrderid = null;
    target.tvXdTime = null;
    target.tvZfTime = null;
    target.tvZfFs = null;
    target.llZfFs = null;
    target.tvRemake = null;
    target.tvPay = null;
    target.mContactService = null;
    target.mOtherBtn = null;
    target.tvName = null;
    target.tvPhone = null;
    target.mPostPriceView = null;
    target.mCopyView = null;
    target.mOrderStatusView = null;
    target.mOrderNumView = null;
    target.mStateLayout = null;
    target.mPayTimeLayout = null;
    target.mRemakeLayout = null;
    target.mBottomLayout = null;

    // Listeners are removed from the held views so the anonymous listeners, which capture the
    // activity, no longer keep it reachable through the view tree.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    otherBtnView.setOnClickListener(null);
    otherBtnView = null;
    copyOrderView.setOnClickListener(null);
    copyOrderView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
