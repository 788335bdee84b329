/*
 * Binds FactoryActivity's title view and sends back_layout clicks, debounced against rapid
 * repeats, to onViewClicked. unbind undoes both and may run only once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class FactoryActivity_ViewBinding implements Unbinder {
  private FactoryActivity target;

  /**
   * Held so unbind can remove the listener set on back_layout.
   */
  private View view2131296476;

  public FactoryActivity_ViewBinding(FactoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FactoryActivity_ViewBinding(final FactoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FactoryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
