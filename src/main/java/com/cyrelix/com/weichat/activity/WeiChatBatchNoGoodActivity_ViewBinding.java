/*
 * Connects WeiChatBatchNoGoodActivity to its layout. The constructor looks up each view by id and
 * assigns it to the matching activity field. It also attaches a debouncing click listener to each
 * of the five clickable views, and each listener forwards to onViewClicked. Those clickable views
 * are kept in this object so that unbind can remove their listeners. unbind then clears every
 * field and drops the target, so it can run only once.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class WeiChatBatchNoGoodActivity_ViewBinding implements Unbinder {
  private WeiChatBatchNoGoodActivity target;

  private View viewBottomAllUpBtn;

  private View viewBackLayout;

  private View viewBatchChangePrice;

  private View viewBatchDown;

  private View viewBatchUp;

  public WeiChatBatchNoGoodActivity_ViewBinding(WeiChatBatchNoGoodActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WeiChatBatchNoGoodActivity_ViewBinding(final WeiChatBatchNoGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView and findRequiredViewAsType throw IllegalStateException when
    // the id is absent; the quoted field or method text is used in that error message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mWeichatFirstClassify = Utils.findRequiredViewAsType(source, R.id.weichat_first_classify, "field 'mWeichatFirstClassify'", RecyclerView.class);
    target.mWeichatFirstClassifyLayout = Utils.findRequiredViewAsType(source, R.id.weichat_first_classify_layout, "field 'mWeichatFirstClassifyLayout'", LinearLayout.class);
    target.mWeichatSecondClassify = Utils.findRequiredViewAsType(source, R.id.weichat_second_classify, "field 'mWeichatSecondClassify'", RecyclerView.class);
    target.mWeichatSecondClassifyLayout = Utils.findRequiredViewAsType(source, R.id.weichat_second_classify_layout, "field 'mWeichatSecondClassifyLayout'", LinearLayout.class);
    target.mLineView = Utils.findRequiredView(source, R.id.line, "field 'mLineView'");
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // The all-up button is both a bound field and a click target, so the same view is cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.bottom_all_up_btn, "field 'mBottomAllUpBtn' and method 'onViewClicked'");
    target.mBottomAllUpBtn = Utils.castView(view, R.id.bottom_all_up_btn, "field 'mBottomAllUpBtn'", TextView.class);
    viewBottomAllUpBtn = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_change_price, "method 'onViewClicked'");
    viewBatchChangePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_down, "method 'onViewClicked'");
    viewBatchDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_up, "method 'onViewClicked'");
    viewBatchUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeiChatBatchNoGoodActivity target = this.target;
    // A second call finds target null and throws, since the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWeichatFirstClassify = null;
    target.mWeichatFirstClassifyLayout = null;
    target.mWeichatSecondClassify = null;
    target.mWeichatSecondClassifyLayout = null;
    target.mLineView = null;
    target.mBottomLayout = null;
    target.mBottomAllUpBtn = null;
    target.mStateLayout = null;

    // Listeners are removed from the stored views before their references are dropped, so these
    // views stop calling back into the activity.
    viewBottomAllUpBtn.setOnClickListener(null);
    viewBottomAllUpBtn = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewBatchChangePrice.setOnClickListener(null);
    viewBatchChangePrice = null;
    viewBatchDown.setOnClickListener(null);
    viewBatchDown = null;
    viewBatchUp.setOnClickListener(null);
    viewBatchUp = null;
  }
}
