/*
 * Binds and releases the six view fields of the inner adapter's row holder. The constructor finds
 * the nested product list, four text views and the separator View by id in the item view and
 * stores them on the holder. The separator is looked up as a plain View, so it gets no type check.
 * unbind nulls all six fields and the stored target, so a second call throws.
 */
package com.cyrelix.com.weichat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class WeiChatDetailFirstNewAdapter$OrderFirstGoodViewHolder_ViewBinding implements Unbinder {
  private WeiChatDetailFirstNewAdapter.OrderFirstGoodViewHolder target;

  @UiThread
  public WeiChatDetailFirstNewAdapter$OrderFirstGoodViewHolder_ViewBinding(
      WeiChatDetailFirstNewAdapter.OrderFirstGoodViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_good_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tvLookWl = Utils.findRequiredViewAsType(source, R.id.tv_look_wl, "field 'tvLookWl'", TextView.class);
    target.tvSureShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_sure_shouhuo, "field 'tvSureShouhuo'", TextView.class);
    target.mBulkRefundView = Utils.findRequiredViewAsType(source, R.id.bulk_refund, "field 'mBulkRefundView'", TextView.class);
    target.mSendTimeView = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'mSendTimeView'", TextView.class);
    target.mWeiChatLine = Utils.findRequiredView(source, R.id.weichat_line, "field 'mWeiChatLine'");
  }

  @Override
  public void unbind() {
    WeiChatDetailFirstNewAdapter.OrderFirstGoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvLookWl = null;
    target.tvSureShouhuo = null;
    target.mBulkRefundView = null;
    target.mSendTimeView = null;
    target.mWeiChatLine = null;
  }
}
