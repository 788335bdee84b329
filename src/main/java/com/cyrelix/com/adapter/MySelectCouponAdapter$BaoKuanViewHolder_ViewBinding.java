/*
 * Fills the eleven view fields of a MySelectCouponAdapter.BaoKuanViewHolder from an inflated
 * item_coupon row, and unbind nulls each of them. All lookups run in the constructor. A layout
 * that lacks one of these ids, or has one of another class, therefore fails when the holder is
 * created, not later when data is bound. unbind works once: it clears target before the fields, so
 * a second call throws IllegalStateException.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class MySelectCouponAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private MySelectCouponAdapter.BaoKuanViewHolder target;

  public MySelectCouponAdapter$BaoKuanViewHolder_ViewBinding(
      MySelectCouponAdapter.BaoKuanViewHolder target, View source) {
    this.target = target;

    target.couponBigTitle = Utils.findRequiredViewAsType(source, R.id.coupon_big_title, "field 'couponBigTitle'", TextView.class);
    target.couponCheck = Utils.findRequiredViewAsType(source, R.id.coupon_check, "field 'couponCheck'", ImageView.class);
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponSubtitle = Utils.findRequiredViewAsType(source, R.id.coupon_subtitle, "field 'couponSubtitle'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    // The plain View field needs no class check, so this lookup only requires the id to exist.
    target.couponType = Utils.findRequiredView(source, R.id.coupon_type, "field 'couponType'");
    target.validityPeriod = Utils.findRequiredViewAsType(source, R.id.validity_period, "field 'validityPeriod'", TextView.class);
    // couponLayout is the part of the row that the adapter enables and hooks for taps.
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
    target.noCouponCheck = Utils.findRequiredViewAsType(source, R.id.no_coupon_check, "field 'noCouponCheck'", ImageView.class);
    target.noCouponLayout = Utils.findRequiredViewAsType(source, R.id.no_coupon_layout, "field 'noCouponLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySelectCouponAdapter.BaoKuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the holder keeps no view references after
    // unbind.
    target.couponBigTitle = null;
    target.couponCheck = null;
    target.couponTitle = null;
    target.couponSubtitle = null;
    target.couponAmount = null;
    target.couponText = null;
    target.couponType = null;
    target.validityPeriod = null;
    target.couponLayout = null;
    target.noCouponCheck = null;
    target.noCouponLayout = null;
  }
}
