/*
 * Wires GoodsDetailsActivity's layout views into its fields and sends taps on every clickable view
 * to its single OnClick method. The constructor looks up each id under one root view and stores
 * the result in the activity. For clickable views it also keeps the view here, so the listener can
 * be removed later. unbind must come after construction and only once: it nulls the activity's
 * fields and detaches the listeners this class set, leaving the binding unusable.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

/**
 * One instance binds one activity and keeps no state besides that activity and the clickable
 * views, so each new layout needs a new binding.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null here marks the binding as
     * already released.
     */
    private GoodsDetailsActivity target;

    /**
     * Each of these keeps a clickable view, including those with no activity field, so unbind can
     * remove the listener the constructor set on it.
     */
    private View viewRlPhone;
    private View viewTvAddCar;
    private View viewRlBackLayout;
    private View viewRlShopcar;
    private View viewTvBuy;
    private View viewRlShareLayout;
    private View viewMoveToTop;
    private View viewNotStartBuy;
    private View viewSellingMaterials;
    private View viewUpToWechat;
    private View viewStubInviteBtn;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window; the content view must already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout that lacks a listed id, or holds it as another view
     * type, makes the constructor throw and leaves the activity partly bound.
     */
    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the exception message if rl_back is missing or isn't
        // an ImageView.
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackView'", ImageView.class);
        // Found untyped first because the same view both fills the field and is kept in
        // viewRlShopcar for unbind; castView then checks that it is a FrameLayout.
        view = Utils.findRequiredView(source, R.id.rl_shopcar, "field 'mShopCarLayout' and method 'OnClick'");
        target.mShopCarLayout = Utils.castView(view, R.id.rl_shopcar, "field 'mShopCarLayout'", FrameLayout.class);
        viewRlShopcar = view;
        // Every clickable view routes to the same target.OnClick and passes the tapped view, so
        // OnClick has to tell them apart by id; the debouncing listener ignores further taps, on
        // this or any other debounced view, until the main thread has moved past the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mShareView = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'mShareView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.move_to_top, "field 'mMoveToTpp' and method 'OnClick'");
        target.mMoveToTpp = Utils.castView(view, R.id.move_to_top, "field 'mMoveToTpp'", ImageView.class);
        viewMoveToTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mTitleBarBgView = Utils.findRequiredViewAsType(source, R.id.title_bar_bg_view, "field 'mTitleBarBgView'", View.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mCenterRecycler = Utils.findRequiredViewAsType(source, R.id.center_recycler, "field 'mCenterRecycler'", RecyclerView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClick'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        viewTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'OnClick'");
        target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
        viewTvAddCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'OnClick'");
        // rl_phone must be a TextView in this layout, or castView throws.
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", TextView.class);
        viewRlPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_to_wechat, "field 'mUpToWeChat' and method 'OnClick'");
        target.mUpToWeChat = Utils.castView(view, R.id.up_to_wechat, "field 'mUpToWeChat'", TextView.class);
        viewUpToWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mUpToWeChatPoint = Utils.findRequiredViewAsType(source, R.id.up_to_wechat_point, "field 'mUpToWeChatPoint'", View.class);
        target.mBackTextView = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackTextView'", AppCompatTextView.class);
        target.mRlShareText = Utils.findRequiredViewAsType(source, R.id.rl_share_text, "field 'mRlShareText'", AppCompatTextView.class);
        target.mShareEnvelopeView = Utils.findRequiredViewAsType(source, R.id.share_envelope, "field 'mShareEnvelopeView'", LinearLayoutCompat.class);
        target.mEnvelopeImg = Utils.findRequiredViewAsType(source, R.id.envelope_img, "field 'mEnvelopeImg'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.selling_materials, "field 'mSellingMaterials' and method 'OnClick'");
        target.mSellingMaterials = Utils.castView(view, R.id.selling_materials, "field 'mSellingMaterials'", TextView.class);
        viewSellingMaterials = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mStubInviteLayout = Utils.findRequiredViewAsType(source, R.id.stub_invite_layout, "field 'mStubInviteLayout'", LinearLayoutCompat.class);
        target.mStubInviteText = Utils.findRequiredViewAsType(source, R.id.stub_invite_text, "field 'mStubInviteText'", AppCompatTextView.class);
        target.mShopCarView = Utils.findRequiredViewAsType(source, R.id.shop_car, "field 'mShopCarView'", TextView.class);
        // Holds the ViewStub itself; once the stub is inflated it leaves the hierarchy, and this
        // reference no longer points at anything on screen.
        target.mViewStubMask = Utils.findRequiredViewAsType(source, R.id.view_stub_mask, "field 'mViewStubMask'", ViewStub.class);
        // From here on the views are bound for clicks only: the activity has no field for them, so
        // each view is kept only in its view field here, for unbind.
        view = Utils.findRequiredView(source, R.id.rl_back_layout, "method 'OnClick'");
        viewRlBackLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share_layout, "method 'OnClick'");
        viewRlShareLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.not_start_buy, "method 'OnClick'");
        viewNotStartBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.stub_invite_btn, "method 'OnClick'");
        viewStubInviteBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing twice; target is nulled
        // before any other step, so the binding counts as released even if a later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any of its code that runs later must
        // not touch them without a check.
        target.mBackView = null;
        target.mShopCarLayout = null;
        target.mShareView = null;
        target.mMoveToTpp = null;
        target.mTitleBarBgView = null;
        target.mStateLayout = null;
        target.mCenterRecycler = null;
        target.tvCarNum = null;
        target.tvBuy = null;
        target.tvAddCar = null;
        target.rlPhone = null;
        target.mUpToWeChat = null;
        target.mUpToWeChatPoint = null;
        target.mBackTextView = null;
        target.mRlShareText = null;
        target.mShareEnvelopeView = null;
        target.mEnvelopeImg = null;
        target.mSellingMaterials = null;
        target.mStubInviteLayout = null;
        target.mStubInviteText = null;
        target.mShopCarView = null;
        target.mViewStubMask = null;

        // Each listener is an anonymous class that captures the activity, so detaching it keeps
        // these views from holding the activity after unbind.
        viewRlPhone.setOnClickListener(null);
        viewRlPhone = null;
        viewTvAddCar.setOnClickListener(null);
        viewTvAddCar = null;
        viewRlBackLayout.setOnClickListener(null);
        viewRlBackLayout = null;
        viewRlShopcar.setOnClickListener(null);
        viewRlShopcar = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewRlShareLayout.setOnClickListener(null);
        viewRlShareLayout = null;
        viewMoveToTop.setOnClickListener(null);
        viewMoveToTop = null;
        viewNotStartBuy.setOnClickListener(null);
        viewNotStartBuy = null;
        viewSellingMaterials.setOnClickListener(null);
        viewSellingMaterials = null;
        viewUpToWechat.setOnClickListener(null);
        viewUpToWechat = null;
        viewStubInviteBtn.setOnClickListener(null);
        viewStubInviteBtn = null;
    }
}
