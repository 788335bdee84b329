/*
 * Looks up each view that a BaoKuanViewHolder needs by id inside the given root view, stores it in
 * the holder's matching field, and clears those fields again on unbind. The constructor does every
 * lookup at once. Utils.findRequiredViewAsType fails if an id is absent or the view is not of the
 * requested class, and the quoted field text names the field in that error. The target field
 * doubles as the "still bound" flag, so only the first unbind call succeeds.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelix.com.R;

public class FighGroupOrderAdapter$BaoKuanViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private FighGroupOrderAdapter.BaoKuanViewHolder target;

    /**
     * source is the root of the inflated item layout; all ids are searched inside it, so every id
     * below must exist there or construction fails.
     */
    public FighGroupOrderAdapter$BaoKuanViewHolder_ViewBinding(FighGroupOrderAdapter.BaoKuanViewHolder target,
            View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'",
                ImageView.class);
        target.ivPtuan = Utils.findRequiredViewAsType(source, R.id.iv_ptuan, "field 'ivPtuan'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.mOrderItemProductNum = Utils.findRequiredViewAsType(source,
                R.id.order_item_product_num, "field 'mOrderItemProductNum'", TextView.class);
        target.mOrderItemProductCount = Utils.findRequiredViewAsType(source,
                R.id.order_item_product_count, "field 'mOrderItemProductCount'", TextView.class);
        target.mOrderItemProductSubtotal = Utils.findRequiredViewAsType(source,
                R.id.order_item_product_subtotal, "field 'mOrderItemProductSubtotal'", TextView.class);
        target.mShowMoreUpDownLayout = Utils.findRequiredViewAsType(source,
                R.id.show_more_up_down_layout, "field 'mShowMoreUpDownLayout'", LinearLayout.class);
        // Looked up without a type check because the holder declares this field as a plain View.
        target.mShowMoreLine = Utils.findRequiredView(source, R.id.show_more_line,
                "field 'mShowMoreLine'");
        target.mShowMoreUpDown = Utils.findRequiredViewAsType(source, R.id.show_more_up_down,
                "field 'mShowMoreUpDown'", TextView.class);
        target.mOrderListView = Utils.findRequiredViewAsType(source, R.id.order_list_view,
                "field 'mOrderListView'", LinearLayout.class);
        target.mOrderListViewMore = Utils.findRequiredViewAsType(source, R.id.order_list_view_more,
                "field 'mOrderListViewMore'", LinearLayout.class);
        // These four ids are required too, so the item layout itself must contain them.
        target.orderItemColor = Utils.findRequiredViewAsType(source, R.id.order_item_color,
                "field 'orderItemColor'", TextView.class);
        target.orderItemSize = Utils.findRequiredViewAsType(source, R.id.order_item_size,
                "field 'orderItemSize'", TextView.class);
        target.orderItemNumber = Utils.findRequiredViewAsType(source, R.id.order_item_number,
                "field 'orderItemNumber'", TextView.class);
        target.orderItemPrice = Utils.findRequiredViewAsType(source, R.id.order_item_price,
                "field 'orderItemPrice'", TextView.class);
        // Bound as AppCompatTextView, so the view with this id must be of that class or a
        // subclass.
        target.mPreDateView = Utils.findRequiredViewAsType(source, R.id.pre_date_view,
                "field 'mPreDateView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FighGroupOrderAdapter.BaoKuanViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The flag is cleared before the fields, so the holder counts as unbound from this point
        // on.
        this.target = null;

        // Dropping the view references lets the holder outlive its views without keeping them in
        // memory.
        target.ivImg = null;
        target.ivPtuan = null;
        target.tvTitle = null;
        target.mOrderItemProductNum = null;
        target.mOrderItemProductCount = null;
        target.mOrderItemProductSubtotal = null;
        target.mShowMoreUpDownLayout = null;
        target.mShowMoreLine = null;
        target.mShowMoreUpDown = null;
        target.mOrderListView = null;
        target.mOrderListViewMore = null;
        target.orderItemColor = null;
        target.orderItemSize = null;
        target.orderItemNumber = null;
        target.orderItemPrice = null;
        target.mPreDateView = null;
    }
}
