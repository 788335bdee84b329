/*
 * Connects CollectActivity's view fields to the views of a layout and routes clicks on four of
 * them to its OnClick(View) method. The constructor looks up each view by id and assigns it to the
 * activity, throwing if a required view is missing or has the wrong type. unbind reverses this by
 * nulling the fields and removing the click listeners. It may run only once per binding, because
 * the first call clears target.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private CollectActivity target;

  /**
   * Kept so unbind can detach the click listener from this view after the activity field has been
   * nulled.
   */
  private View rlBackView;

  private View tvEditView;

  private View cbView;

  private View tvDeleteView;

  /**
   * Uses the activity window's decor view as the search root, so every id must be found somewhere
   * in the activity's content.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    rlBackView = view;
    // All four clickable views share target.OnClick, which receives the clicked view and must tell
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'OnClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb, "field 'cb' and method 'OnClick'");
    target.cb = Utils.castView(view, R.id.cb, "field 'cb'", TextView.class);
    cbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second call fails here, before anything is dereferenced, because the first call already
    // released the target and the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.rc = null;
    target.refreshLayout = null;
    target.cb = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.mStateLayout = null;

    // Listeners are removed as well as references dropped, so the views no longer hold anonymous
    // listeners that point back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    cbView.setOnClickListener(null);
    cbView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
