/*
 * Binds a WeiChatActivity to its inflated layout. The constructor looks up each required view by
 * resource id under a root view and stores typed references in the activity's fields. It attaches
 * click listeners that all forward to the activity's single onViewClicked method, which must tell
 * clicks apart by the view passed in. Clickable views are also kept in this object's own fields so
 * that unbind can later detach their listeners; unbind may run once, clearing both the activity's
 * fields and every listener.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrelix.com.R;

public class WeiChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and that null is the marker that bindings were
   * already cleared.
   */
  private WeiChatActivity target;

  /**
   * Each field of this kind keeps a clickable view found in the constructor only so unbind can
   * remove its listener; several, such as the back button's, have no matching field in the
   * activity.
   */
  private View addedTimeBtnView;

  private View saleBtnView;

  private View priceBtnView;

  private View searchViewView;

  private View clearBtnView;

  private View weichatSelectAllView;

  private View batchBtnView;

  private View backBtnView;

  private View weichatPlatformGoodsView;

  private View weichatRecommendGoodsView;

  private View weichatTakeOffBtnView;

  private View weichatRecommendBtnView;

  private View weichatChangePriceBtnView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public WeiChatActivity_ViewBinding(WeiChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and any missing id stops construction with an exception whose
   * message includes the quoted description, so a layout change that drops or renames an id
   * surfaces at bind time.
   */
  public WeiChatActivity_ViewBinding(final WeiChatActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: found once, cast into the activity field,
    // remembered for unbind, then given its listener.
    View view;
    // Combines lookup with a type check, so a view with this id but of an incompatible class fails
    // with an error naming the field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.added_time_btn, "field 'mAddedTimeBtn' and method 'onViewClicked'");
    target.mAddedTimeBtn = Utils.castView(view, R.id.added_time_btn, "field 'mAddedTimeBtn'", TextView.class);
    addedTimeBtnView = view;
    // The debouncing listener ignores clicks arriving in quick succession before calling doClick,
    // so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_btn, "field 'mSaleBtn' and method 'onViewClicked'");
    target.mSaleBtn = Utils.castView(view, R.id.sale_btn, "field 'mSaleBtn'", TextView.class);
    saleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_btn, "field 'mPriceBtn' and method 'onViewClicked'");
    target.mPriceBtn = Utils.castView(view, R.id.price_btn, "field 'mPriceBtn'", TextView.class);
    priceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is bound without a listener, so none of its clicks are routed through this object.
    target.mWeiChatList = Utils.findRequiredViewAsType(source, R.id.weichat_list, "field 'mWeiChatList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onViewClicked'");
    target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
    searchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the neighbouring TextView buttons, the clear button is cast to ImageView, so the
    // layout must declare it as an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.clear_btn, "field 'ivDelete'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextSelectNum = Utils.findRequiredViewAsType(source, R.id.text_select_num, "field 'mTextSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weichat_select_all, "field 'mWeichatSelectAll' and method 'onViewClicked'");
    target.mWeichatSelectAll = Utils.castView(view, R.id.weichat_select_all, "field 'mWeichatSelectAll'", TextView.class);
    weichatSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, so any widget class may carry this id.
    target.mBatchCoverLayout = Utils.findRequiredView(source, R.id.batch_cover_layout, "field 'mBatchCoverLayout'");
    view = Utils.findRequiredView(source, R.id.batch_btn, "field 'mBatchView' and method 'onViewClicked'");
    target.mBatchView = Utils.castView(view, R.id.batch_btn, "field 'mBatchView'", TextView.class);
    batchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBatchBottomLayout = Utils.findRequiredViewAsType(source, R.id.batch_bottom_layout, "field 'mBatchBottomLayout'", LinearLayout.class);
    target.mNormalBottomLayout = Utils.findRequiredViewAsType(source, R.id.normal_bottom_layout, "field 'mNormalBottomLayout'", LinearLayout.class);
    // From here on views are bound for clicks only: the activity gets no field for them, and this
    // object holds the sole reference.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_platform_goods, "method 'onViewClicked'");
    weichatPlatformGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_recommend_goods, "method 'onViewClicked'");
    weichatRecommendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_take_off_btn, "method 'onViewClicked'");
    weichatTakeOffBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_recommend_btn, "method 'onViewClicked'");
    weichatRecommendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_change_price_btn, "method 'onViewClicked'");
    weichatChangePriceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's bound fields are null and none of the
   * views forward clicks.
   */
  @Override
  public void unbind() {
    WeiChatActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads any of these fields after unbind will see null.
    target.mSmartRefreshLayout = null;
    target.mStateLayout = null;
    target.mAddedTimeBtn = null;
    target.mSaleBtn = null;
    target.mPriceBtn = null;
    target.mWeiChatList = null;
    target.mSearchView = null;
    target.ivDelete = null;
    target.mTextSelectNum = null;
    target.mWeichatSelectAll = null;
    target.mBatchCoverLayout = null;
    target.mBatchView = null;
    target.mBatchBottomLayout = null;
    target.mNormalBottomLayout = null;

    // Each listener captured the activity directly, so removing it is what stops the views from
    // keeping the activity reachable and from delivering clicks to it after unbinding.
    addedTimeBtnView.setOnClickListener(null);
    addedTimeBtnView = null;
    saleBtnView.setOnClickListener(null);
    saleBtnView = null;
    priceBtnView.setOnClickListener(null);
    priceBtnView = null;
    searchViewView.setOnClickListener(null);
    searchViewView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    weichatSelectAllView.setOnClickListener(null);
    weichatSelectAllView = null;
    batchBtnView.setOnClickListener(null);
    batchBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    weichatPlatformGoodsView.setOnClickListener(null);
    weichatPlatformGoodsView = null;
    weichatRecommendGoodsView.setOnClickListener(null);
    weichatRecommendGoodsView = null;
    weichatTakeOffBtnView.setOnClickListener(null);
    weichatTakeOffBtnView = null;
    weichatRecommendBtnView.setOnClickListener(null);
    weichatRecommendBtnView = null;
    weichatChangePriceBtnView.setOnClickListener(null);
    weichatChangePriceBtnView = null;
  }
}
