/*
 * Binds the fragment's four view fields from the inflated layout. findRequiredView fails if an id
 * is missing or has the wrong type. Move-to-top clicks go through a debouncing listener to
 * onClickView. unbind nulls the fields and removes that listener, and it throws
 * IllegalStateException when called a second time because target is already null.
 */
package com.cyrelix.com.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CategoryNewFragment_ViewBinding implements Unbinder {
  private CategoryNewFragment target;

  /**
   * Kept so that unbind can detach the click listener from the move-to-top view.
   */
  private View view7f090554;

  public CategoryNewFragment_ViewBinding(final CategoryNewFragment target, View source) {
    this.target = target;

    View view;
    target.mCategoryRecycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'mCategoryRecycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.category_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.move_to_top, "field 'mMoveToTop' and method 'onClickView'");
    target.mMoveToTop = Utils.castView(view, R.id.move_to_top, "field 'mMoveToTop'", ImageView.class);
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryNewFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryRecycler = null;
    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;
    target.mMoveToTop = null;

    // Detaching the listener stops it from holding the fragment once the bindings are cleared.
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
  }
}
