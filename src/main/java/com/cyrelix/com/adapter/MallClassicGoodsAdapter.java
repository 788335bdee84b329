/*
 * Shows a single-choice list of category names, in which the row at selectPosition has its name
 * view set as selected. A tap on another row moves the selection, refreshes both rows and reports
 * the new position. getParentId and getParentName read the id and name of the selected
 * HomeClassifyBean.
 */
package com.cyrelix.com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.home.classify.HomeClassifyBean;

public class MallClassicGoodsAdapter extends BaseQuickAdapter<HomeClassifyBean, BaseViewHolder> {
    private Context context;
    public MallClassicGoodsAdapter(Context context){
        super(R.layout.item_classic);
        this.context=context;
    }

    /**
     * Starts at 0, so the first row shows as selected before any tap. setCheckedPosition changes
     * it and rebinds every row.
     */
    private int selectPosition;

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean item) {
        TextView tvName=helper.getView(R.id.tv_name);
        int position=helper.getAdapterPosition();
        if (selectPosition==position){
            //选中
            tvName.setSelected(true);
        }else {
            //未选中
            tvName.setSelected(false);
        }
        tvName.setText(item.getName());

        helper.itemView.setOnClickListener(v -> {
            // While no listener is set, taps do nothing and the selection doesn't move. Tapping
            // the row that is already selected also does nothing.
            if (onClickListener!=null){
                if (selectPosition!=position){
                    int oldPosition = selectPosition;
                    selectPosition=position;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectPosition);
                    onClickListener.OnClick(selectPosition);
                }
            }
        });
    }

    /**
     * Needs non-empty data with selectPosition inside its range; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public int getParentId(){
       return getData().get(selectPosition).getId();
    }

    public String getParentName(){
        return getData().get(selectPosition).getName();
    }

    OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void OnClick(int position);
    }

    public void setCheckedPosition(int position){
        this.selectPosition=position;
        notifyDataSetChanged();
    }

}
