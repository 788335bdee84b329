/*
 * Connects WeChatStoreActivity's annotated fields and click handler to views found under a root
 * view, and undoes that in unbind. The single-argument constructor uses the activity window's
 * decor view as the root. Each lookup is required, so a missing view id fails at bind time with a
 * message naming the field or method. The three clickable views all forward to onViewClicked
 * through debouncing listeners, and are kept in fields so that unbind can detach them.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class WeChatStoreActivity_ViewBinding implements Unbinder {
    private WeChatStoreActivity target;

    /**
     * Holds the add_edit view so its listener can be removed in unbind; the other two view fields
     * do the same for open_img_layout and back_layout.
     */
    private View view7f09009d;

    private View view7f0900dc;

    private View view7f0905cb;

    @UiThread
    public WeChatStoreActivity_ViewBinding(WeChatStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeChatStoreActivity_ViewBinding(final WeChatStoreActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        // The view is looked up once and then cast, because the same view both fills a field and
        // receives a click listener.
        view = Utils.findRequiredView(source, R.id.add_edit, "field 'mAddEdit' and method 'onViewClicked'");
        target.mAddEdit = Utils.castView(view, R.id.add_edit, "field 'mAddEdit'", TextView.class);
        view7f09009d = view;
        // The debouncing listener drops a second click that arrives before its reset, so quick
        // double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mOpenImgList = Utils.findRequiredViewAsType(source, R.id.open_img_list, "field 'mOpenImgList'", RecyclerView.class);
        target.mCustomImg = Utils.findRequiredViewAsType(source, R.id.open_img, "field 'mCustomImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.open_img_layout, "field 'mOpenImgLayout' and method 'onViewClicked'");
        target.mOpenImgLayout = Utils.castView(view, R.id.open_img_layout, "field 'mOpenImgLayout'", FrameLayout.class);
        view7f0905cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mOpenItemForeground = Utils.findRequiredView(source, R.id.open_item_foreground, "field 'mOpenItemForeground'");
        target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'mTipLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WeChatStoreActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mAddEdit = null;
        target.mOpenImgList = null;
        target.mCustomImg = null;
        target.mOpenImgLayout = null;
        target.mOpenItemForeground = null;
        target.mTipLayout = null;

        // Clearing the listeners stops the views from calling into the activity after it is
        // unbound.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f0905cb.setOnClickListener(null);
        view7f0905cb = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
