/*
 * Fills the six view fields of a MyFighGroupAdapter.BaoKuanViewHolder by looking up each id under
 * the inflated row, and unbind nulls them again. Every lookup happens in the constructor, so a row
 * layout missing one of these ids, or holding a view of another class, fails as soon as the holder
 * is built.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class MyFighGroupAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
  private MyFighGroupAdapter.BaoKuanViewHolder target;

  public MyFighGroupAdapter$BaoKuanViewHolder_ViewBinding(MyFighGroupAdapter.BaoKuanViewHolder target,
      View source) {
    this.target = target;

    // Each quoted name appears in the error raised when that id is absent or of the wrong class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFighGroupAdapter.BaoKuanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvTime = null;
    target.llBg = null;
    target.ivSelect = null;
  }
}
