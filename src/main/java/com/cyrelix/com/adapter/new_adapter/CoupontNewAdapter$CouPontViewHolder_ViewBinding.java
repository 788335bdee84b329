/*
 * Generated ButterKnife binding that looks up each view of a CouPontViewHolder by its layout id
 * under the given root view and stores it in the matching holder field. unbind() reverses this by
 * nulling every field.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CoupontNewAdapter$CouPontViewHolder_ViewBinding implements Unbinder {
  private CoupontNewAdapter.CouPontViewHolder target;

  /**
   * Each lookup fails at once if the id is missing from the inflated layout, and the typed lookups
   * also fail on a class mismatch. couponType is the only field fetched as a plain View without a
   * type check.
   */
  public CoupontNewAdapter$CouPontViewHolder_ViewBinding(CoupontNewAdapter.CouPontViewHolder target, View source) {
    this.target = target;

    target.couponBigTitle = Utils.findRequiredViewAsType(source, R.id.coupon_big_title, "field 'couponBigTitle'", TextView.class);
    target.couponCheck = Utils.findRequiredViewAsType(source, R.id.coupon_check, "field 'couponCheck'", ImageView.class);
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponSubtitle = Utils.findRequiredViewAsType(source, R.id.coupon_subtitle, "field 'couponSubtitle'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    target.couponType = Utils.findRequiredView(source, R.id.coupon_type, "field 'couponType'");
    target.validityPeriod = Utils.findRequiredViewAsType(source, R.id.validity_period, "field 'validityPeriod'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
    target.noCouponCheck = Utils.findRequiredViewAsType(source, R.id.no_coupon_check, "field 'noCouponCheck'", ImageView.class);
    target.noCouponLayout = Utils.findRequiredViewAsType(source, R.id.no_coupon_layout, "field 'noCouponLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared, so
    // a second unbind() call hits the null check and throws instead of clearing again.
    CoupontNewAdapter.CouPontViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
