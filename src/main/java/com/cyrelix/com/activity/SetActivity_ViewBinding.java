/*
 * Connects SetActivity's views and clicks. The constructor fills the six fields the activity reads
 * and gives six clickable views a debouncing listener that forwards the clicked view to
 * SetActivity.OnClick. Some views get both a field and a listener. unbind, allowed only once,
 * nulls the fields and detaches every listener so the views stop referencing the activity.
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

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null target marks the bindings as already cleared.
     */
    private SetActivity target;

    /**
     * The six clickable views, held only so unbind can remove their listeners.
     */
    private View view2131296588;
    private View view2131296537;
    private View view2131297591;
    private View view2131296469;
    private View view2131296529;
    private View view2131297350;

    /**
     * Searches the window's decor view, so the layout must already be set or the required lookups
     * throw.
     */
    public SetActivity_ViewBinding(SetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it and calls its OnClick.
     */
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_out, "field 'tvPay' and method 'OnClick'");
        target.tvPay = Utils.castView(view, R.id.sign_out, "field 'tvPay'", TextView.class);
        view2131296588 = view;
        // Debouncing drops repeat clicks until the current one is handled, so a double tap on
        // sign-out opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        target.mItemCache = Utils.findRequiredViewAsType(source, R.id.item_cache, "field 'mItemCache'", AppCompatTextView.class);
        target.mItemReferrerMore = Utils.findRequiredViewAsType(source, R.id.referrer_more, "field 'mItemReferrerMore'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.open_notify, "field 'mOpenNotify' and method 'OnClick'");
        target.mOpenNotify = Utils.castView(view, R.id.open_notify, "field 'mOpenNotify'", AppCompatImageView.class);
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        // Looked up without a cast, because the activity declares this field as a plain View.
        target.mReferrerPoint = Utils.findRequiredView(source, R.id.referrer_point, "field 'mReferrerPoint'");
        // This id and the next three get a listener but no field, since the activity reaches them
        // only through OnClick's switch.
        view = Utils.findRequiredView(source, R.id.cancel_account, "method 'OnClick'");
        view2131297591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'OnClick'");
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.referrer_layout, "method 'OnClick'");
        view2131297350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);

            }
        });
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        // A second call throws here; target is nulled first, and then the activity's fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPay = null;
        target.mItemCache = null;
        target.mItemReferrerMore = null;
        target.mOpenNotify = null;
        target.mReferrerPoint = null;

        // Each listener holds the activity. Removing it and nulling the field releases that
        // reference from the view.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296537.setOnClickListener(null);
        view2131296537 = null;
        view2131297591.setOnClickListener(null);
        view2131297591 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
        view2131297350.setOnClickListener(null);
        view2131297350 = null;
    }
}
