/*
 * Binds CumulativeActivity's views by id into its fields and sends clicks on the back layout to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the activity window's
 * decor view, so the content layout must already be set.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CumulativeActivity_ViewBinding implements Unbinder {
  private CumulativeActivity target;

  private View backLayoutView;

  public CumulativeActivity_ViewBinding(CumulativeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CumulativeActivity_ViewBinding(final CumulativeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under the source view or the view is not of the
    // stated class, so a layout missing one of these views fails at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mCumulativeList = Utils.findRequiredViewAsType(source, R.id.cumulative_list, "field 'mCumulativeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CumulativeActivity target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;
    target.mTitleView = null;
    target.mCumulativeList = null;

    // The listener is removed so the back view no longer holds the activity. Keeping the view in a
    // field lets unbind reach it without a new lookup.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
