/*
 * Binds the tab strip and pager fields of DayUpdateActivity and routes back_layout clicks to its
 * no-argument onViewClicked. unbind detaches the listener and clears both fields, and may run only
 * once.
 */
package com.cyrelix.com.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.cyrelix.com.R;

public class DayUpdateActivity_ViewBinding implements Unbinder {
  private DayUpdateActivity target;

  private View view2131296476;

  public DayUpdateActivity_ViewBinding(DayUpdateActivity target) {
    // Searches ids under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DayUpdateActivity_ViewBinding(final DayUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if top_tab is missing or is not a SegmentTabLayout, rather than
    // leaving the field null.
    target.mTopTab = Utils.findRequiredViewAsType(source, R.id.top_tab, "field 'mTopTab'", SegmentTabLayout.class);
    target.mOutViewPager = Utils.findRequiredViewAsType(source, R.id.out_view_pager, "field 'mOutViewPager'", ViewPager.class);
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
    DayUpdateActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTab = null;
    target.mOutViewPager = null;

    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
