/*
 * Connects ArticleDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up five views by id into the activity's fields and gives the back and share
 * views debouncing click listeners that call onViewClicked. unbind reverses this exactly once,
 * clearing the fields, detaching both listeners and refusing a second call.
 */
package com.cyrelix.com.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.myview.ImageTextView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view, and the next field does the
   * same for the share view.
   */
  private View view7f0900dc;

  private View view7f090775;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Using the window's decor view as the root means ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", AppCompatTextView.class);
    target.articleTime = Utils.findRequiredViewAsType(source, R.id.article_time, "field 'articleTime'", AppCompatTextView.class);
    target.articleReadNum = Utils.findRequiredViewAsType(source, R.id.article_read_num, "field 'articleReadNum'", ImageTextView.class);
    target.articleContent = Utils.findRequiredViewAsType(source, R.id.article_content, "field 'articleContent'", AppCompatTextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view7f0900dc = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on back or share reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onViewClicked'");
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // target is nulled on the first call, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle = null;
    target.articleTime = null;
    target.articleReadNum = null;
    target.articleContent = null;
    target.mStateLayout = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
  }
}
