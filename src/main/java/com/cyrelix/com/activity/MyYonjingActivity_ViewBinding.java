/*
 * Links MyYonjingActivity's annotated fields and its OnClick handler to the views of its layout,
 * and undoes the link in unbind. The constructor looks up each id in the source view and assigns
 * the result to the target's fields. It also gives rl_back, tv_tixian and tv_look a
 * DebouncingOnClickListener that forwards clicks to target.OnClick. tv_look is bound only for its
 * click and has no field. The three clickable views are kept here so that unbind can remove their
 * listeners.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class MyYonjingActivity_ViewBinding implements Unbinder {
  private MyYonjingActivity target;

  private View rlBackView;

  private View tvTixianView;

  private View tvLookView;

  public MyYonjingActivity_ViewBinding(MyYonjingActivity target) {
    // Required lookups fail when an id is missing, so this must be called after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyYonjingActivity_ViewBinding(final MyYonjingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debouncing drops a click that arrives while a previous click is still being dispatched, so
    // the same handler does not run twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_now_money, "field 'tvNowMoney'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'OnClick'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    // Only the click is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'OnClick'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyYonjingActivity target = this.target;
    // A second unbind throws, because the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rc = null;
    target.refreshLayout = null;
    target.tvNowMoney = null;
    target.tvAllMoney = null;
    target.tvTixian = null;
    target.mStateLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a
    // reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
