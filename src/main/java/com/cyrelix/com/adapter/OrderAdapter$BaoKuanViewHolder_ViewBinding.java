/*
 * Wires one order row's views into an OrderAdapter.BaoKuanViewHolder. The constructor looks up
 * twelve views by id inside the row's root view and stores them in the holder's fields, and unbind
 * releases them again. The binding keeps the holder as its target between those two calls, so
 * unbind must come after construction and may run only once.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyrelix.com.R;

public class OrderAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.BaoKuanViewHolder target;

  public OrderAdapter$BaoKuanViewHolder_ViewBinding(OrderAdapter.BaoKuanViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the quoted field when the id is
    // missing from the layout or the view has another type, so a layout lacking any of these ids
    // cannot produce a holder.
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvStute = Utils.findRequiredViewAsType(source, R.id.tv_stute, "field 'tvStute'", TextView.class);
    target.rcPhoto = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rcPhoto'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.mCopyView = Utils.findRequiredViewAsType(source, R.id.copy_order, "field 'mCopyView'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'", LinearLayout.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.cv_countdown_view, "field 'mCountdownView'", CountdownView.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.count_down_layout, "field 'mCountDownLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.BaoKuanViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderid = null;
    target.tvStute = null;
    target.rcPhoto = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.mCopyView = null;
    target.mOrderTime = null;
    target.mPhotoLayout = null;
    target.mCountdownView = null;
    target.mCountDownLayout = null;
  }
}
