/*
 * Looks up the ImageView and the order-count TextView in a BaoKuanViewHolder's item view, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.cyrelix.com.weichat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class WeChatOrderPhotoAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private WeChatOrderPhotoAdapter.BaoKuanViewHolder target;

  public WeChatOrderPhotoAdapter$BaoKuanViewHolder_ViewBinding(
      WeChatOrderPhotoAdapter.BaoKuanViewHolder target, View source) {
    this.target = target;

    // The lookups are required: findRequiredViewAsType fails if the id is absent or the view has
    // another type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.mOrderNumView = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNumView'", TextView.class);
  }

  @Override
  public void unbind() {
    WeChatOrderPhotoAdapter.BaoKuanViewHolder target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.mOrderNumView = null;
  }
}
