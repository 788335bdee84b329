/*
 * Wires the image view and its enclosing LinearLayout of a CanShuImgAdapter row holder to the
 * views with ids base_img and base_img_layout, throwing if either is missing, and clears both on
 * unbind.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CanShuImgAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private CanShuImgAdapter.BaoKuanViewHolder target;

  public CanShuImgAdapter$BaoKuanViewHolder_ViewBinding(CanShuImgAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    target.mBaseImgView = Utils.findRequiredViewAsType(source, R.id.base_img, "field 'mBaseImgView'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.base_img_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CanShuImgAdapter.BaoKuanViewHolder target = this.target;
    // Guards against a repeat unbind: the target is taken and nulled once, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseImgView = null;
    target.mLinearLayout = null;
  }
}
