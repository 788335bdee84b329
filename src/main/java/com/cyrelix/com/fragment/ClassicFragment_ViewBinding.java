/*
 * Binds ClassicFragment's views. The constructor looks up the two RecyclerViews and the
 * StateLayout by id into the fragment's fields, failing if any is missing or of the wrong type. It
 * also routes clicks on the search, photo-search and customer-service views to the fragment's
 * OnClick through debouncing listeners. unbind reverses this, nulling the fragment fields and
 * clearing the three click listeners; it may be called only once.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class ClassicFragment_ViewBinding implements Unbinder {
  private ClassicFragment target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View tvSearchView;
  private View photoSearchView;
  private View customerServiceView;

  @UiThread
  public ClassicFragment_ViewBinding(final ClassicFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'mRecyclerLeft'", RecyclerView.class);
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'mRecyclerRight'", RecyclerView.class);
    target.mOutStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mOutStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_search, "method 'OnClick'");
    photoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'OnClick'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLeft = null;
    target.mRecyclerRight = null;
    target.mOutStateLayout = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    photoSearchView.setOnClickListener(null);
    photoSearchView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
