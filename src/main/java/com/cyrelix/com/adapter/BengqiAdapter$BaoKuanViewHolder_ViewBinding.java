/*
 * Binds the eight views of a sale product row by id into the holder's fields, throwing if any is
 * missing or of the wrong type. unbind sets every field and the target reference to null; the
 * target is cleared first, so a second call fails at the null check with IllegalStateException.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class BengqiAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private BengqiAdapter.BaoKuanViewHolder target;

  public BengqiAdapter$BaoKuanViewHolder_ViewBinding(BengqiAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the holder field and appears in the exception message if its
    // lookup fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivNoGoods = Utils.findRequiredViewAsType(source, R.id.iv_no_goods, "field 'ivNoGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJdu = Utils.findRequiredViewAsType(source, R.id.tv_jdu, "field 'tvJdu'", TextView.class);
    target.colorProgressBar = Utils.findRequiredViewAsType(source, R.id.color_progressBar, "field 'colorProgressBar'", ProgressBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvStute = Utils.findRequiredViewAsType(source, R.id.tv_stute, "field 'tvStute'", TextView.class);
  }

  @Override
  public void unbind() {
    BengqiAdapter.BaoKuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivNoGoods = null;
    target.tvTitle = null;
    target.tvJdu = null;
    target.colorProgressBar = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvStute = null;
  }
}
