/*
 * Connects a FactoryGroupDetailsActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the matching activity field. Nine of those views also get a
 * debounced click listener, and every listener forwards to the activity's single OnClick method.
 * Those nine views are kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor must run after the activity's content view exists. unbind may run
 * only once, and afterwards the activity's view fields are all null.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.CountDownTimeView;
import com.cyrelix.com.myview.FixTextView;
import com.cyrelix.com.myview.VideoImageBanner;

/**
 * Binds the views of FactoryGroupDetailsActivity to its fields and routes their clicks to its click
 * method.
 */
public class FactoryGroupDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private FactoryGroupDetailsActivity target;

    /**
     * Views that received click listeners, kept only so unbind can remove them. view7f0901ff and
     * view7f090223 have no activity field, so these are their only references here.
     */
    private View view7f090207;
    private View view7f090209;
    private View view7f09020a;
    private View view7f09020b;
    private View view7f090213;
    private View view7f09021a;
    private View view7f09021b;
    private View view7f0901ff;
    private View view7f090223;

    /**
     * Binds against the window's decor view, so the activity must already have set its content
     * view; otherwise the first required lookup throws.
     */
    public FactoryGroupDetailsActivity_ViewBinding(FactoryGroupDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each ButterKnife required lookup throws IllegalStateException naming the field when the id
     * is absent from source or the view is not of the requested class. A failure stops binding
     * partway: fields assigned earlier stay set on the activity, and no Unbinder is returned to
     * clear them.
     */
    public FactoryGroupDetailsActivity_ViewBinding(final FactoryGroupDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rcCanshu = Utils.findRequiredViewAsType(source, R.id.rc_canshu, "field 'rcCanshu'", RecyclerView.class);
        target.tvSuggestPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tvSuggestPrice'", TextView.class);
        target.tvMaiNum = Utils.findRequiredViewAsType(source, R.id.tv_mai_num, "field 'tvMaiNum'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.mDetailProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_details_product, "field 'mDetailProductRecyclerView'", RecyclerView.class);
        target.rcCanshuImg = Utils.findRequiredViewAsType(source, R.id.rc_canshu_img, "field 'rcCanshuImg'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FixTextView.class);
        // A view that is both a field and a click source is found once as a plain View and then
        // cast. That same object goes into the activity field and into view7f090207, and it
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'OnClick'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view7f090207 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, so a fast double tap reaches OnClick once. Every listener here calls
        // the same OnClick with the clicked view, so the activity must tell the sources apart by
        // that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rcDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.rc_details_photo, "field 'rcDetailsPhoto'", RecyclerView.class);
        // The view with this id is cast to TextView, so it must be a TextView or a subclass; any
        // other type makes binding throw.
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'OnClick'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", TextView.class);
        view7f090209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'OnClick'");
        target.btnLive = Utils.castView(view, R.id.btn_live, "field 'btnLive'", AppCompatImageView.class);
        view7f09020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record_play, "field 'btnRecordPlay' and method 'OnClick'");
        target.btnRecordPlay = Utils.castView(view, R.id.btn_record_play, "field 'btnRecordPlay'", AppCompatTextView.class);
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.btnLiveImg = Utils.findRequiredViewAsType(source, R.id.btn_live_img, "field 'btnLiveImg'", SVGAImageView.class);
        target.mVideoImageBanner = Utils.findRequiredViewAsType(source, R.id.video_img_banner, "field 'mVideoImageBanner'", VideoImageBanner.class);
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mBackView'", ImageView.class);
        target.mBackTextView = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'mBackTextView'", AppCompatTextView.class);
        // Found without a type argument, so no cast check happens and any kind of view is
        // accepted; the same holds for mEmptyLiveView below.
        target.mTitleBarBgView = Utils.findRequiredView(source, R.id.title_bar_bg_view, "field 'mTitleBarBgView'");
        view = Utils.findRequiredView(source, R.id.move_to_top, "field 'mMoveToTpp' and method 'OnClick'");
        target.mMoveToTpp = Utils.castView(view, R.id.move_to_top, "field 'mMoveToTpp'", ImageView.class);
        view7f090213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mSpikePreTime = Utils.findRequiredViewAsType(source, R.id.spike_pre_time, "field 'mSpikePreTime'", AppCompatTextView.class);
        target.llMoreSpec = Utils.findRequiredViewAsType(source, R.id.ll_more_spec, "field 'llMoreSpec'", LinearLayout.class);
        target.mEmptyLiveView = Utils.findRequiredView(source, R.id.empty_line_view, "field 'mEmptyLiveView'");
        target.mFightEmptyLayout = Utils.findRequiredViewAsType(source, R.id.fight_empty_layout, "field 'mFightEmptyLayout'", LinearLayoutCompat.class);
        target.mFightTopLayout = Utils.findRequiredViewAsType(source, R.id.fight_top_layout, "field 'mFightTopLayout'", LinearLayoutCompat.class);
        target.mFightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fight_list_view, "field 'mFightRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fight_img, "field 'mFightImgView' and method 'OnClick'");
        target.mFightImgView = Utils.castView(view, R.id.fight_img, "field 'mFightImgView'", AppCompatImageView.class);
        view7f09021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_size_table, "field 'mDetailSizeTable' and method 'OnClick'");
        target.mDetailSizeTable = Utils.castView(view, R.id.detail_size_table, "field 'mDetailSizeTable'", LinearLayout.class);
        view7f09021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tab_flow_flag, "field 'mTagFlowLayout'", RecyclerView.class);
        target.mSurplusHandNum = Utils.findRequiredViewAsType(source, R.id.surplus_hand_num, "field 'mSurplusHandNum'", AppCompatTextView.class);
        target.mFightTimer = Utils.findRequiredViewAsType(source, R.id.fight_timer, "field 'mFightTimer'", CountDownTimeView.class);
        target.mTextFlagFactory = Utils.findRequiredViewAsType(source, R.id.text_flag_factory, "field 'mTextFlagFactory'", AppCompatTextView.class);
        target.tvNomalPrice = Utils.findRequiredViewAsType(source, R.id.tv_nomal_price, "field 'tvNomalPrice'", TextView.class);
        target.mNormalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'mNormalLayout'", RelativeLayout.class);
        // A ViewStub replaces itself in the hierarchy when inflated, so this field keeps pointing
        // at the stub and not at the inflated content.
        target.mViewStubMask = Utils.findRequiredViewAsType(source, R.id.view_stub_mask, "field 'mViewStubMask'", ViewStub.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        // Bound only for its click: no activity field receives this view, so view7f0901ff is the
        // only reference used to detach its listener.
        view = Utils.findRequiredView(source, R.id.rl_back_layout, "method 'OnClick'");
        view7f0901ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Also bound only for its click, with view7f090223 as its only holder.
        view = Utils.findRequiredView(source, R.id.btn_note_layout, "method 'OnClick'");
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated unbind
        // throws instead of running its clearing again.
        FactoryGroupDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that reads these fields gets null, so unbind
        // belongs at the end of the activity's view lifetime.
        target.rcCanshu = null;
        target.tvSuggestPrice = null;
        target.tvMaiNum = null;
        target.tvDetails = null;
        target.mDetailProductRecyclerView = null;
        target.rcCanshuImg = null;
        target.tvTitle = null;
        target.tvBuy = null;
        target.rcDetailsPhoto = null;
        target.rlPhone = null;
        target.btnLive = null;
        target.btnRecordPlay = null;
        target.btnLiveImg = null;
        target.mVideoImageBanner = null;
        target.mBackView = null;
        target.mBackTextView = null;
        target.mTitleBarBgView = null;
        target.mMoveToTpp = null;
        target.mNestedScrollView = null;
        target.mSpikePreTime = null;
        target.llMoreSpec = null;
        target.mEmptyLiveView = null;
        target.mFightEmptyLayout = null;
        target.mFightTopLayout = null;
        target.mFightRecyclerView = null;
        target.mFightImgView = null;
        target.mDetailSizeTable = null;
        target.mTagFlowLayout = null;
        target.mSurplusHandNum = null;
        target.mFightTimer = null;
        target.mTextFlagFactory = null;
        target.tvNomalPrice = null;
        target.mNormalLayout = null;
        target.mViewStubMask = null;
        target.mStateLayout = null;

        // Each anonymous listener captures target, so removing it stops these views from reaching
        // the activity after unbind. These fields are dereferenced without null checks, which
        // holds because the constructor either set every one or threw.
        view7f090207.setOnClickListener(null);
        view7f090207 = null;
        view7f090209.setOnClickListener(null);
        view7f090209 = null;
        view7f09020a.setOnClickListener(null);
        view7f09020a = null;
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
        view7f090213.setOnClickListener(null);
        view7f090213 = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
        view7f09021b.setOnClickListener(null);
        view7f09021b = null;
        view7f0901ff.setOnClickListener(null);
        view7f0901ff = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
    }
}
