/*
 * Lists refundable items, each with a checkbox and a quantity stepper, and stores the chosen count
 * and the checked flag on each CollageRefundBean. Plus raises the count only while it is below the
 * item's refundable number, and minus lowers it only while it is above 1. Any change that affects
 * a checked item runs dealNum, which totals the data and reports it to an optional
 * BulkItemClickListener. setAllCheck checks or clears every item at once and reports in the same
 * form.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.order.CollageRefundBean;
import com.cyrelix.com.utils.GlideApp;

public class CollageBulkRefundAdapter extends BaseQuickAdapter<CollageRefundBean, BaseViewHolder> {
    public CollageBulkRefundAdapter() {
        super(R.layout.item_collage_bulk_refund);
    }

    private BulkItemClickListener mBulkItemClickListener;

    public void setBulkItemClickListener(BulkItemClickListener bulkItemClickListener) {
        this.mBulkItemClickListener = bulkItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageRefundBean item) {
        CheckBox mItemCheckbox = helper.getView(R.id.bulk_refund_checkbox);
        RoundedImageView mProductImageView = helper.getView(R.id.bulk_refund_img);
        TextView colorTextView = helper.getView(R.id.bulk_refund_color);
        TextView productSizeView = helper.getView(R.id.bulk_refund_size);
        TextView producPricetView = helper.getView(R.id.bulk_refund_price);
        TextView canRefundNumView = helper.getView(R.id.bulk_refund_code);
        ImageView reduceNumView = helper.getView(R.id.bulk_refund_delete);
        AppCompatTextView selectNumView = helper.getView(R.id.bulk_refund_num);
        ImageView plusNumView = helper.getView(R.id.bulk_refund_add);
        View line = helper.getView(R.id.bulk_refund_line);

        int position = helper.getAdapterPosition();
        // The divider under a row is hidden only on the last row.
        line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        int refundNum = item.getRefundNum();
        canRefundNumView.setText(getContext().getString(R.string.can_refund_num_of, refundNum));

        int selectNum = item.getSelectNum();
        selectNumView.setText(String.valueOf(selectNum));

        // Plus is marked selected when the count reaches the refundable number, and minus when the
        // count is 1. For example, with 3 refundable and 3 chosen, only plus is selected, and a
        // further press on plus changes nothing.
        plusNumView.setSelected(selectNum == refundNum);
        reduceNumView.setSelected(selectNum == 1);

        mItemCheckbox.setChecked(item.isSelect());

        String productColor = item.getAttrName();
        colorTextView.setText(getContext().getString(R.string.color_of, productColor));

        String productSize = item.getSkuName();
        productSizeView.setText(getContext().getString(R.string.size_of_, productSize));

        String productPrice = item.getPrice();
        producPricetView.setText(getContext().getString(R.string.price_num_of, productPrice));

        String productImg = item.getDefaultPic();
        GlideApp.with(getContext()).load(productImg).placeholder(R.drawable.icon_no_photo).into(mProductImageView);

        plusNumView.setOnClickListener(v -> {
            // Counts are read from the item at click time rather than taken from the bind-time
            // values, so each press works on the latest count.
            int selectNumInner = item.getSelectNum();
            int refundNumInner = item.getRefundNum();
            if (selectNumInner < refundNumInner) {
                item.setSelectNum(++selectNumInner);
                // Only checked items contribute to the reported total, so an unchecked item skips
                // the recount.
                if (item.isSelect()) {
                    dealNum();
                }
                // Rebinding the row refreshes the count text and the selected state of both
                // buttons.
                notifyItemChanged(position);
            }
        });

        reduceNumView.setOnClickListener(v -> {
            int selectNumInner = item.getSelectNum();
            if (selectNumInner > 1) {
                item.setSelectNum(--selectNumInner);
                if (item.isSelect()) {
                    dealNum();
                }
                notifyItemChanged(position);
            }
        });

        mItemCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only user presses are acted on. On a recycled view, setChecked during a later bind
            // fires the listener still attached from the earlier item, and this check stops that
            // from changing the wrong bean.
            if (buttonView.isPressed()) {
                item.setSelect(isChecked);
                dealNum();
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Sums the chosen counts of the checked items and counts those items, then reports whether
     * every row is checked and whether any row is. For example, checked counts of 2 and 3 plus one
     * unchecked row give 5, false, true. An empty list gives 0, true, false.
     */
    private void dealNum() {
        int selectAllNum = 0;
        int checkedNum = 0;
        for (CollageRefundBean refundGoodBean : getData()) {
            boolean select = refundGoodBean.isSelect();
            if (select) {
                int selectNum = refundGoodBean.getSelectNum();
                selectAllNum += selectNum;
                checkedNum += 1;
            }
        }

        if (mBulkItemClickListener != null) {
            mBulkItemClickListener.onCheckedChange(selectAllNum, checkedNum == getItemCount(), checkedNum > 0);
        }
    }

    public interface BulkItemClickListener {
        void onCheckedChange(int selectNum, boolean checkAll, boolean hasChecked);
    }

    /**
     * Sets every item's checked flag and reports the sum of all counts when checking, or 0 when
     * clearing, with hasChecked equal to checkAll. Passing needNotify as false leaves redrawing to
     * the caller.
     */
    public void setAllCheck(boolean checkAll, boolean needNotify) {
        int selectAllNum = 0;
        for (CollageRefundBean refundGoodBean : getData()) {
            refundGoodBean.setSelect(checkAll);
            int selectNum = refundGoodBean.getSelectNum();
            selectAllNum += selectNum;
        }
        if (needNotify) {
            notifyDataSetChanged();
        }
        if (mBulkItemClickListener != null) {
            mBulkItemClickListener.onCheckedChange(checkAll ? selectAllNum : 0, checkAll, checkAll);
        }
    }
}
