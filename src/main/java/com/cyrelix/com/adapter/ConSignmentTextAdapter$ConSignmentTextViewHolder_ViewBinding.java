package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

/**
 * Fills the single text view from the row. A missing id or a view that is not a TextView throws.
 */
public class ConSignmentTextAdapter$ConSignmentTextViewHolder_ViewBinding implements Unbinder {
  private ConSignmentTextAdapter.ConSignmentTextViewHolder target;

  public ConSignmentTextAdapter$ConSignmentTextViewHolder_ViewBinding(ConSignmentTextAdapter.ConSignmentTextViewHolder target,
      View source) {
    this.target = target;

    target.mConsignmentTextView = Utils.findRequiredViewAsType(source, R.id.consignment_text, "field 'mConsignmentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ConSignmentTextAdapter.ConSignmentTextViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsignmentTextView = null;
  }
}
