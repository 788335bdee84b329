/*
 * Binds WeChatReturnMoneyTypeActivity's annotated fields to views under a root view and routes six
 * clickable views to its OnClick method; unbind undoes both. The constructor looks up each id
 * through Utils, which throws if a required view is missing or has another type, and assigns the
 * matching field. For each clickable id it also keeps the view in a private field so that its
 * listener can be removed later. unbind may run only once, and afterwards the activity's view
 * fields are null.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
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

public class WeChatReturnMoneyTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means the bindings have
   * already been released.
   */
  private WeChatReturnMoneyTypeActivity target;

  /**
   * Each of these six fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view7f0802de;

  private View view7f0802e1;

  private View view7f0802e4;

  private View view7f080355;

  private View view7f080364;

  private View view7f080407;

  public WeChatReturnMoneyTypeActivity_ViewBinding(WeChatReturnMoneyTypeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // hierarchy, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeChatReturnMoneyTypeActivity_ViewBinding(final WeChatReturnMoneyTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it untyped,
    // castView checks its type for the field, and the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'OnClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0802e4 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks and passes the rest through
    // doClick to the activity's single OnClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f0802de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_layout, "field 'llTuikuan' and method 'OnClick'");
    target.llTuikuan = Utils.castView(view, R.id.refund_layout, "field 'llTuikuan'", LinearLayout.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_refund_layout, "field 'llTuihuo' and method 'OnClick'");
    target.llTuihuo = Utils.castView(view, R.id.return_refund_layout, "field 'llTuihuo'", LinearLayout.class);
    view7f080355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRecyclerPhotoView = Utils.findRequiredViewAsType(source, R.id.return_photo, "field 'mRecyclerPhotoView'", RecyclerView.class);
    target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", RelativeLayout.class);
    target.mOnePhotoImageView = Utils.findRequiredViewAsType(source, R.id.one_photo, "field 'mOnePhotoImageView'", RoundedImageView.class);
    target.mOneTitleView = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'mOneTitleView'", TextView.class);
    target.mOneSizeView = Utils.findRequiredViewAsType(source, R.id.one_size, "field 'mOneSizeView'", TextView.class);
    target.mReturnMoneyView = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'mReturnMoneyView'", TextView.class);
    target.mReturnNumView = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'mReturnNumView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_edit, "field 'mAddEdit' and method 'OnClick'");
    target.mAddEdit = Utils.castView(view, R.id.add_edit, "field 'mAddEdit'", TextView.class);
    view7f080407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // back_layout has no activity field, so it is looked up only to attach its listener, and the
    // view is held here alone.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
    view7f080364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatReturnMoneyTypeActivity target = this.target;
    // Reading target and then nulling it before any other step makes a second unbind throw instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references into the view hierarchy, so any
    // later access from the activity finds null.
    target.tvTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.ivDelete = null;
    target.tvNum = null;
    target.ivAdd = null;
    target.llTuikuan = null;
    target.llTuihuo = null;
    target.mRecyclerPhotoView = null;
    target.mOneLayout = null;
    target.mOnePhotoImageView = null;
    target.mOneTitleView = null;
    target.mOneSizeView = null;
    target.mReturnMoneyView = null;
    target.mReturnNumView = null;
    target.mAddEdit = null;

    // Removes the listeners from the kept views so they no longer hold anonymous listeners that
    // reference the activity.
    view7f0802e4.setOnClickListener(null);
    view7f0802e4 = null;
    view7f0802de.setOnClickListener(null);
    view7f0802de = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f080355.setOnClickListener(null);
    view7f080355 = null;
    view7f080407.setOnClickListener(null);
    view7f080407 = null;
    view7f080364.setOnClickListener(null);
    view7f080364 = null;
  }
}
