/*
 * Fills after-sale refund rows from CollageAfterOrderBean.ListBean with the refund number, apply
 * time, product picture, name, refund quantity, price and status text. Clicks on the copy button,
 * the detail button and the whole row are passed to one optional OnItemClickListener, along with
 * the row position and the refund number. The post button appears only for items flagged for
 * posting, and it opens AddWuliuNumberActivity directly. Each click handler runs only when a
 * listener is set and CommonUtils.isDoubleClick() returns false.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.activity.AddWuliuNumberActivity;
import com.cyrelix.com.bean.respones.order.CollageAfterOrderBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

public class CollageAfterOrderAdapter extends BaseQuickAdapter<CollageAfterOrderBean.ListBean, BaseViewHolder> {
    /**
     * Optional; while it is null, no click in a row has any effect, and that includes the post
     * button.
     */
    private OnItemClickListener mOnItemClickListener;

    public CollageAfterOrderAdapter() {
        super(R.layout.item_order_after);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageAfterOrderBean.ListBean item) {
        TextView orderIdView = helper.getView(R.id.tv_orderid);
        TextView copyOrderView = helper.getView(R.id.copy_order);
        TextView orderTimeView = helper.getView(R.id.order_time);
        RoundedImageView itemCollageImgView = helper.getView(R.id.item_collage_img);
        AppCompatTextView itemCollageProductNameView = helper.getView(R.id.item_collage_product_name);
        AppCompatTextView itemCollageProductNumView = helper.getView(R.id.item_collage_product_num);
        TextView priceView = helper.getView(R.id.tv_num);
        TextView statusView = helper.getView(R.id.tv_stute);
        TextView lookDetailView = helper.getView(R.id.tv_one);
        TextView postView = helper.getView(R.id.write_express);

        String refundNo = item.getRefundNo();
        orderIdView.setText(getContext().getString(R.string.return_order_num, refundNo));

        String applyRefundTime = item.getApplyRefundTime();
        orderTimeView.setText(getContext().getString(R.string.refund_time, applyRefundTime));

        GlideApp.with(getContext()).load(item.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(itemCollageImgView);

        String prodName = item.getProdName();
        itemCollageProductNameView.setText(prodName);

        int refundNum = item.getRefundNum();
        itemCollageProductNumView.setText(getContext().getString(R.string.order_good_double_of, refundNum));

        String refundPriceStr = item.getRefundPriceStr();
        priceView.setText(refundPriceStr);

        String refundStatusStr = item.getRefundStatusStr();
        statusView.setText(refundStatusStr);

        // The position is read once at bind time and captured by every handler below, so callbacks
        // report the position the row had when it was last bound.
        int position = helper.getAdapterPosition();
        copyOrderView.setOnClickListener(v -> {
            if (mOnItemClickListener != null && !CommonUtils.isDoubleClick()) {
                mOnItemClickListener.onCopyClick(position, refundNo);
            }
            // The last-click time is reset after every click, whether or not the callback ran.
            CommonUtils.resetLastClickTime();
        });

        lookDetailView.setOnClickListener(v -> {
            if (mOnItemClickListener != null && !CommonUtils.isDoubleClick()) {
                mOnItemClickListener.onLookDetail(position, refundNo);
            }
            CommonUtils.resetLastClickTime();
        });

        helper.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null && !CommonUtils.isDoubleClick()) {
                mOnItemClickListener.onItemClick(position, refundNo);
            }
            CommonUtils.resetLastClickTime();
        });

        // Visibility is set in both branches because rows are recycled. Without the GONE branch, a
        // row reused from a postable item would keep showing the button.
        boolean postSign = item.isPostSign();
        if (postSign) {
            postView.setVisibility(View.VISIBLE);
            postView.setOnClickListener(v1 -> {
                if (mOnItemClickListener != null && !CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), AddWuliuNumberActivity.class);
                    // The opened activity receives the refund number under "return_order_id" and a
                    // "collage" flag set to true.
                    intent.putExtra("return_order_id", refundNo);
                    intent.putExtra("collage", true);
                    getContext().startActivity(intent);
                }
                CommonUtils.resetLastClickTime();
            });
        } else {
            postView.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each callback receives the captured adapter position and the item's refund number as id.
     */
    public interface OnItemClickListener {
        void onLookDetail(int position, String id);

        void onCopyClick(int position, String id);

        void onItemClick(int position, String id);
    }
}
