/*
 * Looks up the bulk refund screen's views under a root view and stores them in the activity's
 * fields. Clicks on bulk_refund_all_check, back_layout and bulk_refund_sure all go to the
 * activity's onViewClicked(View). unbind reverses this and may run only once per binding.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class WeChatBulkRefundActivity_ViewBinding implements Unbinder {
  private WeChatBulkRefundActivity target;

  private View view2131296476;

  private View view2131296518;

  private View view2131296482;

  public WeChatBulkRefundActivity_ViewBinding(WeChatBulkRefundActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatBulkRefundActivity_ViewBinding(final WeChatBulkRefundActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mBulkRefundList = Utils.findRequiredViewAsType(source, R.id.bulk_refund_list, "field 'mBulkRefundList'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // This view is needed both as a typed field and as a click source. It is found once untyped
    // and then cast, with the message naming both uses.
    view = Utils.findRequiredView(source, R.id.bulk_refund_all_check, "field 'mBulkRefundAllCheck' and method 'onViewClicked'");
    target.mBulkRefundAllCheck = Utils.castView(view, R.id.bulk_refund_all_check, "field 'mBulkRefundAllCheck'", TextView.class);
    view2131296518 = view;
    // Each listener passes the clicked view through, so the single onViewClicked method can tell
    // the three sources apart. The debouncing base class drops repeat clicks that come too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBulkRefundAllPrice = Utils.findRequiredViewAsType(source, R.id.bulk_refund_all_price, "field 'mBulkRefundAllPrice'", TextView.class);
    target.mBulkRefundTotalCount = Utils.findRequiredViewAsType(source, R.id.bulk_refund_total_count, "field 'mBulkRefundTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bulk_refund_sure, "method 'onViewClicked'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatBulkRefundActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mBulkRefundList = null;
    target.mStateLayout = null;
    target.mBulkRefundAllCheck = null;
    target.mBulkRefundAllPrice = null;
    target.mBulkRefundTotalCount = null;

    // Listeners are removed from the kept views so those views no longer hold the activity after
    // unbinding.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
