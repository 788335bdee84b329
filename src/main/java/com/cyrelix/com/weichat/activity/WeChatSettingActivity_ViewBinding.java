/*
 * Connects WeChatSettingActivity's annotated fields and its onViewClicked handler to the views in
 * its layout. The constructor looks up each view by id, casts it where the activity keeps a field,
 * and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by
 * clearing the activity fields and the listeners. It can run only once.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.RightItemView;

/**
 * Each held View reference exists so unbind can detach the listener it attached.
 */
public class WeChatSettingActivity_ViewBinding implements Unbinder {
  private WeChatSettingActivity target;

  private View addEditView;
  private View openHeadView;
  private View openNameView;
  private View openPhoneView;
  private View openIntroductionView;
  private View backLayoutView;
  private View openStoreView;
  private View openIntroductionLayoutView;

  public WeChatSettingActivity_ViewBinding(WeChatSettingActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatSettingActivity_ViewBinding(final WeChatSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field or
    // method that needed it in the error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_edit, "field 'mSaveView' and method 'onViewClicked'");
    // Views that back both a field and a click handler are looked up once, cast into the field,
    // and then given the listener.
    target.mSaveView = Utils.castView(view, R.id.add_edit, "field 'mSaveView'", TextView.class);
    addEditView = view;
    // All listeners share onViewClicked, which tells the views apart by id. The debouncing base
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_head, "field 'mOpenHead' and method 'onViewClicked'");
    target.mOpenHead = Utils.castView(view, R.id.open_head, "field 'mOpenHead'", RightItemView.class);
    openHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_name, "field 'mOpenName' and method 'onViewClicked'");
    target.mOpenName = Utils.castView(view, R.id.open_name, "field 'mOpenName'", RightItemView.class);
    openNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_phone, "field 'mOpenPhone' and method 'onViewClicked'");
    target.mOpenPhone = Utils.castView(view, R.id.open_phone, "field 'mOpenPhone'", RightItemView.class);
    openPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_introduction, "field 'mOpenIntroduction' and method 'onViewClicked'");
    target.mOpenIntroduction = Utils.castView(view, R.id.open_introduction, "field 'mOpenIntroduction'", TextView.class);
    openIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is bound only as a field and gets no click listener.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    // These three views have no field in the activity. They are bound only for clicks and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_store, "method 'onViewClicked'");
    openStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_introduction_layout, "method 'onViewClicked'");
    openIntroductionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw, not fail on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSaveView = null;
    target.mOpenHead = null;
    target.mOpenName = null;
    target.mOpenPhone = null;
    target.mOpenIntroduction = null;
    target.mNestedScrollView = null;

    // Removing each listener breaks the view's reference to the activity through the inner class,
    // and the held view is then dropped as well.
    addEditView.setOnClickListener(null);
    addEditView = null;
    openHeadView.setOnClickListener(null);
    openHeadView = null;
    openNameView.setOnClickListener(null);
    openNameView = null;
    openPhoneView.setOnClickListener(null);
    openPhoneView = null;
    openIntroductionView.setOnClickListener(null);
    openIntroductionView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    openStoreView.setOnClickListener(null);
    openStoreView = null;
    openIntroductionLayoutView.setOnClickListener(null);
    openIntroductionLayoutView = null;
  }
}
