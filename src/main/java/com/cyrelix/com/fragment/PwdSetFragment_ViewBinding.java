/*
 * Binds PwdSetFragment's password input and tip text, and throws if either id is missing from the
 * layout. unbind clears both fields and throws on a second call.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.PayEditText;

public class PwdSetFragment_ViewBinding implements Unbinder {
  private PwdSetFragment target;

  public PwdSetFragment_ViewBinding(PwdSetFragment target, View source) {
    this.target = target;

    target.mPayEditText = Utils.findRequiredViewAsType(source, R.id.edit_solid, "field 'mPayEditText'", PayEditText.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'mTextTip'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PwdSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayEditText = null;
    target.mTextTip = null;
  }
}
