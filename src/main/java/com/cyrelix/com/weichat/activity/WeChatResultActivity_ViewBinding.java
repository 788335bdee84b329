/*
 * Connects WeChatResultActivity's four TextView fields to its layout and forwards clicks from
 * go_pick_now and back_layout to onViewClicked. A missing id or a view of the wrong class makes
 * the constructor throw. unbind clears the fields and listeners and fails if called a second time.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class WeChatResultActivity_ViewBinding implements Unbinder {
  private WeChatResultActivity target;

  /**
   * Holds the two click targets so that unbind can remove their listeners. back_layout is not
   * stored in the activity.
   */
  private View goPickNowView;

  private View backLayoutView;

  /**
   * Searches from the window's decor view, so it needs the activity's content to be in place
   * already.
   */
  public WeChatResultActivity_ViewBinding(WeChatResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatResultActivity_ViewBinding(final WeChatResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    // go_pick_now is both the mGoPickNow field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.go_pick_now, "field 'mGoPickNow' and method 'onViewClicked'");
    target.mGoPickNow = Utils.castView(view, R.id.go_pick_now, "field 'mGoPickNow'", TextView.class);
    goPickNowView = view;
    // Repeat taps are filtered before reaching onViewClicked, which picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'mTextStatus'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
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
    WeChatResultActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mGoPickNow = null;
    target.mTextStatus = null;
    target.mTextContent = null;

    goPickNowView.setOnClickListener(null);
    goPickNowView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
