/*
 * Binds MyOrderActivity's title, back row, tab layout, view pager, search box and keyboard layout
 * from a view tree into its fields. Back-row clicks go to OnClick through a debouncing listener.
 * unbind clears the fields, detaches that listener, and may run only once.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyrelix.com.R;
import com.cyrelix.com.weichat.view.KeyboardLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View backLayoutView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBack' and method 'OnClick'");
    target.mBack = Utils.castView(view, R.id.back_layout, "field 'mBack'", LinearLayout.class);
    // Held so unbind can clear the click listener separately from the activity's fields.
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mInputSearch = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'mInputSearch'", EditText.class);
    target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mKeyboardLayout'", KeyboardLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A null target means the bindings were already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mBack = null;
    target.mTab = null;
    target.viewpager = null;
    target.mInputSearch = null;
    target.mKeyboardLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
