/*
 * Connects 27 view fields of WeChatReturnMoneyActivity to its layout and routes taps on seven of
 * those views to its OnClick method. The constructor looks up each id under the given root. Each
 * lookup throws IllegalStateException, naming the field, if the view is absent or not of the
 * declared class, so layout changes must keep these ids and types. unbind nulls every field, then
 * detaches the seven listeners through the references kept here, and throws if called again.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class WeChatReturnMoneyActivity_ViewBinding implements Unbinder {
  private WeChatReturnMoneyActivity target;

  /**
   * These fields hold only the views that received listeners (back_layout, tv_send, iv_delete,
   * iv_add, ll_reason, add_edit and ll_goods_stuta), so that unbind can reach them after the
   * activity's fields are cleared.
   */
  private View rlBackView;

  private View tvSendView;

  private View ivDeleteView;

  private View ivAddView;

  private View llReasonView;

  private View addEditView;

  private View goodStatusView;

  /**
   * Uses the decor view of the activity's window as the root, so the content view must already be
   * set.
   */
  public WeChatReturnMoneyActivity_ViewBinding(WeChatReturnMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields without a listener use findRequiredViewAsType. Click targets are found once, cast into
   * their field and kept for unbind.
   */
  public WeChatReturnMoneyActivity_ViewBinding(final WeChatReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    // back_layout must be a LinearLayout in this layout, or the cast throws.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.back_layout, "field 'rlBack'", LinearLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // gv and return_photo are two separate RecyclerViews; both are bound here, but the adapters
    // and data are set up by the activity.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", RecyclerView.class);
    // In this layout iv_img only has to be an ImageView, unlike the pay-success layout, where the
    // same id is a LottieAnimationView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // tv_send, iv_delete and iv_add all forward to the same OnClick, which has to tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'OnClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGoodStuta = Utils.findRequiredViewAsType(source, R.id.tv_good_stuta, "field 'tvGoodStuta'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The two rows ll_reason and ll_goods_stuta are LinearLayouts that forward their taps as well;
    // their text children tv_reason and tv_good_stuta are bound separately.
    view = Utils.findRequiredView(source, R.id.ll_reason, "field 'llReason' and method 'OnClick'");
    target.llReason = Utils.castView(view, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    llReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // add_edit is a TextView that is also a click target, kept in addEditView.
    view = Utils.findRequiredView(source, R.id.add_edit, "field 'mAddEdit' and method 'OnClick'");
    target.mAddEdit = Utils.castView(view, R.id.add_edit, "field 'mAddEdit'", TextView.class);
    addEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mNoSelectLayout = Utils.findRequiredViewAsType(source, R.id.no_select, "field 'mNoSelectLayout'", LinearLayout.class);
    target.mRecyclerPhotoView = Utils.findRequiredViewAsType(source, R.id.return_photo, "field 'mRecyclerPhotoView'", RecyclerView.class);
    target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", RelativeLayout.class);
    // one_photo must be a RoundedImageView from the makeramen library; a plain ImageView there
    // makes the cast throw.
    target.mOnePhotoImageView = Utils.findRequiredViewAsType(source, R.id.one_photo, "field 'mOnePhotoImageView'", RoundedImageView.class);
    target.mOneTitleView = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'mOneTitleView'", TextView.class);
    target.mOneSizeView = Utils.findRequiredViewAsType(source, R.id.one_size, "field 'mOneSizeView'", TextView.class);
    target.mReturnMoneyView = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'mReturnMoneyView'", TextView.class);
    target.mReturnNumView = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'mReturnNumView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_stuta, "field 'mGoodStatus' and method 'OnClick'");
    target.mGoodStatus = Utils.castView(view, R.id.ll_goods_stuta, "field 'mGoodStatus'", LinearLayout.class);
    goodStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mBottomPriceView = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'mBottomPriceView'", TextView.class);
    // The last two fields take no listener, so no reference is kept for them.
    target.mBottomTotalView = Utils.findRequiredViewAsType(source, R.id.bottom_total, "field 'mBottomTotalView'", TextView.class);
  }

  @Override
  public void unbind() {
    WeChatReturnMoneyActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.gv = null;
    target.ivImg = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.etReason = null;
    target.tvSend = null;
    target.tvName = null;
    target.ivDelete = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.tvGoodStuta = null;
    target.tvReason = null;
    target.llReason = null;
    target.mAddEdit = null;
    target.mNoSelectLayout = null;
    target.mRecyclerPhotoView = null;
    target.mOneLayout = null;
    target.mOnePhotoImageView = null;
    target.mOneTitleView = null;
    target.mOneSizeView = null;
    target.mReturnMoneyView = null;
    target.mReturnNumView = null;
    target.mGoodStatus = null;
    target.mBottomPriceView = null;
    target.mBottomTotalView = null;

    // Listeners are removed through the stored references because the matching activity fields
    // were already nulled above. back_layout is reached the same way.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llReasonView.setOnClickListener(null);
    llReasonView = null;
    addEditView.setOnClickListener(null);
    addEditView = null;
    goodStatusView.setOnClickListener(null);
    goodStatusView = null;
  }
}
