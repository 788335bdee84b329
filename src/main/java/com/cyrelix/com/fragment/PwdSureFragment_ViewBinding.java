/*
 * Binds PwdSureFragment's two views from the inflated layout and clears them again on unbind. The
 * constructor must run before initView uses these fields.
 */
package com.cyrelix.com.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.PayEditText;

public class PwdSureFragment_ViewBinding implements Unbinder {
    private PwdSureFragment target;

    public PwdSureFragment_ViewBinding(PwdSureFragment target, View source) {
        this.target = target;

        target.mPayEditText = Utils.findRequiredViewAsType(source, R.id.edit_solid, "field 'mPayEditText'", PayEditText.class);
        target.mTextTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'mTextTip'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PwdSureFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPayEditText = null;
        target.mTextTip = null;
    }
}
