/*
 * Binds ReturnMoneyActivity's refund form from a root view. The title, product summary, reason
 * input, refund amounts, single-product card and photo strip are looked up into fields. Seven
 * views (goods status, back, edit, send, reason row, delete and add) get a debounced listener that
 * calls the activity's one OnClick. Each of those views is also kept here only so unbind can
 * remove its listener. Every lookup is required, so the layout must contain all these ids with the
 * listed types or construction throws.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the refund form; send, reason, goods status, back and edit clicks go to OnClick.
 */
public class ReturnMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, which makes it the guard against unbinding
   * twice.
   */
  private ReturnMoneyActivity target;

  private View viewLlGoodsStuta;

  private View viewBackLayout;

  private View viewAddEdit;

  private View viewTvSend;

  private View viewLlReason;

  private View viewIvDelete;

  private View viewIvAdd;

  @UiThread
  public ReturnMoneyActivity_ViewBinding(ReturnMoneyActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnMoneyActivity_ViewBinding(final ReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if ll_goods_stuta is absent, and castView then checks that it is a
    // LinearLayout. The description string is used only in the error text.
    view = Utils.findRequiredView(source, R.id.ll_goods_stuta, "field 'mGoodStatus' and method 'OnClick'");
    target.mGoodStatus = Utils.castView(view, R.id.ll_goods_stuta, "field 'mGoodStatus'", LinearLayout.class);
    viewLlGoodsStuta = view;
    // All seven listeners call the same OnClick, which has to tell the views apart by id.
    // Debouncing drops a click that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGoodStuta = Utils.findRequiredViewAsType(source, R.id.tv_good_stuta, "field 'tvGoodStuta'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // back_layout must be a LinearLayout here or castView throws, although ReturnMoneyTypeActivity
    // treats the same id as a plain View.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'rlBack' and method 'OnClick'");
    target.rlBack = Utils.castView(view, R.id.back_layout, "field 'rlBack'", LinearLayout.class);
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // gv and the other lookups without a listener only fill fields; the activity decides what they
    // show.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_edit, "field 'mAddEdit' and method 'OnClick'");
    target.mAddEdit = Utils.castView(view, R.id.add_edit, "field 'mAddEdit'", TextView.class);
    viewAddEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_send is both a field and a click target, so the activity can change its state and also
    // receive its taps through OnClick.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // The clickable reason row and the free-text et_reason below it are separate views, and the
    // layout needs both.
    view = Utils.findRequiredView(source, R.id.ll_reason, "field 'llReason' and method 'OnClick'");
    target.llReason = Utils.castView(view, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    viewLlReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // iv_delete and iv_add are image views that also call OnClick, so the activity tells them
    // apart by id just as it does the text buttons.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'OnClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The bottom price and total, return count and return money views are plain fields with no
    // listener.
    target.mBottomPriceView = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'mBottomPriceView'", TextView.class);
    target.mBottomTotalView = Utils.findRequiredViewAsType(source, R.id.bottom_total, "field 'mBottomTotalView'", TextView.class);
    target.mReturnNumView = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'mReturnNumView'", TextView.class);
    target.mReturnMoneyView = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'mReturnMoneyView'", TextView.class);
    // no_select, one_layout with its photo, size and title, and return_photo use the same ids that
    // ReturnMoneyTypeActivity uses for its single-product card and its horizontal strip of several
    // products.
    target.mNoSelectLayout = Utils.findRequiredViewAsType(source, R.id.no_select, "field 'mNoSelectLayout'", LinearLayout.class);
    target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", RelativeLayout.class);
    target.mOnePhotoImageView = Utils.findRequiredViewAsType(source, R.id.one_photo, "field 'mOnePhotoImageView'", RoundedImageView.class);
    target.mOneSizeView = Utils.findRequiredViewAsType(source, R.id.one_size, "field 'mOneSizeView'", TextView.class);
    target.mOneTitleView = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'mOneTitleView'", TextView.class);
    target.mRecyclerPhotoView = Utils.findRequiredViewAsType(source, R.id.return_photo, "field 'mRecyclerPhotoView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnMoneyActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind stops here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the activity no longer holds views of this layout, and using
    // one afterwards fails with a NullPointerException.
    target.tvTitle = null;
    target.mGoodStatus = null;
    target.tvGoodStuta = null;
    target.tvReason = null;
    target.rlBack = null;
    target.gv = null;
    target.mAddEdit = null;
    target.tvSend = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvRefundMoney = null;
    target.llReason = null;
    target.etReason = null;
    target.ivDelete = null;
    target.ivAdd = null;
    target.mBottomPriceView = null;
    target.mBottomTotalView = null;
    target.mReturnNumView = null;
    target.mReturnMoneyView = null;
    target.mNoSelectLayout = null;
    target.mOneLayout = null;
    target.mOnePhotoImageView = null;
    target.mOneSizeView = null;
    target.mOneTitleView = null;
    target.mRecyclerPhotoView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep delivering clicks to it.
    viewLlGoodsStuta.setOnClickListener(null);
    viewLlGoodsStuta = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewAddEdit.setOnClickListener(null);
    viewAddEdit = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewLlReason.setOnClickListener(null);
    viewLlReason = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
