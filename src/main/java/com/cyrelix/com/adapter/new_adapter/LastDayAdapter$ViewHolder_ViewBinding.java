/*
 * Connects LastDayAdapter.ViewHolder's fields to the views of an inflated item layout by id, and
 * nulls them again in unbind. The constructor fails if any id is missing or has the wrong view
 * type. unbind works once, and a second call throws.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.DelLineTextView;
import com.cyrelix.com.myview.ThemeItemView;

public class LastDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LastDayAdapter.ViewHolder target;

  @UiThread
  public LastDayAdapter$ViewHolder_ViewBinding(LastDayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the cast fails. The quoted string names
    // the field in that error message.
    target.mItemLastDayImg = Utils.findRequiredViewAsType(source, R.id.item_last_day_img, "field 'mItemLastDayImg'", AppCompatImageView.class);
    target.mItemLastDayTitle = Utils.findRequiredViewAsType(source, R.id.item_last_day_title, "field 'mItemLastDayTitle'", AppCompatTextView.class);
    target.mItemLastDayPrice = Utils.findRequiredViewAsType(source, R.id.item_last_day_price, "field 'mItemLastDayPrice'", AppCompatTextView.class);
    target.mItemLastDayOriginPrice = Utils.findRequiredViewAsType(source, R.id.item_last_day_origin_price, "field 'mItemLastDayOriginPrice'", DelLineTextView.class);
    target.mThemeItemView = Utils.findRequiredViewAsType(source, R.id.item_theme_view, "field 'mThemeItemView'", ThemeItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastDayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any further unbind call hits the null check
    // above and throws.
    this.target = null;

    target.mItemLastDayImg = null;
    target.mItemLastDayTitle = null;
    target.mItemLastDayPrice = null;
    target.mItemLastDayOriginPrice = null;
    target.mThemeItemView = null;
  }
}
