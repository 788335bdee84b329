/*
 * Binds the goods-details screen's widgets to fields of WeiChatGoodsDetailsActivity and forwards
 * clicks on six controls to its OnClick. Three views (rl_back, move_to_top, detail_size_table) are
 * both stored on the target and clickable, so each is looked up once and then type-checked with
 * castView. The other three are clickable only. The constructor does all binding and listener
 * setup; unbind, called once afterwards, nulls the target's fields and removes the listeners, and
 * it throws if called again.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.myview.CustomBanner;
import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class WeiChatGoodsDetailsActivity_ViewBinding implements Unbinder {
  private WeiChatGoodsDetailsActivity target;

  /**
   * This and the five view fields below exist only so unbind can detach listeners that capture the
   * activity.
   */
  private View viewRlBack;

  private View viewMoveToTop;

  private View viewWeichatShare;

  private View viewWeichatChangePrice;

  private View viewWeichatImgTextShare;

  private View viewDetailSizeTable;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must be in place
   * before this runs.
   */
  public WeiChatGoodsDetailsActivity_ViewBinding(WeiChatGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiChatGoodsDetailsActivity_ViewBinding(final WeiChatGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the listener. The description names both uses,
    // so a missing rl_back is reported for each.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackView' and method 'OnClick'");
    // castView checks the class of the view already found; an rl_back that is not an ImageView
    // stops binding with an exception.
    target.mBackView = Utils.castView(view, R.id.rl_back, "field 'mBackView'", ImageView.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this class reaches one OnClick, which has to tell the six sources apart
        // by view id.
        target.OnClick(p0);
      }
    });
    target.mWeiChatTitleView = Utils.findRequiredViewAsType(source, R.id.weichat_title, "field 'mWeiChatTitleView'", TextView.class);
    target.mWeiChatBottomLayout = Utils.findRequiredViewAsType(source, R.id.weichat_bottom_layout, "field 'mWeiChatBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.move_to_top, "field 'mMoveToTpp' and method 'OnClick'");
    target.mMoveToTpp = Utils.castView(view, R.id.move_to_top, "field 'mMoveToTpp'", ImageView.class);
    viewMoveToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    // Bound as a plain View with no type check, so a widget of any class with this id is accepted.
    target.mTitleBarBgView = Utils.findRequiredView(source, R.id.title_bar_bg_view, "field 'mTitleBarBgView'");
    target.mStorePriceValue = Utils.findRequiredViewAsType(source, R.id.store_price_value, "field 'mStorePriceValue'", TextView.class);
    target.mExpectedEarnValue = Utils.findRequiredViewAsType(source, R.id.expected_earn_value, "field 'mExpectedEarnValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_size_table, "field 'mDetailSizeTable' and method 'OnClick'");
    target.mDetailSizeTable = Utils.castView(view, R.id.detail_size_table, "field 'mDetailSizeTable'", LinearLayout.class);
    viewDetailSizeTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // banner must be declared as the app's CustomBanner class in the layout; the typed lookup
    // rejects any other view class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CustomBanner.class);
    target.rcDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.rc_details_photo, "field 'rcDetailsPhoto'", RecyclerView.class);
    target.mShuImgListView = Utils.findRequiredViewAsType(source, R.id.rc_canshu_img, "field 'mShuImgListView'", RecyclerView.class);
    target.rcCanshu = Utils.findRequiredViewAsType(source, R.id.rc_canshu, "field 'rcCanshu'", RecyclerView.class);
    target.mDetailProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_details_product, "field 'mDetailProductRecyclerView'", RecyclerView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.llMoreSpec = Utils.findRequiredViewAsType(source, R.id.ll_more_spec, "field 'llMoreSpec'", LinearLayout.class);
    // The three share and price controls are not stored on the activity; it sees them only as the
    // View passed to OnClick.
    view = Utils.findRequiredView(source, R.id.weichat_share, "method 'OnClick'");
    viewWeichatShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_change_price, "method 'OnClick'");
    viewWeichatChangePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat_img_text_share, "method 'OnClick'");
    viewWeichatImgTextShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiChatGoodsDetailsActivity target = this.target;
    // Throws on a second call, before reaching the view fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not read its bound fields; they stay null unless a
    // new binding is made.
    target.mBackView = null;
    target.mWeiChatTitleView = null;
    target.mWeiChatBottomLayout = null;
    target.mMoveToTpp = null;
    target.mStateLayout = null;
    target.mNestedScrollView = null;
    target.mTitleBarBgView = null;
    target.mStorePriceValue = null;
    target.mExpectedEarnValue = null;
    target.mDetailSizeTable = null;
    target.banner = null;
    target.rcDetailsPhoto = null;
    target.mShuImgListView = null;
    target.rcCanshu = null;
    target.mDetailProductRecyclerView = null;
    target.tvDetails = null;
    target.llMoreSpec = null;

    // Removing each listener drops that view's reference to the activity. The view fields must
    // still be set here, which is true only on the first unbind.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewMoveToTop.setOnClickListener(null);
    viewMoveToTop = null;
    viewDetailSizeTable.setOnClickListener(null);
    viewDetailSizeTable = null;
    viewWeichatShare.setOnClickListener(null);
    viewWeichatShare = null;
    viewWeichatChangePrice.setOnClickListener(null);
    viewWeichatChangePrice = null;
    viewWeichatImgTextShare.setOnClickListener(null);
    viewWeichatImgTextShare = null;
  }
}
