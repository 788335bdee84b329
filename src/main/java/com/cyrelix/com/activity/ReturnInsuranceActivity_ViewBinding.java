/*
 * Connects ReturnInsuranceActivity to its layout. Four text views are stored in the activity's
 * fields. The insure_ok view serves both as the mInsureOk field and as a click source, and
 * back_layout is a second click source; both forward the clicked view to onViewClicked. unbind
 * nulls the five fields, detaches both listeners, and throws if called again.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class ReturnInsuranceActivity_ViewBinding implements Unbinder {
    private ReturnInsuranceActivity target;

    /**
     * Holds the insure_ok view so that unbind can still detach its listener after mInsureOk is
     * cleared.
     */
    private View view7f0903aa;
    /**
     * Holds the back_layout view for the same purpose.
     */
    private View view7f0900dc;

    public ReturnInsuranceActivity_ViewBinding(ReturnInsuranceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ReturnInsuranceActivity_ViewBinding(final ReturnInsuranceActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mInsureDayTop = Utils.findRequiredViewAsType(source, R.id.insure_day_top, "field 'mInsureDayTop'", AppCompatTextView.class);
        target.mInsureMoneyCenter = Utils.findRequiredViewAsType(source, R.id.insure_money_center, "field 'mInsureMoneyCenter'", AppCompatTextView.class);
        target.mInsureDayBottom = Utils.findRequiredViewAsType(source, R.id.insure_day_bottom, "field 'mInsureDayBottom'", AppCompatTextView.class);
        // One lookup feeds both the field and the listener; castView then checks that the view is
        // an AppCompatImageView.
        view7f0903aa = Utils.findRequiredView(source, R.id.insure_ok, "field 'mInsureOk' and method 'onViewClicked'");
        target.mInsureOk = Utils.castView(view7f0903aa, R.id.insure_ok, "field 'mInsureOk'", AppCompatImageView.class);
        view7f0903aa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler switches on p0's id and sets RESULT_OK only for insure_ok.
                target.onViewClicked(p0);
            }
        });
        view7f0900dc = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReturnInsuranceActivity target = this.target;
        // target is cleared on the first call, so a second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mInsureDayTop = null;
        target.mInsureMoneyCenter = null;
        target.mInsureDayBottom = null;
        target.mInsureOk = null;

        view7f0903aa.setOnClickListener(null);
        view7f0903aa = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
