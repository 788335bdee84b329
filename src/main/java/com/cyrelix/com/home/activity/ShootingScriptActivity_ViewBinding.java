/*
 * Binds ShootingScriptActivity's title field and its back-button click. When only the activity is
 * given, views are looked up in its decor view. unbind clears the field, detaches the listener and
 * throws if it is called a second time.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ShootingScriptActivity_ViewBinding implements Unbinder {
  private ShootingScriptActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296476;

  public ShootingScriptActivity_ViewBinding(ShootingScriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShootingScriptActivity_ViewBinding(final ShootingScriptActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    // The debouncing listener ignores rapid repeat taps, so onBackPressed runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShootingScriptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
