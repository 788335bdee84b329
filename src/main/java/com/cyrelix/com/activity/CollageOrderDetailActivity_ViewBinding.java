/*
 * Finds every view CollageOrderDetailActivity uses under a source view and writes each one into
 * the matching field of the activity. It wires debouncing click listeners that all call the
 * activity's one OnClick(View), which has to tell the sources apart by view id. The binding keeps
 * the target and each clickable view so that unbind can clear the activity's fields and detach the
 * listeners. Lookups are required: a missing id or a view of the wrong type throws during
 * construction instead of leaving a field null.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.MyRecyclerView;

/**
 * Binds the views of CollageOrderDetailActivity to its fields and routes their clicks to its click
 * method.
 */
public class CollageOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private CollageOrderDetailActivity target;

    /**
     * Each holder keeps one clickable view so unbind can remove its listener; they are assigned
     * only in the two-argument constructor.
     */
    private View view7f09019c;
    private View view7f09019d;
    private View view7f09019e;
    private View view7f0901a7;
    private View view7f09009d;
    private View view7f0901c2;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs or the required lookups fail.
     */
    public CollageOrderDetailActivity_ViewBinding(CollageOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; the description strings name the field or method
     * in the error raised when a lookup fails.
     */
    public CollageOrderDetailActivity_ViewBinding(final CollageOrderDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup: found once, cast into the field, kept in its holder,
        // then given its listener.
        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'mShopTitle'", AppCompatTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.mProductTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'mProductTitle'", AppCompatTextView.class);
        // findRequiredView and castView are used here instead of one combined call because the
        // same View reference is also kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_red, "field 'mBtnRed' and method 'OnClick'");
        target.mBtnRed = Utils.castView(view, R.id.btn_red, "field 'mBtnRed'", AppCompatTextView.class);
        view7f09019c = view;
        // The debouncing listener ignores further clicks until the main thread has run its
        // re-enable step, so a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Shares the same OnClick entry as mBtnRed and mBtnGreyTwo; only the view id tells these
        // buttons apart.
        view = Utils.findRequiredView(source, R.id.btn_grey_one, "field 'mBtnGreyOne' and method 'OnClick'");
        target.mBtnGreyOne = Utils.castView(view, R.id.btn_grey_one, "field 'mBtnGreyOne'", AppCompatTextView.class);
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_grey_two, "field 'mBtnGreyTwo' and method 'OnClick'");
        target.mBtnGreyTwo = Utils.castView(view, R.id.btn_grey_two, "field 'mBtnGreyTwo'", AppCompatTextView.class);
        view7f09019e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in one step.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.mPostPriceView = Utils.findRequiredViewAsType(source, R.id.post_price, "field 'mPostPriceView'", TextView.class);
        target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
        target.tvHyzkBfb = Utils.findRequiredViewAsType(source, R.id.tv_hyzk_bfb, "field 'tvHyzkBfb'", TextView.class);
        target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'tvHyzk'", TextView.class);
        target.mOrderNumView = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNumView'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        // Both a field on the activity and a click source, so it needs the two-step lookup like
        // the buttons.
        view = Utils.findRequiredView(source, R.id.copy_order, "field 'mCopyView' and method 'OnClick'");
        target.mCopyView = Utils.castView(view, R.id.copy_order, "field 'mCopyView'", TextView.class);
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvXdTime = Utils.findRequiredViewAsType(source, R.id.tv_xd_time, "field 'tvXdTime'", TextView.class);
        target.tvZfFs = Utils.findRequiredViewAsType(source, R.id.tv_zf_fs, "field 'tvZfFs'", TextView.class);
        target.llZfFs = Utils.findRequiredViewAsType(source, R.id.ll_zf_fs, "field 'llZfFs'", LinearLayout.class);
        target.tvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tvRemake'", TextView.class);
        target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", AppCompatTextView.class);
        target.mOrderCancelTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_cancel_time_layout, "field 'mOrderCancelTimeLayout'", LinearLayoutCompat.class);
        target.tvZfTime = Utils.findRequiredViewAsType(source, R.id.tv_zf_time, "field 'tvZfTime'", TextView.class);
        target.mPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.pay_time_layout, "field 'mPayTimeLayout'", LinearLayout.class);
        target.mPreSendTime = Utils.findRequiredViewAsType(source, R.id.pre_send_time, "field 'mPreSendTime'", AppCompatTextView.class);
        target.mOrderDescriptionView = Utils.findRequiredViewAsType(source, R.id.order_description, "field 'mOrderDescriptionView'", TextView.class);
        target.mUpGroup = Utils.findRequiredViewAsType(source, R.id.up_group, "field 'mUpGroup'", AppCompatTextView.class);
        target.mUpGroupLayout = Utils.findRequiredViewAsType(source, R.id.up_group_layout, "field 'mUpGroupLayout'", LinearLayoutCompat.class);
        target.mSendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'mSendTime'", AppCompatTextView.class);
        target.mSendTimeLayout = Utils.findRequiredViewAsType(source, R.id.send_time_layout, "field 'mSendTimeLayout'", LinearLayoutCompat.class);
        target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'mFinishTime'", AppCompatTextView.class);
        target.mFinishTimeLayout = Utils.findRequiredViewAsType(source, R.id.finish_time_layout, "field 'mFinishTimeLayout'", LinearLayoutCompat.class);
        target.mPostFreeLayout = Utils.findRequiredViewAsType(source, R.id.post_free_layout, "field 'mPostFreeLayout'", LinearLayoutCompat.class);
        target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.company_text, "field 'mCompanyText'", AppCompatTextView.class);
        target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'mCompanyLayout'", LinearLayoutCompat.class);
        target.mTrackNum = Utils.findRequiredViewAsType(source, R.id.track_num, "field 'mTrackNum'", AppCompatTextView.class);
        target.mTrackNumLayout = Utils.findRequiredViewAsType(source, R.id.track_num_layout, "field 'mTrackNumLayout'", RelativeLayout.class);
        // The view at this id must be a MyRecyclerView; a plain RecyclerView there fails the type
        // check.
        target.mProductListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'mProductListView'", MyRecyclerView.class);
        target.mHeadListLayout = Utils.findRequiredViewAsType(source, R.id.head_list_layout, "field 'mHeadListLayout'", FrameLayout.class);
        target.mHeadListView = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'mHeadListView'", RecyclerView.class);
        target.mUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'mUpDownLayout'", LinearLayout.class);
        target.mUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'mUpDown'", TextView.class);
        // back_layout and copy_track only get the click listener and no field on the activity, so
        // their holders here are the only references that unbind can use.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_track, "method 'OnClick'");
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollageOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's view fields are null, and any activity code that reads them
        // after unbind gets null.
        target.mTitleView = null;
        target.mStateLayout = null;
        target.mShopTitle = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAdress = null;
        target.mProductTitle = null;
        target.mBtnRed = null;
        target.mBtnGreyOne = null;
        target.mBtnGreyTwo = null;
        target.tvPrice = null;
        target.mPostPriceView = null;
        target.tvYhq = null;
        target.tvHyzkBfb = null;
        target.tvHyzk = null;
        target.mOrderNumView = null;
        target.tvAllPrice = null;
        target.tvOrderid = null;
        target.mCopyView = null;
        target.tvXdTime = null;
        target.tvZfFs = null;
        target.llZfFs = null;
        target.tvRemake = null;
        target.mTvCancelTime = null;
        target.mOrderCancelTimeLayout = null;
        target.tvZfTime = null;
        target.mPayTimeLayout = null;
        target.mPreSendTime = null;
        target.mOrderDescriptionView = null;
        target.mUpGroup = null;
        target.mUpGroupLayout = null;
        target.mSendTime = null;
        target.mSendTimeLayout = null;
        target.mFinishTime = null;
        target.mFinishTimeLayout = null;
        target.mPostFreeLayout = null;
        target.mCompanyText = null;
        target.mCompanyLayout = null;
        target.mTrackNum = null;
        target.mTrackNumLayout = null;
        target.mProductListView = null;
        target.mHeadListLayout = null;
        target.mHeadListView = null;
        target.mUpDownLayout = null;
        target.mUpDown = null;

        // Each anonymous listener captures target, so detaching them keeps the views from holding
        // on to the activity after unbind.
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f09019e.setOnClickListener(null);
        view7f09019e = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
    }
}
