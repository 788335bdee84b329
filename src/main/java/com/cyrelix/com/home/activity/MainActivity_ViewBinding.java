/*
 * Connects MainActivity's ten view fields to views found by id. These are the five bottom-bar
 * HomeBottomViews, a touch view, the root layout, an ad image, a next button and a splash
 * container. None of them gets a click listener here, so unbind() only nulls the fields, after
 * checking that it has not run before. The one-argument constructor searches the window's decor
 * view, so the content view must be set first.
 */
package com.cyrelix.com.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;
import com.cyrelix.com.myview.HomeBottomView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The five bottom views are bound in order from first_view to five_view; each lookup
        // throws if its id is missing, so the layout must contain all five.
        target.mHomeView = Utils.findRequiredViewAsType(source, R.id.first_view, "field 'mHomeView'", HomeBottomView.class);
        target.mClassicView = Utils.findRequiredViewAsType(source, R.id.second_view, "field 'mClassicView'", HomeBottomView.class);
        target.mMyWeChatView = Utils.findRequiredViewAsType(source, R.id.third_view, "field 'mMyWeChatView'", HomeBottomView.class);
        target.mPurchaseOrderView = Utils.findRequiredViewAsType(source, R.id.four_view, "field 'mPurchaseOrderView'", HomeBottomView.class);
        target.mMyView = Utils.findRequiredViewAsType(source, R.id.five_view, "field 'mMyView'", HomeBottomView.class);
        // This lookup has no type check or cast, so mTouchView is a plain View and any view class
        // in the layout is accepted.
        target.mTouchView = Utils.findRequiredView(source, R.id.touch_view, "field 'mTouchView'");
        target.mMainRootView = Utils.findRequiredViewAsType(source, R.id.main_root_view, "field 'mMainRootView'", ConstraintLayout.class);
        target.mAdImageView = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'mAdImageView'", ImageView.class);
        target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", TextView.class);
        target.mSplashRootView = Utils.findRequiredViewAsType(source, R.id.splash_root_view, "field 'mSplashRootView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeView = null;
        target.mClassicView = null;
        target.mMyWeChatView = null;
        target.mPurchaseOrderView = null;
        target.mMyView = null;
        target.mTouchView = null;
        target.mMainRootView = null;
        target.mAdImageView = null;
        target.btNext = null;
        target.mSplashRootView = null;
    }
}
