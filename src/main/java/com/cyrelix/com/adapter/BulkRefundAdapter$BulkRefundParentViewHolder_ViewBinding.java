/*
 * Binds the group-row holder of the bulk refund list to its layout. It sets the group checkbox,
 * the title and the divider, and clears them again on unbind.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class BulkRefundAdapter$BulkRefundParentViewHolder_ViewBinding implements Unbinder {
  private BulkRefundAdapter.BulkRefundParentViewHolder target;

  public BulkRefundAdapter$BulkRefundParentViewHolder_ViewBinding(
      BulkRefundAdapter.BulkRefundParentViewHolder target, View source) {
    this.target = target;

    target.mBulkRefundAllCheckbox = Utils.findRequiredViewAsType(source, R.id.bulk_refund_all_checkbox, "field 'mBulkRefundAllCheckbox'", CheckBox.class);
    target.mBulkRefundAllTitle = Utils.findRequiredViewAsType(source, R.id.bulk_refund_all_title, "field 'mBulkRefundAllTitle'", TextView.class);
    target.mBulkRefundAllLine = Utils.findRequiredView(source, R.id.bulk_refund_all_line, "field 'mBulkRefundAllLine'");
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target has already been cleared.
    BulkRefundAdapter.BulkRefundParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBulkRefundAllCheckbox = null;
    target.mBulkRefundAllTitle = null;
    target.mBulkRefundAllLine = null;
  }
}
