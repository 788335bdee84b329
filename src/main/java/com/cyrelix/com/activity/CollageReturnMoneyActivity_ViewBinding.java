/*
 * Binds CollageReturnMoneyActivity to its layout. The constructor looks up each view by resource
 * id under a root view and casts it into the matching activity field. Seven of those views also
 * get a debounced click listener that forwards to the activity's OnClick. The same seven views are
 * kept in this class's View fields so that unbind can detach their listeners later. Construction
 * must come after the activity's layout is in place, and unbind may run only once because a second
 * call throws.
 */
package com.cyrelix.com.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;

public class CollageReturnMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private CollageReturnMoneyActivity target;

    /**
     * Each View field below holds one view that received a click listener, so unbind can remove
     * it; this class keeps no other view references.
     */
    private View view7f0900dc;
    private View view7f09096e;
    private View view7f09009d;
    private View view7f0904d6;
    private View view7f09046d;
    private View view7f090468;
    private View view7f0904eb;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's current content; call it only after the layout has been set.
     */
    public CollageReturnMoneyActivity_ViewBinding(CollageReturnMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Butterknife's findRequiredView, which throws when the id is absent,
     * and castView, which throws when the view is not of the expected class. The description
     * string names the field or method in that error. A failure stops binding partway, leaving the
     * later fields unset.
     */
    public CollageReturnMoneyActivity_ViewBinding(final CollageReturnMoneyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'rlBack' and method 'OnClick'");
        target.rlBack = Utils.castView(view, R.id.back_layout, "field 'rlBack'", LinearLayout.class);
        view7f0900dc = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // step has run on the main thread, so a quick double tap calls OnClick once. Each
        // clickable view passes itself, so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gv, "field 'gv'");
        target.gv = Utils.castView(view, R.id.gv, "field 'gv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_reason, "field 'etReason'");
        target.etReason = Utils.castView(view, R.id.et_reason, "field 'etReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view7f09096e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_good_stuta, "field 'tvGoodStuta'");
        target.tvGoodStuta = Utils.castView(view, R.id.tv_good_stuta, "field 'tvGoodStuta'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_edit, "field 'mAddEdit' and method 'OnClick'");
        target.mAddEdit = Utils.castView(view, R.id.add_edit, "field 'mAddEdit'", TextView.class);
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // findRequiredViewAsType does the same find-then-cast in one call; it is used for views
        // that get a field but no click handler.
        target.mRecyclerPhotoView = Utils.findRequiredViewAsType(source, R.id.return_photo, "field 'mRecyclerPhotoView'", RecyclerView.class);
        target.mOneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'mOneLayout'", RelativeLayout.class);
        target.mOnePhotoImageView = Utils.findRequiredViewAsType(source, R.id.one_photo, "field 'mOnePhotoImageView'", RoundedImageView.class);
        target.mOneTitleView = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'mOneTitleView'", TextView.class);
        target.mOneSizeView = Utils.findRequiredViewAsType(source, R.id.one_size, "field 'mOneSizeView'", TextView.class);
        target.mReturnMoneyView = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'mReturnMoneyView'", TextView.class);
        target.mReturnNumView = Utils.findRequiredViewAsType(source, R.id.return_num, "field 'mReturnNumView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_goods_stuta, "field 'mGoodStatus' and method 'OnClick'");
        target.mGoodStatus = Utils.castView(view, R.id.ll_goods_stuta, "field 'mGoodStatus'", LinearLayout.class);
        view7f0904d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mBottomPriceView = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'mBottomPriceView'", TextView.class);
        target.mBottomTotalView = Utils.findRequiredViewAsType(source, R.id.bottom_total, "field 'mBottomTotalView'", TextView.class);
        // iv_delete, iv_add and ll_reason get only a click handler and no activity field, so the
        // View fields are the only references this class keeps to them.
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'OnClick'");
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'OnClick'");
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reason, "method 'OnClick'");
        view7f0904eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollageReturnMoneyActivity target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind fail fast
        // with this exception instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the activity no longer holds on to the destroyed view
        // tree.
        target.rlBack = null;
        target.tvTitle = null;
        target.gv = null;
        target.ivImg = null;
        target.tvPrice = null;
        target.etReason = null;
        target.tvSend = null;
        target.tvName = null;
        target.tvGoodStuta = null;
        target.tvReason = null;
        target.mAddEdit = null;
        target.mRecyclerPhotoView = null;
        target.mOneLayout = null;
        target.mOnePhotoImageView = null;
        target.mOneTitleView = null;
        target.mOneSizeView = null;
        target.mReturnMoneyView = null;
        target.mReturnNumView = null;
        target.mGoodStatus = null;
        target.mBottomPriceView = null;
        target.mBottomTotalView = null;

        // Each listener captures the activity, so removing it cuts the link from the view back to
        // the activity; the View field is nulled right after.
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f09096e.setOnClickListener(null);
        view7f09096e = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f0904d6.setOnClickListener(null);
        view7f0904d6 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0904eb.setOnClickListener(null);
        view7f0904eb = null;
    }
}
