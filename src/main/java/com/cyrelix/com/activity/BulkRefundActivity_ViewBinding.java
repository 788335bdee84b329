/*
 * Binds BulkRefundActivity's views and click handlers by id, and clears them again. The
 * one-argument constructor binds against the window's decor view. The two-argument constructor
 * looks up each required view in source, stores it in the activity's fields, and routes the
 * select-all, confirm and back views through DebouncingOnClickListener into onViewClicked. unbind
 * nulls those fields and removes the listeners; a second call throws IllegalStateException.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.KeyboardLinearLayout;

public class BulkRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * cleared.
   */
  private BulkRefundActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View bulkRefundAllCheckView;

  private View bulkRefundSureView;

  private View backLayoutView;

  public BulkRefundActivity_ViewBinding(BulkRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulkRefundActivity_ViewBinding(final BulkRefundActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bulkRefundList = Utils.findRequiredViewAsType(source, R.id.bulk_refund_list, "field 'bulkRefundList'", ExpandableListView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // findRequiredView throws if the id is missing from the layout. Its message names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.bulk_refund_all_check, "field 'mBulkRefundAllCheck' and method 'onViewClicked'");
    target.mBulkRefundAllCheck = Utils.castView(view, R.id.bulk_refund_all_check, "field 'mBulkRefundAllCheck'", TextView.class);
    bulkRefundAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBulkRefundAllPrice = Utils.findRequiredViewAsType(source, R.id.bulk_refund_all_price, "field 'mBulkRefundAllPrice'", TextView.class);
    target.mBulkRefundTotalCount = Utils.findRequiredViewAsType(source, R.id.bulk_refund_total_count, "field 'mBulkRefundTotalCount'", TextView.class);
    target.mKeyboardLinearLayout = Utils.findRequiredViewAsType(source, R.id.root_keyboard_view, "field 'mKeyboardLinearLayout'", KeyboardLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bulk_refund_sure, "field 'mBulkRefundSureView' and method 'onViewClicked'");
    target.mBulkRefundSureView = Utils.castView(view, R.id.bulk_refund_sure, "field 'mBulkRefundSureView'", TextView.class);
    bulkRefundSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_layout only gets a click handler; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BulkRefundActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bulkRefundList = null;
    target.mStateLayout = null;
    target.mBulkRefundAllCheck = null;
    target.mBulkRefundAllPrice = null;
    target.mBulkRefundTotalCount = null;
    target.mKeyboardLinearLayout = null;
    target.mBulkRefundSureView = null;

    // Removing the listeners drops the references from these views back to the target activity.
    bulkRefundAllCheckView.setOnClickListener(null);
    bulkRefundAllCheckView = null;
    bulkRefundSureView.setOnClickListener(null);
    bulkRefundSureView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
