/*
 * Binds RegisterThirdFragment to its layout. The constructor looks up twelve views by id, casts
 * each to the fragment's declared type and assigns it, then gives the OK button a debouncing click
 * listener that calls the no-argument onViewClicked. unbind must be called only once; it nulls
 * those fields and removes the button's listener.
 */
package com.cyrelix.com.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrelix.com.R;

public class RegisterThirdFragment_ViewBinding implements Unbinder {
    private RegisterThirdFragment target;

    /**
     * Only the OK button is clickable, so it is the one view kept here for unbind to detach.
     */
    private View btnOkView;

    /**
     * Every id must exist in source with a matching class, otherwise the lookup or the cast
     * throws.
     */
    public RegisterThirdFragment_ViewBinding(final RegisterThirdFragment target, View source) {
        this.target = target;

        View view;
        target.progressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'progressImg'", AppCompatImageView.class);
        target.progressOne = Utils.findRequiredViewAsType(source, R.id.progress_one, "field 'progressOne'", AppCompatTextView.class);
        target.progressTwo = Utils.findRequiredViewAsType(source, R.id.progress_two, "field 'progressTwo'", AppCompatTextView.class);
        target.progressThree = Utils.findRequiredViewAsType(source, R.id.progress_three, "field 'progressThree'", AppCompatTextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", AppCompatTextView.class);
        target.mSpaceText = Utils.findRequiredViewAsType(source, R.id.space_text, "field 'mSpaceText'", AppCompatTextView.class);
        target.mSpaceTextLayout = Utils.findRequiredViewAsType(source, R.id.space_text_layout, "field 'mSpaceTextLayout'", ScrollView.class);
        target.mTitleState = Utils.findRequiredViewAsType(source, R.id.title_state, "field 'mTitleState'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", AppCompatTextView.class);
        btnOkView = view;
        // The clicked view is discarded, because the fragment's handler takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'mSuccessLayout'", LinearLayoutCompat.class);
        target.mSuccessImg = Utils.findRequiredViewAsType(source, R.id.success_img, "field 'mSuccessImg'", LottieAnimationView.class);
        target.mSuccessText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'mSuccessText'", AppCompatTextView.class);
    }

    /**
     * A second call throws because the first call cleared target; the fields are nulled before the
     * listener is removed.
     */
    @Override
    public void unbind() {
        RegisterThirdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressImg = null;
        target.progressOne = null;
        target.progressTwo = null;
        target.progressThree = null;
        target.contact = null;
        target.mSpaceText = null;
        target.mSpaceTextLayout = null;
        target.mTitleState = null;
        target.mBtnOk = null;
        target.mSuccessLayout = null;
        target.mSuccessImg = null;
        target.mSuccessText = null;

        // Removing the listener breaks the link from the button to the fragment that the anonymous
        // listener captures.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
