/*
 * Binds MyMessageActivity's back row, sliding tab strip and view pager from a view tree into the
 * activity's fields, and sends back-row clicks to the activity's OnClick; unbind undoes this once.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  private View rlBackView;

  /**
   * With no root given, the activity window's decor view is searched, so the activity's content
   * view must already be set.
   */
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description rather than returning null when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Held here so unbind can detach the listener after the activity field is cleared.
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tblSpecies = Utils.findRequiredViewAsType(source, R.id.tbl_species, "field 'tblSpecies'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // target acts as the bound flag: it is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tblSpecies = null;
    target.vp = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
