/*
 * Binds favourited products in a BaseQuickAdapter list and manages a multi-select edit mode over
 * them. Selection is kept by product code in mCacheSelected, independent of row position.
 * setCheck, setAllCheck and clearSelected change that set, and convert reads it to draw each row's
 * check mark while edit mode is on. getSelectedItem hands the chosen codes to the caller, and row
 * taps go to one OnClickListener with the product's code, media lists and video.
 */
package com.cyrelix.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrelix.com.R;
import com.cyrelix.com.bean.respones.CollectBean;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.GlideApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    private boolean isEditStatus;
    /**
     * Holds each selected product code as both key and value, so containsKey is the membership
     * test and values() gives the codes back.
     */
    private HashMap<String, String> mCacheSelected = new HashMap<>();

    public CollectAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
        notifyDataSetChanged();
    }

    /**
     * Toggles one code: an absent code is added and a present one removed, then only row pos is
     * redrawn. Example: calling twice with the same code leaves it unselected.
     */
    public void setCheck(int pos, String productCode) {
        if (!mCacheSelected.containsKey(productCode)) {
            mCacheSelected.put(productCode, productCode);
        } else {
            mCacheSelected.remove(productCode);
        }
        notifyItemChanged(pos);
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    /**
     * Compares counts only; with zero rows and nothing selected it returns true.
     */
    public boolean isSelectedAll() {
        return mCacheSelected.size() == getItemCount();
    }

    /**
     * With checked true, adds the code of every non-null row that has a non-null code, after first
     * clearing the set when isSelectAll is true. With checked false it always clears. Rows with a
     * null bean or null code are never added, so isSelectedAll can stay false after a select-all.
     */
    public void setAllCheck(boolean checked, boolean isSelectAll) {
        if (isSelectAll) {
            mCacheSelected.clear();
        }
        if (checked) {
            final int itemCount = getItemCount();
            for (int i = 0; i < itemCount; i++) {
                CollectBean collectBean = getData().get(i);
                if (collectBean != null) {
                    String productCode = collectBean.getProdCode();
                    if (productCode != null) {
                        boolean isContain = mCacheSelected.containsKey(productCode);
                        if (!isContain) {
                            mCacheSelected.put(productCode, productCode);
                        }
                    }
                }

            }
        } else {
            mCacheSelected.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the selection without redrawing; rows keep their old check marks until the next
     * notify.
     */
    public void clearSelected() {
        mCacheSelected.clear();
    }

    /**
     * Returns a new list, so the caller can change it without touching the selection; the order
     * follows the HashMap, not the rows.
     */
    public List<String> getSelectedItem() {
        return new ArrayList<>(mCacheSelected.values());
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        ImageView cbView = helper.getView(R.id.cb);
        ImageView imgView = helper.getView(R.id.iv_img);
        TextView titleView = helper.getView(R.id.tv_tilte);
        TextView specView = helper.getView(R.id.tv_spec);
        TextView priceView = helper.getView(R.id.tv_price);

        final String prodCode = item.getProdCode();
        if (isEditStatus) {
            cbView.setVisibility(View.VISIBLE);
            cbView.setSelected(mCacheSelected.containsKey(prodCode));
        } else {
            cbView.setVisibility(View.GONE);
        }

        GlideApp.with(getContext()).load(item.getDefaultPic()).placeholder(R.drawable.icon_no_photo).into(imgView);
        titleView.setText(item.getTitle());
        specView.setText(item.getSizes());
        priceView.setText(getContext().getString(R.string.money_rmb_string, item.getPrice() ));

        // The position is read from the holder at tap time rather than captured at bind.
        CommonUtils.isDoubleClick(helper.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(helper.getAdapterPosition(), prodCode,item.getThumbnailBannerList(),item.getBannerList(),item.getVideo());
                }
            }
        });
    }

    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onItemClick(int pos, String productCode, ArrayList<String> bannerThumbnailList, ArrayList<String> bannerList, String video);
    }
}
