/*
 * Binds the price-change screen's views to its activity. The two-argument constructor looks up
 * each required view under a root view and stores it in the activity's fields. It also gives five
 * views click listeners that pass every click to the activity's onViewClicked handlers. The
 * one-argument constructor uses the activity window's decor view as that root, so the content
 * layout must already be set. unbind clears the activity's fields, detaches the listeners and
 * drops this object's references, and it may run only once.
 */
package com.cyrelix.com.weichat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevia.statelayout.StateLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.weichat.view.KeyboardLayout;

public class WeiChatDetailChangePriceActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private WeiChatDetailChangePriceActivity target;
    /**
     * The five View fields hold the clickable views only so that unbind can later remove their
     * listeners.
     */
    private View view7f090a0b;
    private View view7f090a2f;
    private View view7f090a2e;
    private View view7f09009d;
    private View view7f0900dc;

    public WeiChatDetailChangePriceActivity_ViewBinding(WeiChatDetailChangePriceActivity weiChatDetailChangePriceActivity) {
        // The decor view is the window's top view, so lookups search the whole window, including
        // the layout set by setContentView.
        this(weiChatDetailChangePriceActivity, weiChatDetailChangePriceActivity.getWindow().getDecorView());
    }

    public WeiChatDetailChangePriceActivity_ViewBinding(final WeiChatDetailChangePriceActivity weiChatDetailChangePriceActivity, View view) {
        this.target = weiChatDetailChangePriceActivity;
        // Each findRequiredViewAsType call throws if the id is missing or the view has another
        // class, and the quoted text names the field in that error. A failure stops binding, and
        // the fields after it stay unset.
        weiChatDetailChangePriceActivity.mStateLayout = Utils.findRequiredViewAsType(view, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        weiChatDetailChangePriceActivity.mTitleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitleView'", TextView.class);
        // Lookup and cast are split because the raw view is also kept in a field and given a
        // listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.add_edit, "field 'mRightView' and method 'onViewClicked'");
        weiChatDetailChangePriceActivity.mRightView = Utils.castView(findRequiredView, R.id.add_edit, "field 'mRightView'", TextView.class);
        this.view7f09009d = findRequiredView;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // has been handled, so a quick double tap runs the handler once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weiChatDetailChangePriceActivity.onViewClicked(view2);
            }
        });
        weiChatDetailChangePriceActivity.mWeichatImg = Utils.findRequiredViewAsType(view, R.id.weichat_img, "field 'mWeichatImg'", RoundedImageView.class);
        weiChatDetailChangePriceActivity.mWeichatName = Utils.findRequiredViewAsType(view, R.id.weichat_name, "field 'mWeichatName'", TextView.class);
        weiChatDetailChangePriceActivity.mWeichatPriceValue = Utils.findRequiredViewAsType(view, R.id.weichat_price_value, "field 'mWeichatPriceValue'", TextView.class);
        weiChatDetailChangePriceActivity.mWeichatPriceInput = Utils.findRequiredViewAsType(view, R.id.weichat_price_input, "field 'mWeichatPriceInput'", EditText.class);
        weiChatDetailChangePriceActivity.mWeichatProfit = Utils.findRequiredViewAsType(view, R.id.weichat_profit, "field 'mWeichatProfit'", TextView.class);
        weiChatDetailChangePriceActivity.mWeichatPriceDetail = Utils.findRequiredViewAsType(view, R.id.weichat_price_detail, "field 'mWeichatPriceDetail'", RecyclerView.class);
        // The save button follows the same pattern: a field on the activity, a kept reference and
        // a debounced listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.weichat_save, "field 'mWeichatSave' and method 'onViewClicked'");
        weiChatDetailChangePriceActivity.mWeichatSave = Utils.castView(findRequiredView2, R.id.weichat_save, "field 'mWeichatSave'", TextView.class);
        this.view7f090a2e = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weiChatDetailChangePriceActivity.onViewClicked(view2);
            }
        });
        // Save-and-share calls the same onViewClicked(View) as the other buttons, so the handler
        // can tell the buttons apart only through the view it receives.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.weichat_save_and_share, "field 'mWeichatSaveAndShare' and method 'onViewClicked'");
        weiChatDetailChangePriceActivity.mWeichatSaveAndShare = Utils.castView(findRequiredView3, R.id.weichat_save_and_share, "field 'mWeichatSaveAndShare'", TextView.class);
        this.view7f090a2f = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weiChatDetailChangePriceActivity.onViewClicked(view2);
            }
        });
        weiChatDetailChangePriceActivity.mKeyboardLayout = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'mKeyboardLayout'", KeyboardLayout.class);
        weiChatDetailChangePriceActivity.mBottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        weiChatDetailChangePriceActivity.mHintText = Utils.findRequiredViewAsType(view, R.id.hint_text, "field 'mHintText'", AppCompatTextView.class);
        // The back layout gets no field on the activity, only a listener. That listener calls the
        // no-argument handler first and then the one taking the view.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.back_layout, "method 'onViewClicked' and method 'onViewClicked'");
        this.view7f0900dc = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weiChatDetailChangePriceActivity.onViewClicked();
                weiChatDetailChangePriceActivity.onViewClicked(view2);
            }
        });
        // The input layout is also bound for clicks only, with no matching field on the activity.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.weichat_input_layout, "method 'onViewClicked'");
        this.view7f090a0b = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                weiChatDetailChangePriceActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        WeiChatDetailChangePriceActivity weiChatDetailChangePriceActivity = this.target;
        // A null target means unbind already ran. The second call then throws
        // IllegalStateException instead of failing on the nulled view references below.
        if (weiChatDetailChangePriceActivity != null) {
            this.target = null;
            // Nulling the activity's fields stops later code from reaching views of a layout that
            // is no longer in use.
            weiChatDetailChangePriceActivity.mStateLayout = null;
            weiChatDetailChangePriceActivity.mTitleView = null;
            weiChatDetailChangePriceActivity.mRightView = null;
            weiChatDetailChangePriceActivity.mWeichatImg = null;
            weiChatDetailChangePriceActivity.mWeichatName = null;
            weiChatDetailChangePriceActivity.mWeichatPriceValue = null;
            weiChatDetailChangePriceActivity.mWeichatPriceInput = null;
            weiChatDetailChangePriceActivity.mWeichatProfit = null;
            weiChatDetailChangePriceActivity.mWeichatPriceDetail = null;
            weiChatDetailChangePriceActivity.mWeichatSave = null;
            weiChatDetailChangePriceActivity.mWeichatSaveAndShare = null;
            weiChatDetailChangePriceActivity.mKeyboardLayout = null;
            weiChatDetailChangePriceActivity.mBottomLayout = null;
            weiChatDetailChangePriceActivity.mHintText = null;
            // Removing each listener drops the anonymous listeners that hold the activity, so the
            // views no longer keep it reachable. Each reference is nulled right after its listener
            // is removed.
            this.view7f09009d.setOnClickListener(null);
            this.view7f09009d = null;
            this.view7f090a2e.setOnClickListener(null);
            this.view7f090a2e = null;
            this.view7f090a2f.setOnClickListener(null);
            this.view7f090a2f = null;
            this.view7f0900dc.setOnClickListener(null);
            this.view7f0900dc = null;
            this.view7f090a0b.setOnClickListener(null);
            this.view7f090a0b = null;
            return;
        }
        // Reached only when target is already null, that is, on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
