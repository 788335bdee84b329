/*
 * Finds every view CollageAfterSafeOrderDetailsActivity uses in a given view tree and writes it
 * into the activity's fields. It also puts a debouncing click listener on eight views that all
 * call the one OnClick method. Those eight views are kept in fields of their own, so unbind can
 * take their listeners off again. Build one instance after the layout is set and call unbind only
 * once; after that the activity's view fields are null.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.OrderDetailLinearLayout;

/**
 * Binds the views of CollageAfterSafeOrderDetailsActivity to its fields and routes their clicks to its click
 * method.
 */
public class CollageAfterSafeOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is the only marker that the bindings are cleared.
     */
    private CollageAfterSafeOrderDetailsActivity target;

    /**
     * One field per clickable view, holding it only so unbind can remove its listener; the names
     * are used as they stand.
     */
    private View view7f09009d;
    private View view7f090172;
    private View view7f090173;
    private View view7f090178;
    private View view7f090174;
    private View view7f090177;
    private View view7f090175;
    private View view7f090176;

    /**
     * The decor view is searched by default, so the activity must have set its content view before
     * this constructor runs.
     */
    public CollageAfterSafeOrderDetailsActivity_ViewBinding(CollageAfterSafeOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field lookups come first and click wiring second; a missing or mistyped view throws right
     * away and leaves every field before it set.
     */
    public CollageAfterSafeOrderDetailsActivity_ViewBinding(final CollageAfterSafeOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The state layout is bound like any other view; this class does nothing else with it.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        // Status title, progress text and progress layout are separate fields, so the activity can
        // hide the layout without clearing the texts.
        target.mCurrentStatusTitleView = Utils.findRequiredViewAsType(source, R.id.current_status_title, "field 'mCurrentStatusTitleView'", TextView.class);
        target.mCurrentProgressView = Utils.findRequiredViewAsType(source, R.id.current_process, "field 'mCurrentProgressView'", TextView.class);
        target.mCurrentProgressLayout = Utils.findRequiredViewAsType(source, R.id.current_process_layout, "field 'mCurrentProgressLayout'", LinearLayout.class);
        // The consignment layout, its image and its two lists are bound together, but this class
        // does not show or hide any of them.
        target.mConsignmentLayout = Utils.findRequiredViewAsType(source, R.id.consignment_layout, "field 'mConsignmentLayout'", LinearLayout.class);
        target.mConsignmentImageView = Utils.findRequiredViewAsType(source, R.id.consignment_img, "field 'mConsignmentImageView'", ImageView.class);
        target.mConsignmentList = Utils.findRequiredViewAsType(source, R.id.consignment_list, "field 'mConsignmentList'", RecyclerView.class);
        target.mConsignmentDetaiList = Utils.findRequiredViewAsType(source, R.id.consignment_detail_list, "field 'mConsignmentDetaiList'", RecyclerView.class);
        // The in-post name, number and address views sit under mPostLayout; the copy button for
        // the number is wired further down.
        target.mPostLayout = Utils.findRequiredViewAsType(source, R.id.post_layout, "field 'mPostLayout'", LinearLayout.class);
        target.mInPostNameView = Utils.findRequiredViewAsType(source, R.id.in_post_name, "field 'mInPostNameView'", TextView.class);
        target.mInPostNumberView = Utils.findRequiredViewAsType(source, R.id.in_post_number, "field 'mInPostNumberView'", TextView.class);
        target.mInPostAddressView = Utils.findRequiredViewAsType(source, R.id.in_post_address, "field 'mInPostAddressView'", TextView.class);
        // The company and return number views belong to mCompanyInfoLayout; their modify and copy
        // buttons get listeners below, not fields.
        target.mCompanyInfoLayout = Utils.findRequiredViewAsType(source, R.id.company_info_layout, "field 'mCompanyInfoLayout'", LinearLayout.class);
        target.mCompanyView = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompanyView'", TextView.class);
        target.mReturnDeliveryNumberView = Utils.findRequiredViewAsType(source, R.id.return_delivery_number, "field 'mReturnDeliveryNumberView'", TextView.class);
        // From here on most views come in pairs of a layout and the text or list inside it, which
        // lets the activity hide a whole row at once.
        target.mOrderCopyLayout = Utils.findRequiredViewAsType(source, R.id.order_copy_layout, "field 'mOrderCopyLayout'", LinearLayout.class);
        target.mReturnOrderNoView = Utils.findRequiredViewAsType(source, R.id.return_order_no, "field 'mReturnOrderNoView'", TextView.class);
        target.mReturnReasonLayout = Utils.findRequiredViewAsType(source, R.id.return_reason_layout, "field 'mReturnReasonLayout'", LinearLayout.class);
        target.mReturnReasonView = Utils.findRequiredViewAsType(source, R.id.return_reason, "field 'mReturnReasonView'", TextView.class);
        target.mGoodsTypeLayout = Utils.findRequiredViewAsType(source, R.id.goods_type_layout, "field 'mGoodsTypeLayout'", LinearLayout.class);
        target.mGoodTypeView = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'mGoodTypeView'", TextView.class);
        target.mPassNumLayout = Utils.findRequiredViewAsType(source, R.id.pass_num_layout, "field 'mPassNumLayout'", LinearLayout.class);
        target.mPassNumView = Utils.findRequiredViewAsType(source, R.id.pass_num, "field 'mPassNumView'", TextView.class);
        target.mApplyAmountLayout = Utils.findRequiredViewAsType(source, R.id.apply_amount_layout, "field 'mApplyAmountLayout'", LinearLayout.class);
        // Applied and actual amounts are separate views; this class only binds them and fills
        // nothing in.
        target.mApplyAmountView = Utils.findRequiredViewAsType(source, R.id.apply_amount, "field 'mApplyAmountView'", TextView.class);
        target.mActualAmountLayout = Utils.findRequiredViewAsType(source, R.id.actual_amount_layout, "field 'mActualAmountLayout'", LinearLayout.class);
        target.mActualAmountView = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'mActualAmountView'", TextView.class);
        target.mServiceTypeLayout = Utils.findRequiredViewAsType(source, R.id.service_type_layout, "field 'mServiceTypeLayout'", LinearLayout.class);
        target.mServiceTypeView = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceTypeView'", TextView.class);
        target.mReturnIntroLayout = Utils.findRequiredViewAsType(source, R.id.return_intro_layout, "field 'mReturnIntroLayout'", LinearLayout.class);
        target.mReturnIntroView = Utils.findRequiredViewAsType(source, R.id.return_intro, "field 'mReturnIntroView'", TextView.class);
        target.mReturnImageListLayout = Utils.findRequiredViewAsType(source, R.id.return_image_list_layout, "field 'mReturnImageListLayout'", LinearLayout.class);
        // The return image list is a RecyclerView; binding it here sets no layout manager or
        // adapter.
        target.mReturnImageListView = Utils.findRequiredViewAsType(source, R.id.return_image_list, "field 'mReturnImageListView'", RecyclerView.class);
        // The success, fail and in-audit layouts must be OrderDetailLinearLayout; a plain
        // LinearLayout under those ids fails the type check.
        target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'mSuccessLayout'", OrderDetailLinearLayout.class);
        target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'mFailLayout'", OrderDetailLinearLayout.class);
        target.mInAuditLayout = Utils.findRequiredViewAsType(source, R.id.inAudit_layout, "field 'mInAuditLayout'", OrderDetailLinearLayout.class);
        // The fill-express view is bound only as a field and gets no click listener here.
        target.mFillExpressView = Utils.findRequiredViewAsType(source, R.id.fill_express, "field 'mFillExpressView'", TextView.class);
        target.mProblemTip = Utils.findRequiredViewAsType(source, R.id.problem_tip, "field 'mProblemTip'", TextView.class);
        // Lookup messages name the method only, since these clickable views have no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the eight listeners calls the same OnClick, so the activity has to
                // branch on the clicked view's id.
                target.OnClick(p0);
            }
        });
        // The modify button for the company info is clickable here but has no field of its own in
        // the activity.
        view = Utils.findRequiredView(source, R.id.company_modify, "method 'OnClick'");
        view7f090172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Copy address and the other copy buttons use the same listener shape; the view passed on
        // is the button that was tapped.
        view = Utils.findRequiredView(source, R.id.copy_address, "method 'OnClick'");
        view7f090173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The customer service view is bound only for its click and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.customer_service, "method 'OnClick'");
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The in-post number copy button is separate from the number view it sits beside.
        view = Utils.findRequiredView(source, R.id.in_post_number_copy, "method 'OnClick'");
        view7f090174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The look-logistics view, like the others here, reaches the activity only through
        // OnClick.
        view = Utils.findRequiredView(source, R.id.look_logistics, "method 'OnClick'");
        view7f090177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The number copy and order copy buttons close the list of clickable views; no view gets
        // more than one listener.
        view = Utils.findRequiredView(source, R.id.number_copy, "method 'OnClick'");
        view7f090175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_copy, "method 'OnClick'");
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor in two steps: activity fields first, then listeners; it must not
     * run before the constructor has finished.
     */
    @Override
    public void unbind() {
        CollageAfterSafeOrderDetailsActivity target = this.target;
        // A second call stops here with an exception before any field changes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call fails at the check above.
        this.target = null;

        // Every field the constructor filled is nulled, so code that runs in the activity after
        // unbind must not touch these views.
        target.mStateLayout = null;
        target.tvTitle = null;
        target.mCurrentStatusTitleView = null;
        target.mCurrentProgressView = null;
        target.mCurrentProgressLayout = null;
        target.mConsignmentLayout = null;
        target.mConsignmentImageView = null;
        target.mConsignmentList = null;
        target.mConsignmentDetaiList = null;
        target.mPostLayout = null;
        target.mInPostNameView = null;
        target.mInPostNumberView = null;
        target.mInPostAddressView = null;
        target.mCompanyInfoLayout = null;
        target.mCompanyView = null;
        target.mReturnDeliveryNumberView = null;
        target.mOrderCopyLayout = null;
        target.mReturnOrderNoView = null;
        target.mReturnReasonLayout = null;
        target.mReturnReasonView = null;
        target.mGoodsTypeLayout = null;
        target.mGoodTypeView = null;
        target.mPassNumLayout = null;
        target.mPassNumView = null;
        target.mApplyAmountLayout = null;
        target.mApplyAmountView = null;
        target.mActualAmountLayout = null;
        target.mActualAmountView = null;
        target.mServiceTypeLayout = null;
        target.mServiceTypeView = null;
        target.mReturnIntroLayout = null;
        target.mReturnIntroView = null;
        target.mReturnImageListLayout = null;
        target.mReturnImageListView = null;
        target.mSuccessLayout = null;
        target.mFailLayout = null;
        target.mInAuditLayout = null;
        target.mFillExpressView = null;
        target.mProblemTip = null;

        // Removing the listeners drops the anonymous classes that refer to the activity, so views
        // that outlive it do not keep it in memory.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
        view7f090174.setOnClickListener(null);
        view7f090174 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        view7f090176.setOnClickListener(null);
        // The last clickable view is cleared here, so no reference to a bound view remains in this
        // object.
        view7f090176 = null;
    }
}
