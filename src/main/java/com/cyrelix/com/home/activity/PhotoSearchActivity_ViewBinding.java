/*
 * Connects PhotoSearchActivity's view fields and its back-button handler to views found under a
 * root view, and disconnects them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup throws if the id is absent or the view has the
 * wrong type.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class PhotoSearchActivity_ViewBinding implements Unbinder {
  private PhotoSearchActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296476;

  public PhotoSearchActivity_ViewBinding(PhotoSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSearchActivity_ViewBinding(final PhotoSearchActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    target.searchLoading = Utils.findRequiredViewAsType(source, R.id.search_loading, "field 'searchLoading'", LottieAnimationView.class);
    target.searchLoadingLayout = Utils.findRequiredViewAsType(source, R.id.search_loading_layout, "field 'searchLoadingLayout'", LinearLayoutCompat.class);
    target.photoSearchList = Utils.findRequiredViewAsType(source, R.id.photo_search_list, "field 'photoSearchList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296476 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoSearchActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.stateLayout = null;
    target.searchLoading = null;
    target.searchLoadingLayout = null;
    target.photoSearchList = null;
    target.refreshLayout = null;

    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}
