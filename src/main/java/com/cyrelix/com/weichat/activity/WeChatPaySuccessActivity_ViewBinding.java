/*
 * Connects WeChatPaySuccessActivity's view fields to views in its layout and sends clicks from
 * tv_login and back_layout to the activity's OnClick method. The constructor looks up each id and
 * throws if a view is missing or has the wrong class. unbind reverses both steps and may be called
 * once.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.com.R;

public class WeChatPaySuccessActivity_ViewBinding implements Unbinder {
  private WeChatPaySuccessActivity target;

  /**
   * The two click targets are kept here so that unbind can detach their listeners. back_layout has
   * no field in the activity.
   */
  private View tvLoginView;

  private View backLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public WeChatPaySuccessActivity_ViewBinding(WeChatPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatPaySuccessActivity_ViewBinding(final WeChatPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    // tv_login is both a field and a click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'OnClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // A debouncing listener filters rapid repeat taps before forwarding the view to OnClick, which
    // then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatPaySuccessActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of running the nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.tvLogin = null;
    target.tvTitle = null;
    target.ivImg = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
