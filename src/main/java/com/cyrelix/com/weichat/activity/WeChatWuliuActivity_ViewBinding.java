/*
 * Connects WeChatWuliuActivity's title, tracking line, list, state layout and list container
 * fields to views found under a root view, and links back_layout to OnClick. The single-argument
 * constructor uses the activity window's decor view as that root. Every lookup is required, so a
 * missing id fails at bind time with a message naming the field. unbind nulls the fields, detaches
 * the back listener and throws if it is called twice.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.cyrelix.com.R;

public class WeChatWuliuActivity_ViewBinding implements Unbinder {
    private WeChatWuliuActivity target;

    /**
     * Keeps the back_layout view only so its click listener can be removed in unbind.
     */
    private View view7f0900dc;

    @UiThread
    public WeChatWuliuActivity_ViewBinding(WeChatWuliuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeChatWuliuActivity_ViewBinding(final WeChatWuliuActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f0900dc = view;
        // The debouncing listener drops a second click that arrives before its reset, so a quick
        // double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WeChatWuliuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvWuliu = null;
        target.rc = null;
        target.mStateLayout = null;
        target.mListLayout = null;

        // Detaching the listener stops the back view from calling into the unbound activity.
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
