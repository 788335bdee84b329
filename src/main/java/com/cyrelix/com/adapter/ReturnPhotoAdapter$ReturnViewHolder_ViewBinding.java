/*
 * ButterKnife binding for ReturnPhotoAdapter.ReturnViewHolder: the constructor finds the image and
 * count views by id and stores them in the holder, and unbind clears both fields.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ReturnPhotoAdapter$ReturnViewHolder_ViewBinding implements Unbinder {
  private ReturnPhotoAdapter.ReturnViewHolder target;

  public ReturnPhotoAdapter$ReturnViewHolder_ViewBinding(ReturnPhotoAdapter.ReturnViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.mOrderNumView = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNumView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnPhotoAdapter.ReturnViewHolder target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.mOrderNumView = null;
  }
}
