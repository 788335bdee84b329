/*
 * ButterKnife binding for SecondAdapter.IconsItemHolder: it looks up the icon image and title text
 * in the item view and stores them in the holder, and unbind sets both back to null.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class SecondAdapter$IconsItemHolder_ViewBinding implements Unbinder {
  private SecondAdapter.IconsItemHolder target;

  public SecondAdapter$IconsItemHolder_ViewBinding(SecondAdapter.IconsItemHolder target,
      View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.icon_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondAdapter.IconsItemHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mTitleView = null;
  }
}
