/*
 * Binds the single image view of a ReturnImgAdapter row. The constructor looks up return_img and
 * stores it in the holder, failing if that view is absent or is not an ImageView. unbind clears it
 * and throws on a second call.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ReturnImgAdapter$ReturnImgViewHolder_ViewBinding implements Unbinder {
  private ReturnImgAdapter.ReturnImgViewHolder target;

  @UiThread
  public ReturnImgAdapter$ReturnImgViewHolder_ViewBinding(
      ReturnImgAdapter.ReturnImgViewHolder target, View source) {
    this.target = target;

    target.mReturnImgView = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'mReturnImgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnImgAdapter.ReturnImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnImgView = null;
  }
}
