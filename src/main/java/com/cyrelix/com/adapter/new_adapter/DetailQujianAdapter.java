/*
 * Shows each size range's left name as a selectable label and reports taps to a listener with the
 * row's position. The selected look comes from the bean's isSelect flag, so the caller changes
 * selection by updating beans and rebinding.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.bindbean.DetailSizeBean;

public class DetailQujianAdapter extends BaseQuickAdapter<DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean, BaseViewHolder> {
    public DetailQujianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailSizeBean.HtyProductSizeItemInfoModelsBean.SizeRangeBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getLeftName());
        tvName.setSelected(item.isSelect());
        helper.itemView.setOnClickListener(v -> {

            if (mOnClickListener != null) {
                // The position is read at tap time, so it reflects any moves since the row was
                // bound.
                mOnClickListener.onItemClick(helper.getAdapterPosition());
            }
        });
    }
    private OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }
    public interface OnClickListener {
        void onItemClick(int position);
    }
}
