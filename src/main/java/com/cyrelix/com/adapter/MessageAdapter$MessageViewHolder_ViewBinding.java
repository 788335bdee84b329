/*
 * Binds the four view fields of a MessageAdapter.MessageViewHolder to views found by id in the
 * row's view, and throws an exception naming the field if any id is missing. unbind clears those
 * fields and the stored target; a second call to unbind throws IllegalStateException.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // vShow stays a plain View, while the other three are cast to their declared types.
    target.vShow = Utils.findRequiredView(source, R.id.v_show, "field 'vShow'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llSeeDetails = Utils.findRequiredViewAsType(source, R.id.ll_see_details, "field 'llSeeDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vShow = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.llSeeDetails = null;
  }
}
