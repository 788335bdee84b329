/*
 * Binds CollageReturnMoneyTypeActivity to its layout by finding each view by id under a root view
 * and casting it into the matching activity field. Four views are wired to the activity's OnClick
 * through debounced listeners. Those four views are also stored here so that unbind can detach
 * their listeners. unbind nulls the activity fields and may run only once.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class CollageReturnMoneyTypeActivity_ViewBinding implements Unbinder {
    private CollageReturnMoneyTypeActivity target;

    /**
     * These hold the views that received a click listener, kept only so unbind can clear them.
     * back_layout, refund_layout and return_refund_layout have no activity field, so these are the
     * only references to them.
     */
    private View view7f09009d;
    private View view7f0900dc;
    private View view7f0906e3;
    private View view7f09070f;

    /**
     * Searches from the window's decor view, so the layout must already be set on the activity;
     * any missing id makes Butterknife throw.
     */
    public CollageReturnMoneyTypeActivity_ViewBinding(CollageReturnMoneyTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollageReturnMoneyTypeActivity_ViewBinding(final CollageReturnMoneyTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent and castView fails when the type differs,
        // each naming the field in its message; binding stops at the first failure.
        view = Utils.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.mRecyclerPhotoView = Utils.findRequiredViewAsType(source, R.id.return_photo, "field 'mRecyclerPhotoView'", RecyclerView.class);
        target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", RelativeLayout.class);
        target.mOnePhotoImageView = Utils.findRequiredViewAsType(source, R.id.one_photo, "field 'mOnePhotoImageView'", RoundedImageView.class);
        target.mOneTitleView = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'mOneTitleView'", TextView.class);
        target.mOneSizeView = Utils.findRequiredViewAsType(source, R.id.one_size, "field 'mOneSizeView'", TextView.class);
        target.mReturnMoneyView = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'mReturnMoneyView'", TextView.class);
        target.mReturnNumView = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'mReturnNumView'", TextView.class);
        // add_edit is both a field and a click target, matching the @OnClick list in the activity,
        // where it leads back.
        view = Utils.findRequiredView(source, R.id.add_edit, "field 'mAddEdit' and method 'OnClick'");
        target.mAddEdit = Utils.castView(view, R.id.add_edit, "field 'mAddEdit'", TextView.class);
        view7f09009d = view;
        // Debouncing drops a click that arrives before the previous click's re-enable has run on
        // the main thread, so a fast double tap reaches OnClick once. The clicked view is passed
        // in so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mSizeAndColorView = Utils.findRequiredViewAsType(source, R.id.size_and_color, "field 'mSizeAndColorView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'OnClick'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_layout, "method 'OnClick'");
        view7f0906e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.return_refund_layout, "method 'OnClick'");
        view7f09070f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollageReturnMoneyTypeActivity target = this.target;
        // The null check on the saved target makes a second unbind throw instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvPrice = null;
        target.mRecyclerPhotoView = null;
        target.mOneLayout = null;
        target.mOnePhotoImageView = null;
        target.mOneTitleView = null;
        target.mOneSizeView = null;
        target.mReturnMoneyView = null;
        target.mReturnNumView = null;
        target.mAddEdit = null;
        target.mSizeAndColorView = null;

        // Listeners capture the activity, so removing them breaks the path from the views back to
        // the activity before the references are dropped.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f0906e3.setOnClickListener(null);
        view7f0906e3 = null;
        view7f09070f.setOnClickListener(null);
        view7f09070f = null;
    }
}
