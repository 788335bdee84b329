/*
 * Connects a FighGroupOrderActivity to its order-form layout. The constructor fills each activity
 * field with the required view of that id. Ten views get debounced click listeners that all
 * forward to the activity's OnClick, and each of those views is also kept in a field of this
 * class. unbind nulls the activity's fields and detaches those ten listeners, and it may run only
 * once. Binding must happen on the main thread after the content view exists.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

/**
 * Holds the bound activity and the clickable views for the length of one bind/unbind cycle.
 */
public class FighGroupOrderActivity_ViewBinding implements Unbinder {
    private FighGroupOrderActivity target;

    /**
     * Each of these holds a view whose listener unbind must remove. viewBackLayout and
     * viewInsureMoneyLayout have no activity field, so they are reachable only here.
     */
    private View viewReturnInsureLayout;
    private View viewRedEnvelope;
    private View viewInsureLayout;
    private View viewSelectAddressBottom;
    private View viewBackLayout;
    private View viewLlSelectAdress;
    private View viewFreeCouponLayout;
    private View viewLlYhq;
    private View viewTvSendOrder;
    private View viewInsureMoneyLayout;

    /**
     * Searches from the window's decor view, so setContentView must already have run, or the first
     * lookup throws.
     */
    @UiThread
    public FighGroupOrderActivity_ViewBinding(FighGroupOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every required lookup throws IllegalStateException naming the field when the id is missing
     * or the class does not match. If one fails, fields bound before it stay set and no Unbinder
     * is produced.
     */
    @UiThread
    public FighGroupOrderActivity_ViewBinding(final FighGroupOrderActivity target, View source) {
        this.target = target;

        View view;
        target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
        // Views that are both fields and click sources are found once, cast, stored in both
        // places, and given a listener; the same pattern repeats below.
        view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'llYhq' and method 'OnClick'");
        target.llYhq = Utils.castView(view, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
        viewLlYhq = view;
        // The debounced listener drops a click that arrives before its re-enable has run, which
        // keeps a quick double tap from reaching OnClick twice. Every source shares one OnClick,
        // which receives the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_adress, "field 'llSelectAdress' and method 'OnClick'");
        target.llSelectAdress = Utils.castView(view, R.id.ll_select_adress, "field 'llSelectAdress'", LinearLayout.class);
        viewLlSelectAdress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
        target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'tvHyzk'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.llAdress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'llAdress'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.mPostNameTextView = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'mPostNameTextView'", TextView.class);
        target.mPostPriceTextView = Utils.findRequiredViewAsType(source, R.id.post_price, "field 'mPostPriceTextView'", TextView.class);
        // tvTitle is bound from R.id.title, not tv_title, so this id and the field name are not
        // tied together.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mOrderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'mOrderPhone'", TextView.class);
        target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_add_adress, "field 'tvAddAdress'", TextView.class);
        // The send-order view goes through the same debounced OnClick as every other clickable
        // view here.
        view = Utils.findRequiredView(source, R.id.tv_send_order, "field 'tvSendOrder' and method 'OnClick'");
        target.tvSendOrder = Utils.castView(view, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
        viewTvSendOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvManjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tvManjian'", TextView.class);
        target.tvYhqNum = Utils.findRequiredViewAsType(source, R.id.tv_yhq_num, "field 'tvYhqNum'", TextView.class);
        target.mReturnNum = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'mReturnNum'", AppCompatTextView.class);
        target.mReturnPrice = Utils.findRequiredViewAsType(source, R.id.return_price, "field 'mReturnPrice'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.return_insure_layout, "field 'mReturnInsureLayout' and method 'OnClick'");
        target.mReturnInsureLayout = Utils.castView(view, R.id.return_insure_layout, "field 'mReturnInsureLayout'", LinearLayoutCompat.class);
        viewReturnInsureLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mSocksGiftLayout = Utils.findRequiredViewAsType(source, R.id.socks_gift_layout, "field 'mSocksGiftLayout'", FrameLayout.class);
        target.mSocksGiftText = Utils.findRequiredViewAsType(source, R.id.socks_gift, "field 'mSocksGiftText'", AppCompatTextView.class);
        target.mDiscountCouponNumTextView = Utils.findRequiredViewAsType(source, R.id.discount_coupon_num, "field 'mDiscountCouponNumTextView'", TextView.class);
        target.mRedEnvelopeLayout = Utils.findRequiredViewAsType(source, R.id.red_envelope_layout, "field 'mRedEnvelopeLayout'", FrameLayout.class);
        // mRedEnvelopeCheck is requested as a FrameLayout, so the view with this id must be one or
        // binding throws.
        view = Utils.findRequiredView(source, R.id.red_envelope, "field 'mRedEnvelopeCheck' and method 'OnClick'");
        target.mRedEnvelopeCheck = Utils.castView(view, R.id.red_envelope, "field 'mRedEnvelopeCheck'", FrameLayout.class);
        viewRedEnvelope = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mRedEnvelopeText = Utils.findRequiredViewAsType(source, R.id.red_envelope_text, "field 'mRedEnvelopeText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.insure_layout, "field 'mInsureLayout' and method 'OnClick'");
        target.mInsureLayout = Utils.castView(view, R.id.insure_layout, "field 'mInsureLayout'", FrameLayout.class);
        viewInsureLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mInsureTitle = Utils.findRequiredViewAsType(source, R.id.insure_title, "field 'mInsureTitle'", AppCompatTextView.class);
        target.mInsureDay = Utils.findRequiredViewAsType(source, R.id.insure_day, "field 'mInsureDay'", AppCompatTextView.class);
        target.mInsureOriMoney = Utils.findRequiredViewAsType(source, R.id.insure_ori_money, "field 'mInsureOriMoney'", AppCompatTextView.class);
        target.mInsureMoney = Utils.findRequiredViewAsType(source, R.id.insure_money, "field 'mInsureMoney'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.free_coupon_layout, "field 'mFreeCouponLayout' and method 'OnClick'");
        target.mFreeCouponLayout = Utils.castView(view, R.id.free_coupon_layout, "field 'mFreeCouponLayout'", LinearLayout.class);
        viewFreeCouponLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mInsureCheck = Utils.findRequiredViewAsType(source, R.id.insure_check, "field 'mInsureCheck'", AppCompatImageView.class);
        // mCityBottom comes from tv_city_bottom and is distinct from tvCity, bound earlier from
        // tv_city.
        target.mCityBottom = Utils.findRequiredViewAsType(source, R.id.tv_city_bottom, "field 'mCityBottom'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.select_address_bottom, "field 'mSelectAddressBottom' and method 'OnClick'");
        target.mSelectAddressBottom = Utils.castView(view, R.id.select_address_bottom, "field 'mSelectAddressBottom'", LinearLayoutCompat.class);
        viewSelectAddressBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        // Bound only for its click, with no activity field; viewBackLayout is its only holder.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        viewBackLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Also bound only for its click; viewInsureMoneyLayout is its only holder.
        view = Utils.findRequiredView(source, R.id.insure_money_layout, "method 'OnClick'");
        viewInsureMoneyLayout = view;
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
        // The target is copied locally and the field is nulled first, so a second call throws
        // before touching anything.
        FighGroupOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, any activity code that reads these fields gets null, so unbind must come
        // after the last use of these views.
        target.rcGoods = null;
        target.llYhq = null;
        target.llSelectAdress = null;
        target.etRemake = null;
        target.tvHyzk = null;
        target.tvAllPrice = null;
        target.llAdress = null;
        target.tvPrice = null;
        target.tvVipPrice = null;
        target.tvNum = null;
        target.mPostNameTextView = null;
        target.mPostPriceTextView = null;
        target.tvTitle = null;
        target.tvCity = null;
        target.tvName = null;
        target.mOrderPhone = null;
        target.tvAddAdress = null;
        target.tvSendOrder = null;
        target.tvManjian = null;
        target.tvYhqNum = null;
        target.mReturnNum = null;
        target.mReturnPrice = null;
        target.mReturnInsureLayout = null;
        target.mSocksGiftLayout = null;
        target.mSocksGiftText = null;
        target.mDiscountCouponNumTextView = null;
        target.mRedEnvelopeLayout = null;
        target.mRedEnvelopeCheck = null;
        target.mRedEnvelopeText = null;
        target.mInsureLayout = null;
        target.mInsureTitle = null;
        target.mInsureDay = null;
        target.mInsureOriMoney = null;
        target.mInsureMoney = null;
        target.mFreeCouponLayout = null;
        target.mInsureCheck = null;
        target.mCityBottom = null;
        target.mSelectAddressBottom = null;
        target.mNestedScrollView = null;

        // Each anonymous listener captures target, so detaching it stops the views from reaching
        // the activity. The removal order does not matter because the ten views are independent.
        // No null checks are needed, since the constructor either set all ten fields or threw.
        viewReturnInsureLayout.setOnClickListener(null);
        viewReturnInsureLayout = null;
        viewRedEnvelope.setOnClickListener(null);
        viewRedEnvelope = null;
        viewInsureLayout.setOnClickListener(null);
        viewInsureLayout = null;
        viewSelectAddressBottom.setOnClickListener(null);
        viewSelectAddressBottom = null;
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;
        viewLlSelectAdress.setOnClickListener(null);
        viewLlSelectAdress = null;
        viewFreeCouponLayout.setOnClickListener(null);
        viewFreeCouponLayout = null;
        viewLlYhq.setOnClickListener(null);
        viewLlYhq = null;
        viewTvSendOrder.setOnClickListener(null);
        viewTvSendOrder = null;
        viewInsureMoneyLayout.setOnClickListener(null);
        viewInsureMoneyLayout = null;
    }
}
