/*
 * Looks up the detail text, the time text and the upper and lower connector lines of a
 * ConSignmentDetailAdapter row by id and assigns them to the holder, then releases all four on
 * unbind. A missing view makes the lookup throw, and a second unbind throws as well.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ConSignmentDetailAdapter$ConSignmentDetailViewHolder_ViewBinding implements Unbinder {
  private ConSignmentDetailAdapter.ConSignmentDetailViewHolder target;

  public ConSignmentDetailAdapter$ConSignmentDetailViewHolder_ViewBinding(ConSignmentDetailAdapter.ConSignmentDetailViewHolder target,
      View source) {
    this.target = target;

    target.mTextDetailView = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'mTextDetailView'", TextView.class);
    target.mTextTimeView = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTimeView'", TextView.class);
    // The two lines are found as plain Views because the adapter only toggles their visibility.
    target.mTopLineView = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLineView'");
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLineView'");
  }

  @Override
  public void unbind() {
    ConSignmentDetailAdapter.ConSignmentDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDetailView = null;
    target.mTextTimeView = null;
    target.mTopLineView = null;
    target.mBottomLineView = null;
  }
}
