/*
 * Looks up the holder's image view and order count view by id in the item view and assigns them to
 * the holder fields. unbind clears both fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class BaseReturnPhotoAdapter$ReturnViewHolder_ViewBinding implements Unbinder {
  private BaseReturnPhotoAdapter.ReturnViewHolder target;

  public BaseReturnPhotoAdapter$ReturnViewHolder_ViewBinding(
      BaseReturnPhotoAdapter.ReturnViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // its message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.mOrderNumView = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNumView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseReturnPhotoAdapter.ReturnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.mOrderNumView = null;
  }
}
