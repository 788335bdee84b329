/*
 * Connects the activity's annotated view fields to their views and routes clicks on the share,
 * more and back views to onViewClicked, following ButterKnife's binding pattern. unbind later
 * clears the fields and detaches the listeners.
 */
package com.cyrelix.com.activity.webview;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class AgentWebViewActivity_ViewBinding implements Unbinder {
  private AgentWebViewActivity target;

  private View btnMoreView;
  private View btnShareView;
  private View backLayoutView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public AgentWebViewActivity_ViewBinding(AgentWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentWebViewActivity_ViewBinding(final AgentWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of the wrong type, with a message naming the field.
    target.mContainerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'mContainerView'", LinearLayoutCompat.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = view;
    btnMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the next frame is posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatImageView before assigning it.
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", AppCompatImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewTitleBarLayout = Utils.findRequiredView(source, R.id.new_title_bar_layout, "field 'mNewTitleBarLayout'");
    // back_layout has no field; the view is kept only so unbind can detach its listener.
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
    AgentWebViewActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerView = null;
    target.mTitleTextView = null;
    target.btnMore = null;
    target.btnShare = null;
    target.mNewTitleBarLayout = null;

    // Removing the listeners keeps the views from holding the activity after unbinding.
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
