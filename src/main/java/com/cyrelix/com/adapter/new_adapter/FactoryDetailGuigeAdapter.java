/*
 * Binds one row per SKU with its name, price and a count, and reports plus and minus taps to an
 * OnClickListener by position. The rows never change the count themselves: the listener's owner
 * must update the bean's num and refresh for the new value to appear. isShoesTF, fixed at
 * construction, chooses between alternating row backgrounds and a visible separator line.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CollageProductSize;

import java.util.List;

public class FactoryDetailGuigeAdapter extends BaseQuickAdapter<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean, BaseViewHolder> {

    private OnClickListener mOnClickListener;
    private boolean isShoesTF;

    public FactoryDetailGuigeAdapter(int layoutResId, List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean> data, boolean isShoesTF) {
        super(layoutResId, data);
        this.isShoesTF = isShoesTF;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageProductSize.SpuInfoVosBean.LeftInfoVosBean.SkuInfoVosBean infoVosBean) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        ImageView ivDel = helper.getView(R.id.iv_delete);
        TextView tvNum = helper.getView(R.id.tv_num);
        View lineLayout = helper.getView(R.id.line_layout);
        TextView calculateNum = helper.getView(R.id.calculate_num);
        View calculateBox = helper.getView(R.id.calculateBox);
        LinearLayout limitOneCalculate = helper.getView(R.id.limit_one_calculate);
        // Captured at bind time, so both tap lambdas report the position from the row's last bind.
        // If rows are inserted or removed without a rebind, the reported position can be out of
        // date.
        int pos = helper.getAdapterPosition();
        ivAdd.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.OnAddClick(pos);
        });
        ivDel.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.OnDeleteClick(pos);
        });
        // Even positions get the grey background and odd positions white, so 0 is grey and 1 is
        // white. With isShoesTF the background is not set here.
        if (!isShoesTF) {
            // alternate row background colours
            boolean isOdd = (pos & 1) == 1;
            if (isOdd) {
                helper.itemView.setBackgroundColor(Color.WHITE);
            } else {
                helper.itemView.setBackgroundColor(Color.parseColor("#F4F5F7"));
            }
        }
        lineLayout.setVisibility(isShoesTF ? View.VISIBLE : View.GONE);
        String price = infoVosBean.getPrice();
        tvName.setText(infoVosBean.getName());
        // The limit box is always shown and calculateBox always hidden. Both count views get the
        // same num.
        limitOneCalculate.setVisibility(View.VISIBLE);
        calculateBox.setVisibility(View.GONE);
        int num = infoVosBean.getNum();
        tvNum.setText(String.valueOf(num));
        calculateNum.setText(String.valueOf(num));
        tvPrice.setText(getContext().getString(R.string.money_rmb_string, price));
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void OnAddClick(int position);

        void OnDeleteClick(int position);
    }
}
