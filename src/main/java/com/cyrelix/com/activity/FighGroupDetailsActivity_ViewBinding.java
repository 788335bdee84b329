/*
 * Connects a FighGroupDetailsActivity to its layout. The constructor copies each required view
 * into the matching activity field and gives the share-buy view and the back view debounced
 * listeners that call the activity's OnClick. unbind clears those fields, detaches both listeners,
 * and may be called only once.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyrelix.com.R;

/**
 * Binds the views of FighGroupDetailsActivity to its fields and routes their clicks to its click
 * method.
 */
public class FighGroupDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, so a second unbind call is rejected.
     */
    private FighGroupDetailsActivity target;

    /**
     * The two clickable views, kept so unbind can remove their listeners.
     */
    private View view7f090225;
    private View view7f090149;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public FighGroupDetailsActivity_ViewBinding(FighGroupDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and each throws IllegalStateException if its id is missing or the view
     * is of the wrong class. A layout lacking any of these views therefore fails here, not later
     * through a null field.
     */
    public FighGroupDetailsActivity_ViewBinding(final FighGroupDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share_buy, "field 'tvShareBuy' and method 'OnClick'");
        target.tvShareBuy = Utils.castView(view, R.id.tv_share_buy, "field 'tvShareBuy'", TextView.class);
        view7f090225 = view;
        // The debouncing listener ignores a repeat click that comes before its re-enable has run.
        // Both listeners call the same OnClick, so that method must branch on the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llLiucheng = Utils.findRequiredViewAsType(source, R.id.ll_liucheng, "field 'llLiucheng'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        // Requested as a TagFlowLayout, so the view with this id must be one, or binding throws.
        target.rcYh = Utils.findRequiredViewAsType(source, R.id.rc_yh, "field 'rcYh'", TagFlowLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
        target.rcCantuan = Utils.findRequiredViewAsType(source, R.id.rc_cantuan, "field 'rcCantuan'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.itemIvImg = Utils.findRequiredViewAsType(source, R.id.item_iv_img, "field 'itemIvImg'", ImageView.class);
        target.itemIvEwm = Utils.findRequiredViewAsType(source, R.id.item_iv_ewm, "field 'itemIvEwm'", ImageView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
        target.itemRcCantuan = Utils.findRequiredViewAsType(source, R.id.item_rc_cantuan, "field 'itemRcCantuan'", RecyclerView.class);
        target.itemTvDaojishi = Utils.findRequiredViewAsType(source, R.id.item_tv_daojishi, "field 'itemTvDaojishi'", TextView.class);
        // The same view object is stored in rlBack and view7f090149 and receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'OnClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f090149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvStute = Utils.findRequiredViewAsType(source, R.id.tv_stute, "field 'tvStute'", TextView.class);
    }

    @Override
    public void unbind() {
        FighGroupDetailsActivity target = this.target;
        // The target is read into a local and the field is nulled before any clearing, so a
        // repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDaojishi = null;
        target.tvShareBuy = null;
        target.llLiucheng = null;
        target.ivImg = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.rcYh = null;
        target.tvName = null;
        target.tvAdress = null;
        target.tvOrdernum = null;
        target.rcCantuan = null;
        target.tvTitle = null;
        target.llView = null;
        target.itemIvImg = null;
        target.itemIvEwm = null;
        target.itemTvName = null;
        target.itemTvPrice = null;
        target.itemRcCantuan = null;
        target.itemTvDaojishi = null;
        target.rlBack = null;
        target.tvStute = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f090225.setOnClickListener(null);
        view7f090225 = null;
        view7f090149.setOnClickListener(null);
        view7f090149 = null;
    }
}
