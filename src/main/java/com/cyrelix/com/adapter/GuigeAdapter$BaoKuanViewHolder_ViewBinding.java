/*
 * Binds the views of one item layout to the fields of a GuigeAdapter.BaoKuanViewHolder, and later
 * clears them. The constructor looks up each view by id inside the source view, casts it to the
 * field's type and remembers the holder. unbind then nulls every field it set and drops the holder
 * reference.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class GuigeAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private GuigeAdapter.BaoKuanViewHolder target;

  @UiThread
  public GuigeAdapter$BaoKuanViewHolder_ViewBinding(GuigeAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKcun = Utils.findRequiredViewAsType(source, R.id.tv_kcun, "field 'tvKcun'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // mLineView is declared as a plain View, so it is looked up without a type check.
    target.mLineView = Utils.findRequiredView(source, R.id.line_layout, "field 'mLineView'");
    target.mCalculateBoxView = Utils.findRequiredViewAsType(source, R.id.calculateBox, "field 'mCalculateBoxView'", FrameLayout.class);
    target.mCalculateNum = Utils.findRequiredViewAsType(source, R.id.calculate_num, "field 'mCalculateNum'", TextView.class);
    target.mLimitOneCalculate = Utils.findRequiredViewAsType(source, R.id.limit_one_calculate, "field 'mLimitOneCalculate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuigeAdapter.BaoKuanViewHolder target = this.target;
    // The holder reference is nulled below, so a second unbind on the same binding reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvKcun = null;
    target.ivAdd = null;
    target.tvNum = null;
    target.ivDelete = null;
    target.tvOldPrice = null;
    target.mLineView = null;
    target.mCalculateBoxView = null;
    target.mCalculateNum = null;
    target.mLimitOneCalculate = null;
  }
}
