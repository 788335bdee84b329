/*
 * Pulls the fragment's state layout, tab strip and view pager out of its inflated view by id, and
 * nulls them again on unbind. ButterKnife's findRequiredViewAsType throws if an id is missing or
 * names a view of another type, and unbind may run only once per binding.
 */
package com.cyrelix.com.weichat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.cyrelix.com.R;

public class MaterialListFragment_ViewBinding implements Unbinder {
  private MaterialListFragment target;

  @UiThread
  public MaterialListFragment_ViewBinding(MaterialListFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised when the view can't be found or cast.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mMaterialTab = Utils.findRequiredViewAsType(source, R.id.material_tab, "field 'mMaterialTab'", SlidingTabLayout.class);
    target.mMaterialViewPager = Utils.findRequiredViewAsType(source, R.id.material_viewpager, "field 'mMaterialViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialListFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateLayout = null;
    target.mMaterialTab = null;
    target.mMaterialViewPager = null;
  }
}
