/*
 * Fills TuOrderDetailsActivity's view fields from its layout and wires eight clickable views to
 * its OnClick handler; unbind undoes both. The constructor first fills thirty-nine fields by id
 * with class-checked lookups. Then, for each clickable view, it keeps the view in a private field
 * and sets a debouncing listener that forwards the view to target.OnClick, so the activity tells
 * clicks apart by id. unbind clears the activity's fields and the listeners and may run only once
 * per binding.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.OrderDetailLinearLayout;
import com.pribevia.statelayout.StateLayout;

/**
 * Binds the after-sale detail views; back, copy, service, logistics and courier-edit clicks go to OnClick.
 */
public class TuOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks for that to refuse a second call.
   */
  private TuOrderDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. None of them is
   * assigned to a field of the activity here.
   */
  private View viewBackLayout;

  private View viewNumberCopy;

  private View viewOrderCopy;

  private View viewCopyAddress;

  private View viewCustomerService;

  private View viewInPostNumberCopy;

  private View viewLookLogistics;

  private View viewCompanyModify;

  /**
   * Searches the window's decor view, so the content view must be set before this runs or every
   * lookup fails.
   */
  @UiThread
  public TuOrderDetailsActivity_ViewBinding(TuOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Marked for the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public TuOrderDetailsActivity_ViewBinding(final TuOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class. The quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // Amount, progress and pass-number values are TextViews, each with a row bound just below it:
    // mApplyAmountView with mApplyAmountLayout, mActualAmountView with mActualAmountLayout,
    // mCurrentProgressView with mCurrentProgressLayout, and mPassNumView with mPassNumLayout.
    target.mApplyAmountView = Utils.findRequiredViewAsType(source, R.id.apply_amount, "field 'mApplyAmountView'", TextView.class);
    target.mActualAmountView = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'mActualAmountView'", TextView.class);
    target.mCurrentProgressView = Utils.findRequiredViewAsType(source, R.id.current_process, "field 'mCurrentProgressView'", TextView.class);
    target.mPassNumView = Utils.findRequiredViewAsType(source, R.id.pass_num, "field 'mPassNumView'", TextView.class);
    target.mApplyAmountLayout = Utils.findRequiredViewAsType(source, R.id.apply_amount_layout, "field 'mApplyAmountLayout'", LinearLayout.class);
    target.mActualAmountLayout = Utils.findRequiredViewAsType(source, R.id.actual_amount_layout, "field 'mActualAmountLayout'", LinearLayout.class);
    target.mPassNumLayout = Utils.findRequiredViewAsType(source, R.id.pass_num_layout, "field 'mPassNumLayout'", LinearLayout.class);
    target.mCurrentProgressLayout = Utils.findRequiredViewAsType(source, R.id.current_process_layout, "field 'mCurrentProgressLayout'", LinearLayout.class);
    // Return order number, goods type, service type, reason and intro texts. The last four each
    // have a LinearLayout bound right after them.
    target.mReturnOrderNoView = Utils.findRequiredViewAsType(source, R.id.return_order_no, "field 'mReturnOrderNoView'", TextView.class);
    target.mGoodTypeView = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'mGoodTypeView'", TextView.class);
    target.mServiceTypeView = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceTypeView'", TextView.class);
    target.mReturnReasonView = Utils.findRequiredViewAsType(source, R.id.return_reason, "field 'mReturnReasonView'", TextView.class);
    target.mReturnIntroView = Utils.findRequiredViewAsType(source, R.id.return_intro, "field 'mReturnIntroView'", TextView.class);
    target.mReturnReasonLayout = Utils.findRequiredViewAsType(source, R.id.return_reason_layout, "field 'mReturnReasonLayout'", LinearLayout.class);
    target.mServiceTypeLayout = Utils.findRequiredViewAsType(source, R.id.service_type_layout, "field 'mServiceTypeLayout'", LinearLayout.class);
    target.mGoodsTypeLayout = Utils.findRequiredViewAsType(source, R.id.goods_type_layout, "field 'mGoodsTypeLayout'", LinearLayout.class);
    target.mReturnIntroLayout = Utils.findRequiredViewAsType(source, R.id.return_intro_layout, "field 'mReturnIntroLayout'", LinearLayout.class);
    target.mReturnImageListLayout = Utils.findRequiredViewAsType(source, R.id.return_image_list_layout, "field 'mReturnImageListLayout'", LinearLayout.class);
    // The return images are a RecyclerView inside mReturnImageListLayout. No adapter or layout
    // manager is set here.
    target.mReturnImageListView = Utils.findRequiredViewAsType(source, R.id.return_image_list, "field 'mReturnImageListView'", RecyclerView.class);
    // Three panels are bound as the custom OrderDetailLinearLayout, so a plain layout under these
    // ids makes the lookup throw.
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'mFailLayout'", OrderDetailLinearLayout.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'mSuccessLayout'", OrderDetailLinearLayout.class);
    target.mInAuditLayout = Utils.findRequiredViewAsType(source, R.id.inAudit_layout, "field 'mInAuditLayout'", OrderDetailLinearLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // Post block: a LinearLayout plus name, number and address texts. The number's copy button is
    // bound further down as in_post_number_copy.
    target.mPostLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'mPostLayout'", LinearLayout.class);
    target.mInPostNameView = Utils.findRequiredViewAsType(source, R.id.in_post_name, "field 'mInPostNameView'", TextView.class);
    target.mInPostNumberView = Utils.findRequiredViewAsType(source, R.id.in_post_number, "field 'mInPostNumberView'", TextView.class);
    target.mInPostAddressView = Utils.findRequiredViewAsType(source, R.id.in_post_address, "field 'mInPostAddressView'", TextView.class);
    // mOrderCopyLayout is the LinearLayout order_copy_layout, separate from the clickable
    // order_copy view bound below.
    target.mOrderCopyLayout = Utils.findRequiredViewAsType(source, R.id.order_copy_layout, "field 'mOrderCopyLayout'", LinearLayout.class);
    // Consignment block: a layout, an ImageView and two RecyclerViews. mConsignmentDetaiList is
    // spelled as it stands because it is assigned by that name on the activity.
    target.mConsignmentLayout = Utils.findRequiredViewAsType(source, R.id.consignment_layout, "field 'mConsignmentLayout'", LinearLayout.class);
    target.mConsignmentImageView = Utils.findRequiredViewAsType(source, R.id.consignment_img, "field 'mConsignmentImageView'", ImageView.class);
    target.mConsignmentList = Utils.findRequiredViewAsType(source, R.id.consignment_list, "field 'mConsignmentList'", RecyclerView.class);
    target.mConsignmentDetaiList = Utils.findRequiredViewAsType(source, R.id.consignment_detail_list, "field 'mConsignmentDetaiList'", RecyclerView.class);
    // Status title, problem tip, express-fill and delivery-number texts are bound as plain
    // TextViews.
    target.mCurrentStatusTitleView = Utils.findRequiredViewAsType(source, R.id.current_status_title, "field 'mCurrentStatusTitleView'", TextView.class);
    target.mProblemTip = Utils.findRequiredViewAsType(source, R.id.problem_tip, "field 'mProblemTip'", TextView.class);
    target.mFillExpressView = Utils.findRequiredViewAsType(source, R.id.fill_express, "field 'mFillExpressView'", TextView.class);
    target.mReturnDeliveryNumberView = Utils.findRequiredViewAsType(source, R.id.return_delivery_number, "field 'mReturnDeliveryNumberView'", TextView.class);
    // The company row and its text. The clickable part is company_modify, bound last.
    target.mCompanyInfoLayout = Utils.findRequiredViewAsType(source, R.id.company_info_layout, "field 'mCompanyInfoLayout'", LinearLayout.class);
    target.mCompanyView = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompanyView'", TextView.class);
    // From here views are found with findRequiredView, which checks only that the view exists,
    // since setOnClickListener needs nothing beyond View.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
    viewBackLayout = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances. A click disables
    // the flag until the main thread resets it, so a double tap, or a near-simultaneous tap on
    // another bound view, reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so OnClick has to switch on its id to
        // tell the eight views apart.
        target.OnClick(p0);
      }
    });
    // number_copy and order_copy are two separate copy actions, both sent to the same OnClick.
    view = Utils.findRequiredView(source, R.id.number_copy, "method 'OnClick'");
    viewNumberCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_copy, "method 'OnClick'");
    viewOrderCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // copy_address and customer_service follow the same pattern: keep the view for unbind, then
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.copy_address, "method 'OnClick'");
    viewCopyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'OnClick'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // in_post_number_copy belongs to the post block bound above.
    view = Utils.findRequiredView(source, R.id.in_post_number_copy, "method 'OnClick'");
    viewInPostNumberCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Adding another clickable view means a new private field, a listener like these, and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.look_logistics, "method 'OnClick'");
    viewLookLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_modify, "method 'OnClick'");
    viewCompanyModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this one, so these fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first and the activity's fields still reached
    // through the local.
    TuOrderDetailsActivity target = this.target;
    // Without this check a second call would reach the already nulled view fields below and fail
    // there.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity. Any later use of them by the activity sees null
    // rather than a view.
    target.tvTitle = null;
    target.mApplyAmountView = null;
    target.mActualAmountView = null;
    target.mCurrentProgressView = null;
    target.mPassNumView = null;
    target.mApplyAmountLayout = null;
    target.mActualAmountLayout = null;
    target.mPassNumLayout = null;
    target.mCurrentProgressLayout = null;
    target.mReturnOrderNoView = null;
    target.mGoodTypeView = null;
    target.mServiceTypeView = null;
    target.mReturnReasonView = null;
    target.mReturnIntroView = null;
    target.mReturnReasonLayout = null;
    target.mServiceTypeLayout = null;
    target.mGoodsTypeLayout = null;
    target.mReturnIntroLayout = null;
    target.mReturnImageListLayout = null;
    target.mReturnImageListView = null;
    target.mFailLayout = null;
    target.mSuccessLayout = null;
    target.mInAuditLayout = null;
    target.mStateLayout = null;
    target.mPostLayout = null;
    target.mInPostNameView = null;
    target.mInPostNumberView = null;
    target.mInPostAddressView = null;
    target.mOrderCopyLayout = null;
    target.mConsignmentLayout = null;
    target.mConsignmentImageView = null;
    target.mConsignmentList = null;
    target.mConsignmentDetaiList = null;
    target.mCurrentStatusTitleView = null;
    target.mProblemTip = null;
    target.mFillExpressView = null;
    target.mReturnDeliveryNumberView = null;
    target.mCompanyInfoLayout = null;
    target.mCompanyView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity even if they outlive this binding. Every view bound in the constructor needs its
    // pair of lines here.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewNumberCopy.setOnClickListener(null);
    viewNumberCopy = null;
    viewOrderCopy.setOnClickListener(null);
    viewOrderCopy = null;
    viewCopyAddress.setOnClickListener(null);
    viewCopyAddress = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewInPostNumberCopy.setOnClickListener(null);
    viewInPostNumberCopy = null;
    viewLookLogistics.setOnClickListener(null);
    viewLookLogistics = null;
    viewCompanyModify.setOnClickListener(null);
    viewCompanyModify = null;
  }
}
