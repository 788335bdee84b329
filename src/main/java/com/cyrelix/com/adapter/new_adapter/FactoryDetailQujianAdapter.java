/*
 * Shows a list of option names, marks each row's selected state from the bean's isSelect, and
 * reports row taps to an OnClickListener by position. Selection is not changed here; the listener
 * must update the beans and refresh the list.
 */
package com.cyrelix.com.adapter.new_adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CollageProductSize;

import java.util.List;

/**
 * 商品详情-拼团选择
 */
public class FactoryDetailQujianAdapter extends BaseQuickAdapter<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean, BaseViewHolder> {

    private OnClickListener mOnClickListener;

    public FactoryDetailQujianAdapter(int layoutResId, List<CollageProductSize.SpuInfoVosBean.LeftInfoVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageProductSize.SpuInfoVosBean.LeftInfoVosBean infoVosBean) {

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(infoVosBean.getLeftName());
        tvName.setSelected(infoVosBean.isSelect());
        // The position is read when the tap happens rather than at bind time, so it follows later
        // inserts and removals. It can be RecyclerView.NO_POSITION (-1) for a row that is being
        // removed.
        helper.itemView.setOnClickListener(view -> {
            if (mOnClickListener != null) mOnClickListener.onItemClick(helper.getAdapterPosition());
        });

    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
