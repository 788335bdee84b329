/*
 * Wires MyFragment's views to its fields and click handler. The constructor looks up every view by
 * id under source, stores the typed ones on the fragment, and gives each clickable one a
 * debouncing listener that forwards to target.OnClick. Clickable views are also kept in this
 * object's own fields, because unbind needs them to remove the listeners after the fragment's
 * fields are cleared. The calls must come in order, the constructor once and then unbind once; a
 * second unbind throws. Everything here runs on the main thread.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.cyrelix.com.R;

/**
 * Implements Unbinder so the fragment can hold this one object and release every view reference
 * with a single unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and a null value
   * means unbind already ran.
   */
  private MyFragment target;

  /**
   * Each viewXxx field holds a view that got a click listener, whether or not the fragment has a
   * field for it. There are thirty of them, matched one for one by the listener removals in
   * unbind.
   */
  private View viewLlMySet;
  private View viewLlMyIntegral;
  private View viewIvHeader;
  private View viewLlYonjing;
  private View viewLlContant;
  private View viewLlDsh;
  private View viewLlDfk;
  private View viewLlDfh;
  private View viewLlThh;
  private View viewLlYouhuiquan;
  private View viewLlCollect;
  private View viewLlAdress;
  private View viewLlSuggest;
  private View viewLlRule;
  private View viewLlMyOrder;
  private View viewPendingLayout;
  private View viewWithdrawableLayout;
  private View viewInfoQrcode;
  private View viewInfoQrcodeText;
  private View viewCouponContainer;
  private View viewPersonLayout;
  private View viewLlQualification;
  private View viewTextLevelLayout;
  private View viewPreOrderTop;
  private View viewPreWaitGroup;
  private View viewPreWaitPay;
  private View viewPreWaitSend;
  private View viewPreWaitReceive;
  private View viewPreWaitAfter;
  private View viewInviteCodeCopy;

  /**
   * source is the root searched for every id, so each id below must exist under source or
   * construction fails partway through.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view, so each block copies it into its
    // viewXxx field before the next lookup replaces it.
    View view;
    // findRequiredViewAsType looks up the id and casts the view to the given class. A missing view
    // or a wrong type throws IllegalStateException, and the message quotes the description string,
    // for example field 'tvName' when R.id.tv_name is absent.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.mWaitPayNum = Utils.findRequiredViewAsType(source, R.id.wait_pay_num, "field 'mWaitPayNum'", TextView.class);
    target.mWaitGroupNum = Utils.findRequiredViewAsType(source, R.id.wait_group_num, "field 'mWaitGroupNum'", TextView.class);
    target.mWaitSendNum = Utils.findRequiredViewAsType(source, R.id.wait_send_num, "field 'mWaitSendNum'", TextView.class);
    target.mWaitReceiveNum = Utils.findRequiredViewAsType(source, R.id.wait_receive_num, "field 'mWaitReceiveNum'", TextView.class);
    target.mImgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'mImgLevel'", AppCompatTextView.class);
    // mBGABanner is typed as the BGABanner widget, so R.id.banner in the layout must be that class
    // or a subclass, or the type check fails here.
    target.mBGABanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBGABanner'", BGABanner.class);
    target.mMyPurseMoney = Utils.findRequiredViewAsType(source, R.id.my_purse_money, "field 'mMyPurseMoney'", AppCompatTextView.class);
    target.mCouponNum = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'mCouponNum'", AppCompatTextView.class);
    target.mCollNum = Utils.findRequiredViewAsType(source, R.id.coll_num, "field 'mCollNum'", AppCompatTextView.class);
    target.mPointNum = Utils.findRequiredViewAsType(source, R.id.point_num, "field 'mPointNum'", AppCompatTextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mMyInfoLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mMyInfoLayout'", RelativeLayout.class);
    target.mInviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mInviteCode'", AppCompatTextView.class);
    target.mPendingValue = Utils.findRequiredViewAsType(source, R.id.pending_value, "field 'mPendingValue'", AppCompatTextView.class);
    target.mCommissionAmount = Utils.findRequiredViewAsType(source, R.id.commission_amount, "field 'mCommissionAmount'", AppCompatTextView.class);
    target.mWithdrawableValue = Utils.findRequiredViewAsType(source, R.id.withdrawable_value, "field 'mWithdrawableValue'", AppCompatTextView.class);
    target.mEstimatedIncomeValue = Utils.findRequiredViewAsType(source, R.id.estimated_income_value, "field 'mEstimatedIncomeValue'", AppCompatTextView.class);
    target.mMyIncome = Utils.findRequiredViewAsType(source, R.id.my_income, "field 'mMyIncome'", AppCompatTextView.class);
    target.mDayUpNum = Utils.findRequiredViewAsType(source, R.id.day_up_num, "field 'mDayUpNum'", AppCompatTextView.class);
    target.mCouponNumText = Utils.findRequiredViewAsType(source, R.id.coupon_num_text, "field 'mCouponNumText'", AppCompatTextView.class);
    // tv1 to tv4 and tvLevel are bound as plain TextView, which also accepts any TextView subclass
    // in the layout.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.mPreOrderLayout = Utils.findRequiredViewAsType(source, R.id.pre_order_layout, "field 'mPreOrderLayout'", LinearLayoutCompat.class);
    // Views that only take clicks go through findRequiredView with no cast. The description names
    // the method, so an absent ll_my_set fails with a message about method 'OnClick'.
    view = Utils.findRequiredView(source, R.id.ll_my_set, "method 'OnClick'");
    viewLlMySet = view;
    // Every listener is a separate DebouncingOnClickListener, but ButterKnife shares one debounce
    // flag among all of them. A tap on one view therefore also swallows a quick tap on any other
    // until the main thread turns clicks back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. OnClick tells the sources apart by its id, which is why every
        // forwarding body is the same.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "method 'OnClick'");
    viewLlMyIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that are both a field and a click source are found once untyped, then castView checks
    // their type. The description names both uses, so a failure says which binding needed the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'OnClick'");
    // castView throws IllegalStateException if the view at R.id.iv_header is not an
    // AppCompatImageView.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", AppCompatImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonjing, "method 'OnClick'");
    viewLlYonjing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contant, "method 'OnClick'");
    viewLlContant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The listener blocks from ll_yonjing through ll_my_order all follow one pattern: store the
    // view for unbind and forward the click. Adding a clickable id means adding a block here, a
    // viewXxx field and a removal pair in unbind.
    view = Utils.findRequiredView(source, R.id.ll_dsh, "method 'OnClick'");
    viewLlDsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfk, "method 'OnClick'");
    viewLlDfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfh, "method 'OnClick'");
    viewLlDfh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thh, "method 'OnClick'");
    viewLlThh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "method 'OnClick'");
    viewLlYouhuiquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'OnClick'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_adress, "method 'OnClick'");
    viewLlAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggest, "method 'OnClick'");
    viewLlSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'OnClick'");
    viewLlRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'OnClick'");
    viewLlMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_layout, "method 'OnClick'");
    viewPendingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawable_layout, "method 'OnClick'");
    viewWithdrawableLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // info_qrcode and info_qrcode_text get separate listeners with the same target, so OnClick
    // must handle both ids. Because of the shared debounce, tapping both in quick succession runs
    // the handler only once.
    view = Utils.findRequiredView(source, R.id.info_qrcode, "method 'OnClick'");
    viewInfoQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_qrcode_text, "method 'OnClick'");
    viewInfoQrcodeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // coupon_container gets a listener, while the coupon texts mCouponNum and mCouponNumText are
    // bound above without one.
    view = Utils.findRequiredView(source, R.id.coupon_container, "method 'OnClick'");
    viewCouponContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_layout, "method 'OnClick'");
    viewPersonLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ll_qualification is cast to LinearLayout, so the layout must declare that id on a
    // LinearLayout or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ll_qualification, "field 'mQualificationView' and method 'OnClick'");
    target.mQualificationView = Utils.castView(view, R.id.ll_qualification, "field 'mQualificationView'", LinearLayout.class);
    viewLlQualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // mLevelUpdate takes the clicks for text_level_layout, while the level text tvLevel was bound
    // above without a listener.
    view = Utils.findRequiredView(source, R.id.text_level_layout, "field 'mLevelUpdate' and method 'OnClick'");
    target.mLevelUpdate = Utils.castView(view, R.id.text_level_layout, "field 'mLevelUpdate'", LinearLayout.class);
    viewTextLevelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // pre_order_top gets only a listener, while mPreOrderLayout above is a field with none.
    view = Utils.findRequiredView(source, R.id.pre_order_top, "method 'OnClick'");
    viewPreOrderTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The five pre_wait views are each both a field and a click source, typed as
    // LinearLayoutCompat. Their number texts, such as mWaitGroupNum, were bound above without
    // listeners.
    view = Utils.findRequiredView(source, R.id.pre_wait_group, "field 'preWaitGroup' and method 'OnClick'");
    target.preWaitGroup = Utils.castView(view, R.id.pre_wait_group, "field 'preWaitGroup'", LinearLayoutCompat.class);
    viewPreWaitGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_wait_pay, "field 'preWaitPay' and method 'OnClick'");
    target.preWaitPay = Utils.castView(view, R.id.pre_wait_pay, "field 'preWaitPay'", LinearLayoutCompat.class);
    viewPreWaitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_wait_send, "field 'preWaitSend' and method 'OnClick'");
    target.preWaitSend = Utils.castView(view, R.id.pre_wait_send, "field 'preWaitSend'", LinearLayoutCompat.class);
    viewPreWaitSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_wait_receive, "field 'preWaitReceive' and method 'OnClick'");
    target.preWaitReceive = Utils.castView(view, R.id.pre_wait_receive, "field 'preWaitReceive'", LinearLayoutCompat.class);
    viewPreWaitReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_wait_after, "field 'preWaitAfter' and method 'OnClick'");
    target.preWaitAfter = Utils.castView(view, R.id.pre_wait_after, "field 'preWaitAfter'", LinearLayoutCompat.class);
    viewPreWaitAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // invite_code_copy is the last lookup and gets only a listener, while the code text
    // mInviteCode was bound above.
    view = Utils.findRequiredView(source, R.id.invite_code_copy, "method 'OnClick'");
    viewInviteCodeCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is nulled before the fragment's fields are
    // cleared.
    MyFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of running the
    // removals again on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later unbind fail fast at the check above.
    this.target = null;

    // All 35 fragment fields the constructor set are nulled, so the fragment stops holding views
    // once its layout goes away. Fragment code that touches them afterwards sees null.
    target.ivHeader = null;
    target.tvName = null;
    target.mWaitPayNum = null;
    target.mWaitGroupNum = null;
    target.mWaitSendNum = null;
    target.mWaitReceiveNum = null;
    target.mImgLevel = null;
    target.mBGABanner = null;
    target.mMyPurseMoney = null;
    target.mCouponNum = null;
    target.mCollNum = null;
    target.mPointNum = null;
    target.mLevelUpdate = null;
    target.mNestedScrollView = null;
    target.mMyInfoLayout = null;
    target.mInviteCode = null;
    target.mPendingValue = null;
    target.mCommissionAmount = null;
    target.mWithdrawableValue = null;
    target.mEstimatedIncomeValue = null;
    target.mMyIncome = null;
    target.mDayUpNum = null;
    target.mCouponNumText = null;
    target.mQualificationView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvLevel = null;
    target.mPreOrderLayout = null;
    target.preWaitPay = null;
    target.preWaitGroup = null;
    target.preWaitSend = null;
    target.preWaitReceive = null;
    target.preWaitAfter = null;

    // Each clickable view drops its listener before its reference is cleared, so the view no
    // longer keeps the listener, this binding and the fragment reachable. The field must be read
    // before it is set to null.
    viewLlMySet.setOnClickListener(null);
    viewLlMySet = null;
    viewLlMyIntegral.setOnClickListener(null);
    viewLlMyIntegral = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewLlYonjing.setOnClickListener(null);
    viewLlYonjing = null;
    viewLlContant.setOnClickListener(null);
    viewLlContant = null;
    viewLlDsh.setOnClickListener(null);
    viewLlDsh = null;
    viewLlDfk.setOnClickListener(null);
    viewLlDfk = null;
    viewLlDfh.setOnClickListener(null);
    viewLlDfh = null;
    viewLlThh.setOnClickListener(null);
    viewLlThh = null;
    viewLlYouhuiquan.setOnClickListener(null);
    viewLlYouhuiquan = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlAdress.setOnClickListener(null);
    viewLlAdress = null;
    viewLlSuggest.setOnClickListener(null);
    viewLlSuggest = null;
    viewLlRule.setOnClickListener(null);
    viewLlRule = null;
    viewLlMyOrder.setOnClickListener(null);
    viewLlMyOrder = null;
    viewPendingLayout.setOnClickListener(null);
    viewPendingLayout = null;
    viewWithdrawableLayout.setOnClickListener(null);
    viewWithdrawableLayout = null;
    viewInfoQrcode.setOnClickListener(null);
    viewInfoQrcode = null;
    viewInfoQrcodeText.setOnClickListener(null);
    viewInfoQrcodeText = null;
    viewCouponContainer.setOnClickListener(null);
    viewCouponContainer = null;
    viewPersonLayout.setOnClickListener(null);
    viewPersonLayout = null;
    viewLlQualification.setOnClickListener(null);
    viewLlQualification = null;
    viewTextLevelLayout.setOnClickListener(null);
    viewTextLevelLayout = null;
    viewPreOrderTop.setOnClickListener(null);
    viewPreOrderTop = null;
    viewPreWaitGroup.setOnClickListener(null);
    viewPreWaitGroup = null;
    viewPreWaitPay.setOnClickListener(null);
    viewPreWaitPay = null;
    viewPreWaitSend.setOnClickListener(null);
    viewPreWaitSend = null;
    viewPreWaitReceive.setOnClickListener(null);
    viewPreWaitReceive = null;
    viewPreWaitAfter.setOnClickListener(null);
    viewPreWaitAfter = null;
    // The removals mirror the constructor's listener blocks one for one; a view added there
    // without a matching pair here keeps its listener.
    viewInviteCodeCopy.setOnClickListener(null);
    viewInviteCodeCopy = null;
  }
}
