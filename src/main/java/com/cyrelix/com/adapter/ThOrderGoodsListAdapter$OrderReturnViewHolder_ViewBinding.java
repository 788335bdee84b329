/*
 * Looks up each view of a refund-order row by its resource id and stores it in the matching field
 * of an OrderReturnViewHolder. It clears those fields again on unbind. All binding happens in the
 * constructor, and unbind may be called only once per instance.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ThOrderGoodsListAdapter$OrderReturnViewHolder_ViewBinding implements Unbinder {
  private ThOrderGoodsListAdapter.OrderReturnViewHolder target;

  public ThOrderGoodsListAdapter$OrderReturnViewHolder_ViewBinding(
      ThOrderGoodsListAdapter.OrderReturnViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the row layout or the
    // view has another type; the quoted field name appears in that error.
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvStute = Utils.findRequiredViewAsType(source, R.id.tv_stute, "field 'tvStute'", TextView.class);
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.mCopyView = Utils.findRequiredViewAsType(source, R.id.copy_order, "field 'mCopyView'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mWriteExpressView = Utils.findRequiredViewAsType(source, R.id.write_express, "field 'mWriteExpressView'", TextView.class);
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ThOrderGoodsListAdapter.OrderReturnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail the null check above
    // instead of running twice.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvOrderid = null;
    target.tvStute = null;
    target.rcPhoto = null;
    target.tvNum = null;
    target.tvOne = null;
    target.mCopyView = null;
    target.mOrderTime = null;
    target.mWriteExpressView = null;
    target.mPhotoLayout = null;
  }
}
