/*
 * Connects GroupBookingOrderActivity's views to its fields and sends taps on five of them to the
 * activity's OnClick method. The constructor resolves everything under one root view and keeps the
 * five clickable views in its own fields. unbind reverses both steps, and it can run only once: it
 * clears the activity's fields, then removes those listeners.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

/**
 * Binds the views of GroupBookingOrderActivity to its fields and routes their clicks to its click
 * method.
 */
public class GroupBookingOrderActivity_ViewBinding implements Unbinder {
    /**
     * The binding is live while this is non-null; unbind nulls it first, so a second unbind
     * throws.
     */
    private GroupBookingOrderActivity target;

    /**
     * The five click sources, kept so unbind can detach their listeners; three of them back no
     * activity field and are held only here.
     */
    private View view7f090237;
    private View view7f090253;
    private View view7f09009d;
    private View view7f090240;
    private View view7f09026b;

    /**
     * Binds from the window's decor view, so the content view has to be set before this runs, or
     * the required lookups throw.
     */
    public GroupBookingOrderActivity_ViewBinding(GroupBookingOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong view type throws with the field named in
     * the message, and fields bound before that point stay set.
     */
    public GroupBookingOrderActivity_ViewBinding(final GroupBookingOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mOrderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'mOrderPhone'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvAddAdress = Utils.findRequiredViewAsType(source, R.id.tv_add_adress, "field 'tvAddAdress'", TextView.class);
        target.llAdress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'llAdress'", RelativeLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // tvProductTitle comes from tv_title, while tvTitle below comes from title; the two ids
        // are different views.
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvProductTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.mTopCouponNum = Utils.findRequiredViewAsType(source, R.id.top_coupon_num, "field 'mTopCouponNum'", AppCompatTextView.class);
        target.mTopCouponPrice = Utils.findRequiredViewAsType(source, R.id.top_yhq_price, "field 'mTopCouponPrice'", AppCompatTextView.class);
        target.tvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'tvHyzk'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        // Only a field; no listener is attached here, so any handling of typed text is up to the
        // activity.
        target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.mPostNameTextView = Utils.findRequiredViewAsType(source, R.id.post_name, "field 'mPostNameTextView'", TextView.class);
        target.mPostPriceTextView = Utils.findRequiredViewAsType(source, R.id.post_price, "field 'mPostPriceTextView'", TextView.class);
        // Looked up untyped and then cast to LinearLayout, because the same view fills the field
        // and is stored in view7f090237 for unbind.
        view = Utils.findRequiredView(source, R.id.ll_select_adress, "field 'llSelectAdress' and method 'OnClick'");
        target.llSelectAdress = Utils.castView(view, R.id.ll_select_adress, "field 'llSelectAdress'", LinearLayout.class);
        view7f090237 = view;
        // All five taps go to target.OnClick with the tapped view, so OnClick tells them apart by
        // id; the debouncing listener drops further taps until the main thread has moved past this
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mOrderListView = Utils.findRequiredViewAsType(source, R.id.order_list_view, "field 'mOrderListView'", LinearLayout.class);
        target.mOrderListViewMore = Utils.findRequiredViewAsType(source, R.id.order_list_view_more, "field 'mOrderListViewMore'", LinearLayout.class);
        // No type argument, so mShowMoreLine is accepted as any View, with no cast check.
        target.mShowMoreLine = Utils.findRequiredView(source, R.id.show_more_line, "field 'mShowMoreLine'");
        target.mShowMoreUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down, "field 'mShowMoreUpDown'", TextView.class);
        target.mShowMoreUpDownLayout = Utils.findRequiredViewAsType(source, R.id.show_more_up_down_layout, "field 'mShowMoreUpDownLayout'", LinearLayout.class);
        // Must be a LinearLayoutCompat, or castView throws.
        view = Utils.findRequiredView(source, R.id.select_address_bottom, "field 'mSelectAddressBottom' and method 'OnClick'");
        target.mSelectAddressBottom = Utils.castView(view, R.id.select_address_bottom, "field 'mSelectAddressBottom'", LinearLayoutCompat.class);
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mCityBottom = Utils.findRequiredViewAsType(source, R.id.tv_city_bottom, "field 'mCityBottom'", AppCompatTextView.class);
        target.mShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'mShopTitle'", AppCompatTextView.class);
        // back_layout, tv_send_order and item_coupon are bound for clicks only; the activity gets
        // no field for them.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_order, "method 'OnClick'");
        view7f090240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_coupon, "method 'OnClick'");
        view7f09026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Must run once, after construction; it clears the activity's fields before detaching the
     * listeners.
     */
    @Override
    public void unbind() {
        GroupBookingOrderActivity target = this.target;
        // A repeat call fails fast; target is nulled before the clearing starts, so the binding
        // counts as released even if a later step throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves every bound view field of the activity null, so its code must not use them after
        // unbind.
        target.mNestedScrollView = null;
        target.tvName = null;
        target.mOrderPhone = null;
        target.tvCity = null;
        target.tvAddAdress = null;
        target.llAdress = null;
        target.ivImg = null;
        target.tvProductTitle = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvAllPrice = null;
        target.mTopCouponNum = null;
        target.mTopCouponPrice = null;
        target.tvHyzk = null;
        target.tvVipPrice = null;
        target.etRemake = null;
        target.tvTitle = null;
        target.mPostNameTextView = null;
        target.mPostPriceTextView = null;
        target.llSelectAdress = null;
        target.mOrderListView = null;
        target.mOrderListViewMore = null;
        target.mShowMoreLine = null;
        target.mShowMoreUpDown = null;
        target.mShowMoreUpDownLayout = null;
        target.mSelectAddressBottom = null;
        target.mCityBottom = null;
        target.mShopTitle = null;

        // The listeners are anonymous classes that hold the activity, so detaching them keeps
        // these views from holding it once unbound.
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f090240.setOnClickListener(null);
        view7f090240 = null;
        view7f09026b.setOnClickListener(null);
        view7f09026b = null;
    }
}
