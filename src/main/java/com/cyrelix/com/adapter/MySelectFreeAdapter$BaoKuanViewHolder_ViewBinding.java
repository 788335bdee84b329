/*
 * Wires each view field of the coupon row holder to the child view with the matching id inside the
 * row view, and later clears those fields. The constructor resolves every field at once, so a
 * missing or wrongly typed view fails at bind time rather than on first use. Calls must come in
 * order: construct once, then unbind once, because unbind nulls the stored holder and a second
 * call throws.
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

public class MySelectFreeAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MySelectFreeAdapter.BaoKuanViewHolder target;

  public MySelectFreeAdapter$BaoKuanViewHolder_ViewBinding(MySelectFreeAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.couponBigTitle = Utils.findRequiredViewAsType(source, R.id.coupon_big_title, "field 'couponBigTitle'", TextView.class);
    target.couponCheck = Utils.findRequiredViewAsType(source, R.id.coupon_check, "field 'couponCheck'", ImageView.class);
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponSubtitle = Utils.findRequiredViewAsType(source, R.id.coupon_subtitle, "field 'couponSubtitle'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    // Bound as a plain View because the adapter only sets its background.
    target.couponType = Utils.findRequiredView(source, R.id.coupon_type, "field 'couponType'");
    target.validityPeriod = Utils.findRequiredViewAsType(source, R.id.validity_period, "field 'validityPeriod'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
    target.noCouponCheck = Utils.findRequiredViewAsType(source, R.id.no_coupon_check, "field 'noCouponCheck'", ImageView.class);
    target.noCouponLayout = Utils.findRequiredViewAsType(source, R.id.no_coupon_layout, "field 'noCouponLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySelectFreeAdapter.BaoKuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind sees null and
    // throws instead of clearing a holder twice.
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
