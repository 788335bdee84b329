/*
 * Binds three views of CommissionActivity into its fields and routes clicks from four views to its
 * onViewClicked(View), following ButterKnife's Unbinder contract. The constructor finds each view
 * under a root view. It stores each clickable one in a view field so unbind can detach its
 * listener. unbind clears everything and may run only once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; the same holds
   * for the other three view fields.
   */
  private View view2131296373;

  private View view2131296379;

  private View view2131296476;

  private View view2131296775;

  public CommissionActivity_ViewBinding(CommissionActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    // findRequiredView throws IllegalStateException naming this description if the id is missing,
    // so a layout without add_edit fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.add_edit, "field 'mExtraView' and method 'onViewClicked'");
    target.mExtraView = Utils.castView(view, R.id.add_edit, "field 'mExtraView'", TextView.class);
    view2131296373 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it resets, so a fast double
    // tap reaches onViewClicked once; all four listeners pass the clicked view, which the activity
    // must tell apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextBtnView' and method 'onViewClicked'");
    target.mNextBtnView = Utils.castView(view, R.id.btn_next, "field 'mNextBtnView'", AppCompatTextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_layout and btn_invite_my are bound only for clicks and are never stored in activity
    // fields.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_my, "method 'onViewClicked'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommissionActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws here instead of
    // dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mExtraView = null;
    target.mNextBtnView = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
