/*
 * Binds the four view fields of CollageConSignmentDetailAdapter's row holder to views found by id
 * in the row, and clears those fields again on unbind.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CollageConSignmentDetailAdapter$ConSignmentDetailViewHolder_ViewBinding implements Unbinder {
  private CollageConSignmentDetailAdapter.ConSignmentDetailViewHolder target;

  public CollageConSignmentDetailAdapter$ConSignmentDetailViewHolder_ViewBinding(CollageConSignmentDetailAdapter.ConSignmentDetailViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the row.
    // For the two text fields, it also throws if the view found is not a TextView.
    target.mTextDetailView = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'mTextDetailView'", TextView.class);
    target.mTextTimeView = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTimeView'", TextView.class);
    target.mTopLineView = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLineView'");
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLineView'");
  }

  @Override
  public void unbind() {
    CollageConSignmentDetailAdapter.ConSignmentDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call to unbind reaches the exception above.
    this.target = null;

    target.mTextDetailView = null;
    target.mTextTimeView = null;
    target.mTopLineView = null;
    target.mBottomLineView = null;
  }
}
