/*
 * Attaches a ReturnGoodsStutaAdapter.ViewHolder to its row. The constructor finds the text,
 * check-icon and divider views by id and stores them in the holder. unbind nulls them once and
 * throws if called again.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ReturnGoodsStutaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsStutaAdapter.ViewHolder target;

  @UiThread
  public ReturnGoodsStutaAdapter$ViewHolder_ViewBinding(ReturnGoodsStutaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheckView'", ImageView.class);
    // The divider uses findRequiredView with no type check because the holder field is a plain
    // View.
    target.mLineView = Utils.findRequiredView(source, R.id.line, "field 'mLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsStutaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mCheckView = null;
    target.mLineView = null;
  }
}
