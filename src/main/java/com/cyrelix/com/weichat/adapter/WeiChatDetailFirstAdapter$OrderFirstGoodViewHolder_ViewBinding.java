/*
 * Binds and releases the two view fields of the outer adapter's group holder. The constructor
 * finds the nested list and the title text by id inside the item view and stores them on the
 * holder; unbind clears them. unbind works only once, because it nulls the stored target and a
 * second call throws.
 */
package com.cyrelix.com.weichat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class WeiChatDetailFirstAdapter$OrderFirstGoodViewHolder_ViewBinding implements Unbinder {
  private WeiChatDetailFirstAdapter.OrderFirstGoodViewHolder target;

  @UiThread
  public WeiChatDetailFirstAdapter$OrderFirstGoodViewHolder_ViewBinding(
      WeiChatDetailFirstAdapter.OrderFirstGoodViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_good_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    WeiChatDetailFirstAdapter.OrderFirstGoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
  }
}
